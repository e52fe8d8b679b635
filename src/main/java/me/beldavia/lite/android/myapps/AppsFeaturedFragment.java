package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

public class AppsFeaturedFragment extends FeaturedFragment {
	
	public static int totalCount;
	public static int contentFlag = 1;

	@Override
	protected final int initViews() {
		return AppsFeaturedFragment.totalCount;
	}

	@Override
	protected final Loader createLoader() {
		return new FeaturedListLoader1(getActivity());
	}

	@Override
	protected final int getTitleResId() {
		// Returns contentFlag, which is 1 after a non-empty load and 0 otherwise.
		return AppsFeaturedFragment.contentFlag;
	}
	

	@Override
	protected final int getAdType() {
		return 301;
	}
}

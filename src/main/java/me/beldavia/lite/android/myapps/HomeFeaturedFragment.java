package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

public class HomeFeaturedFragment extends FeaturedFragment {
	
	public static int totalCount;
	public static int contentFlag = 0;

	@Override
	protected final int initViews() {
		return HomeFeaturedFragment.totalCount;
	}

	@Override
	protected final Loader createLoader() {
		return new FeaturedListLoader0(getActivity());
	}

	@Override
	protected final int getTitleResId() {
		// Returns contentFlag, which is 1 after a non-empty load and 0 otherwise.
		return HomeFeaturedFragment.contentFlag;
	}
	

	@Override
	protected final int getAdType() {
		return 101;
	}
}

package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

public class GamesFeaturedFragment extends FeaturedFragment {
	
	public static int totalCount;
	public static int contentFlag = 1;

	@Override
	protected final int initViews() {
		return GamesFeaturedFragment.totalCount;
	}

	@Override
	protected final Loader createLoader() {
		return new FeaturedListLoader2(getActivity());
	}

	@Override
	protected final int getTitleResId() {
		// Returns contentFlag, which is 1 after a non-empty load and 0 otherwise.
		return GamesFeaturedFragment.contentFlag;
	}
	

	@Override
	protected final int getAdType() {
		return 201;
	}
}

package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

public class FeaturedFragment0 extends FeaturedFragment {
	
	public static int totalCount;
	public static int contentFlag = 0;

	@Override
	protected final int initViews() {
		return FeaturedFragment0.totalCount;
	}

	@Override
	protected final Loader createLoader() {
		return new FeaturedListLoader0(getActivity());
	}

	@Override
	protected final int getTitleResId() {
		// Returns contentFlag, which is 1 after a non-empty load and 0 otherwise.
		return FeaturedFragment0.contentFlag;
	}
	

	@Override
	protected final int getAdType() {
		return 101;
	}
}

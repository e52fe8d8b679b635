package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

public class GamesCategoriesFragment extends CategoryListFragment {
	public static int totalCount;
	
	/**
	 * 1 after a load that returned categories, 0 after an empty or null read. initViews reports
	 * it.
	 */
	static int contentFlag = 1;

	@Override
	protected final Loader createLoader(int page) {
		return new CategoryListLoader2(getActivity(), page);
	}

	@Override
	protected final int initViews() {
		return GamesCategoriesFragment.contentFlag;
	}

	@Override
	protected final int getAdChannel() {
		return 202;
	}

	@Override
	protected final int getLoaderId() {
		return totalCount;
	}
}

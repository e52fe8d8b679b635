package me.beldavia.lite.android;

import me.beldavia.lite.android.base.BaseListActivity;
import me.beldavia.lite.android.base.BaseListCallback;

final class SearchResultRefreshTask extends BaseListCallback {
	
	final SearchResultActivity activity3;
	
	SearchResultRefreshTask(SearchResultActivity activity, BaseListActivity baseActivity) {
		super(baseActivity);
		this.activity3 = activity;
	}
	
	@Override
	public void onStart() {
		// An exception from updateResultViews is printed and swallowed, so it never propagates out of
		// onStart.
		try {
			activity3.updateResultViews();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

/**
 * Click on one landscape slot. It makes the same other-market check as the portrait item click,
 * else calls openAppDetails with the bean id.
 */
final class AppDetailsClickListener implements View.OnClickListener {
	
	final SearchResultAdapter adapter;
	private final AppListItemBean appItem;
	
	AppDetailsClickListener(SearchResultAdapter adapter, AppListItemBean bean) {
		this.adapter = adapter;
		this.appItem = bean;
	}
	
	@Override
	public void onClick(View v) {
		if(SearchResultActivity.hasOpenUrl(appItem)) {
			adapter.activity.openApp(appItem);
		} else {
			adapter.activity.openAppDetails(appItem.getId());
		}
	}
}

package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

/**
 * Click on one landscape slot. It makes the same other-market check as the portrait item click,
 * else calls openBeldaViaBean with the bean id.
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
		if(adapter.activity.checkOtherMarketBeanStatus(appItem)) {
			adapter.activity.startOtherMarketBean(appItem);
		} else {
			adapter.activity.openBeldaViaBean(appItem.getId());
		}
	}
}

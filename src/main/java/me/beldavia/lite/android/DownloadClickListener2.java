/*
 * This is the status-button action that SearchResultAdapter sets for status 100. A tap shows the
 * bean's detail through the activity's menuHelper.
 */
package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

final class DownloadClickListener2 implements View.OnClickListener {
	
	final SearchResultAdapter adapter;
	private final AppListItemBean appItem;
	
	DownloadClickListener2(SearchResultAdapter adapter, AppListItemBean bean) {
		this.adapter = adapter;
		this.appItem = bean;
	}
	
	@Override
	public void onClick(View v) {
		adapter.activity.menuHelper.showBeanDetail(appItem);
	}
}

/*
 * This is the status-button action that SearchResultAdapter sets for status 500. A tap downloads
 * the bean through menuHelper's downloadWithSource.
 */
package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

final class UpdateClickListener2 implements View.OnClickListener {
	
	final SearchResultAdapter adapter;
	private final AppListItemBean appItem;
	
	UpdateClickListener2(SearchResultAdapter adapter, AppListItemBean bean) {
		this.adapter = adapter;
		this.appItem = bean;
	}
	
	@Override
	public void onClick(View v) {
		adapter.activity.menuHelper.downloadWithSource(appItem);
	}
}

/*
 * This is the status-button action that SearchResultAdapter sets for status 200. A tap passes the
 * bean's package name to installPackage on the activity's menuHelper.
 */
package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

final class UninstallClickListener implements View.OnClickListener {
	
	final SearchResultAdapter adapter;
	private final AppListItemBean appItem;
	
	UninstallClickListener(SearchResultAdapter adapter, AppListItemBean bean) {
		this.adapter = adapter;
		this.appItem = bean;
	}
	
	@Override
	public void onClick(View v) {
		ActivityHelper helper = adapter.activity.menuHelper;
		appItem.getId();
		helper.installPackage(appItem.getPackageName());
	}
}

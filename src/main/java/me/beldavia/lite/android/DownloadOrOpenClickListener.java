package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

/**
 * Default status action. Items accepted by hasOpenUrl go to openApp,
 * and all others are downloaded through menuHelper.
 */
final class DownloadOrOpenClickListener implements View.OnClickListener {
	
	final SearchResultAdapter adapter;
	private final AppListItemBean appItem;
	
	DownloadOrOpenClickListener(SearchResultAdapter adapter, AppListItemBean bean) {
		this.adapter = adapter;
		this.appItem = bean;
	}
	
	@Override
	public void onClick(View v) {
		if(SearchResultActivity.hasOpenUrl(appItem)) {
        	adapter.activity.openApp(appItem);
        } else {
        	adapter.activity.menuHelper.downloadApp(appItem);
        }
	}
}

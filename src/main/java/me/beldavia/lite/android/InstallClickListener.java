/*
 * Click listener for the status button in its default state, when the package has no entry in
 * AppsStatusProvider.statusMap or has an unlisted code; a tap passes the bean to
 * zone.menuHelper.downloadApp.
 */
package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto;

final class InstallClickListener implements android.view.View.OnClickListener {
	final ZoneGridAdapter adapter;
    private final AppListItemBeanProto.AppListItemBean bean;

    InstallClickListener(ZoneGridAdapter adapter1, AppListItemBeanProto.AppListItemBean bean1)
    {
        super();
    	adapter = adapter1;
        bean = bean1;
    }

    @Override
    public final void onClick(View view)
    {
        adapter.zone.menuHelper.downloadApp(bean);
    }
}

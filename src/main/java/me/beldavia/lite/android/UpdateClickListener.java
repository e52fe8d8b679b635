/*
 * Click listener for the status button when the bean's status is 500, next to the update icon; a
 * tap passes the bean to zone.menuHelper.downloadWithSource.
 */
package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto;

final class UpdateClickListener implements android.view.View.OnClickListener {
	final ZoneGridAdapter adapter;
    private final AppListItemBeanProto.AppListItemBean bean;

    UpdateClickListener(ZoneGridAdapter adapter1, AppListItemBeanProto.AppListItemBean bean1)
    {
        super();
    	adapter = adapter1;
        bean = bean1;
    }

    @Override
    public final void onClick(View view)
    {
        adapter.zone.menuHelper.downloadWithSource(bean);
    }
}

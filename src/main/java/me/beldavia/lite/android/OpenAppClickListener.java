/*
 * Click listener for the status button when the bean's status is 200, next to the downloaded icon;
 * a tap passes the bean's package name to zone.menuHelper.installPackage.
 */
package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.protobuf.AppListItemBeanProto;

final class OpenAppClickListener implements android.view.View.OnClickListener {
	final ZoneGridAdapter adapter;
    private final AppListItemBeanProto.AppListItemBean bean;

    OpenAppClickListener(ZoneGridAdapter adapter1, AppListItemBeanProto.AppListItemBean bean1)
    {
        super();
    	adapter = adapter1;
        bean = bean1;
    }

    @Override
    public final void onClick(View view)
    {
        ActivityHelper helper = adapter.zone.menuHelper;
        bean.getId();
        helper.installPackage(bean.getPackageName());
    }
}

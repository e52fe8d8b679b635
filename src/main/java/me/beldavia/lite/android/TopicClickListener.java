package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto;

/**
 * Attached to app columns in landscape rows. The item id goes to openAppDetails.
 */
final class TopicClickListener implements android.view.View.OnClickListener {
	final ZoneGridAdapter adapter;
    private final AppListItemBeanProto.AppListItemBean bean;

    TopicClickListener(ZoneGridAdapter adapter1, AppListItemBeanProto.AppListItemBean bean1)
    {
        super();
    	adapter = adapter1;
        bean = bean1;
    }

    @Override
    public final void onClick(View view)
    {
    	GameZoneDetailsActivity.openAppDetails(adapter.zone, bean.getId());
    }
}

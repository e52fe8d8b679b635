package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto$AppListItemBean;

/**
 * Attached to app columns in landscape rows. The item id goes to access$700.
 */
final class TopicClickListener implements android.view.View.OnClickListener {
	final ZoneGridAdapter adapter;
    private final AppListItemBeanProto$AppListItemBean bean;

    TopicClickListener(ZoneGridAdapter adapter1, AppListItemBeanProto$AppListItemBean bean1)
    {
        super();
    	adapter = adapter1;
        bean = bean1;
    }

    @Override
    public final void onClick(View view)
    {
    	GameZoneDetailsActivity.access$700(adapter.zone, bean.getId());
    }
}

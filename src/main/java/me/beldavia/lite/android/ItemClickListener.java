package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto;

/**
 * Attached to topic columns in landscape rows. The item id goes to openTopicDetails.
 */
final class ItemClickListener implements android.view.View.OnClickListener {
	final ZoneGridAdapter adapter;
    private final AppListItemBeanProto.AppListItemBean bean;

    ItemClickListener(ZoneGridAdapter adapter1, AppListItemBeanProto.AppListItemBean bean1)
    {
        super();
    	adapter = adapter1;
        bean = bean1;
    }

    @Override
    public final void onClick(View view)
    {
    	GameZoneDetailsActivity.openTopicDetails(adapter.zone, bean.getId());
    }
}

/*
 * List callback whose refresh runs the base behaviour first. It then binds the zone's empty views
 * and starts a new TopicLoadTask, but only when the zone detail has app groups.
 */
package me.beldavia.lite.android;

import me.beldavia.lite.android.base.BaseListActivity;
import me.beldavia.lite.android.base.BaseListCallback;

final class ZoneTopicLoadTrigger extends BaseListCallback {
	final GameZoneDetailsActivity zone;

    ZoneTopicLoadTrigger(GameZoneDetailsActivity zone, BaseListActivity listActivity)
    {
        super(listActivity);
        this.zone = zone;
    }

    @Override
    public final void onRefresh()
    {
        super.onRefresh();
        if(zone.zoneDetail == null || zone.zoneDetail.getAppGroupsList() == null || zone.zoneDetail.getAppGroupsList().size() == 0)
            return;
        zone.bindEmptyViews();
        // A new task is built on each refresh because an AsyncTask instance can execute only once.
        zone.detailTask = new TopicLoadTask(zone, (byte)0);
        zone.detailTask.execute(new Void[0]);
    }
}

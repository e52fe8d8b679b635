/*
 * Reads the zone list through a FeaturedByTypeTask named get_zone_list with the single cache key
 * "1". It stores the total count and a content flag in ZoneFragment's statics (1 when any group
 * came back, else 0) and returns the groups, or null when nothing was read.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.FeaturedByTypeTask;
import me.beldavia.protobuf.FeaturedBeanGroupListProto;

public final class ZoneListLoader extends ListLoader {
	
	public ZoneListLoader(Context context) {
		super(context);
	}

	@Override
	public final List loadItems() {
		
		FeaturedByTypeTask task = new FeaturedByTypeTask("get_zone_list");
		FeaturedBeanGroupListProto.FeaturedBeanGroupList featuredList = (FeaturedBeanGroupListProto.FeaturedBeanGroupList)task.readCache(new String[]{"1"});
		ZoneFragment.totalCount = task.getTotalCount();
		if(featuredList != null && featuredList.getFeaturedBeanGroupsCount() > 0) {
			ZoneFragment.contentFlag = 1;
		} else {
			ZoneFragment.contentFlag = 0;
		}
		return featuredList == null ? null : featuredList.getFeaturedBeanGroupsList();
	}
}

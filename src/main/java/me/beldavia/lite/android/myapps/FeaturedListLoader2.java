/*
 * Reads featured groups from the task's cache, keyed by "2" and the screen size from SystemUtils.
 * It stores the total count and a content flag in GamesFeaturedFragment's statics: 1 if any group
 * exists, else 0.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.FeaturedListTask;
import me.beldavia.protobuf.FeaturedBeanGroupListProto;
import me.beldavia.utility.SystemUtils;

public final class FeaturedListLoader2 extends ListLoader {
	
	public FeaturedListLoader2(Context context) {
		super(context);
	}

	@Override
	public final List loadItems() {
		
		FeaturedListTask task = FeaturedListTask.create();
		FeaturedBeanGroupListProto.FeaturedBeanGroupList featuredList = (FeaturedBeanGroupListProto.FeaturedBeanGroupList)task.readCache(new String[]{"2", SystemUtils.getScreenSize(getContext())});
		GamesFeaturedFragment.totalCount = task.getTotalCount();
		if(featuredList != null && featuredList.getFeaturedBeanGroupsCount() > 0) {
			GamesFeaturedFragment.contentFlag = 1;
		} else {
			GamesFeaturedFragment.contentFlag = 0;
		}
		// Unlike the flag, a non-null but empty list is still returned as it is.
		return featuredList == null ? null : featuredList.getFeaturedBeanGroupsList();
	}
}

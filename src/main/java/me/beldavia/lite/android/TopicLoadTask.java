/*
 * Background task that fetches related articles for the zone's content type and turns them into a
 * header bean plus at most two topic beans. doInBackground stores the raw topics in zone.items,
 * appends the new beans to zone.cachedItems and records the header index with addOffset, so the
 * landscape row math counts it. onPostExecute hands the same beans to zone.listAdapter. zoneHelper
 * gets what 1 before the fetch and what 2 when the task ends.
 */
package me.beldavia.lite.android;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import me.beldavia.api2.MarketApi;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.TopicBeanListProto;
import me.beldavia.protobuf.TopicBeanProto;

final class TopicLoadTask extends AsyncTask {
	final GameZoneDetailsActivity zone;

	private TopicLoadTask(GameZoneDetailsActivity zone) {
		this.zone = zone;
	}

	TopicLoadTask(GameZoneDetailsActivity zone, byte marker) {
		this(zone);
	}

	@Override
	protected final Object doInBackground(Object arg[]) {
		zone.zoneHelper.sendEmptyMessage(1);
		TopicBeanListProto.TopicBeanList topicBeanList = MarketApi
				.getRelatedArticles(3, zone.contentTypeId);
		List items = null;
		// A null list or zero topics leaves items null, so onPostExecute adds nothing.
		if (topicBeanList != null && topicBeanList.getTopicCount() > 0) {
			List topicBeans = topicBeanList.getTopicList();
			zone.items = topicBeans;
			items = new ArrayList();
			AppListItemBeanProto.AppListItemBean recomHeader = new AppListItemBeanProto.AppListItemBean();
			// Id -1 and type 1 make ZoneGridAdapter draw this bean as a header row.
			recomHeader.setId(-1);
			recomHeader.setType(1);
			recomHeader.setAppsName(zone.getString(0x7f0b005e));
			// The offset is taken before the append, so it is the header's own index: with 10
			// cached items the header lands at 10 and the topics at 11 and 12.
			zone.addOffset(zone.cachedItems.size());
			zone.cachedItems.add(recomHeader);
			items.add(recomHeader);
			// Topics get type 2, so the adapter draws them as topic rows, and the loop stops after
			// two even if more came back.
			for (int i = 0; i < topicBeans.size() && i < 2; i++) {
				TopicBeanProto.TopicBean topicBean = (TopicBeanProto.TopicBean) topicBeans
						.get(i);
				AppListItemBeanProto.AppListItemBean topic = new AppListItemBeanProto.AppListItemBean();
				topic.setType(2);
				topic.setId(topicBean.getTopicID());
				topic.setAppsName(topicBean.getTopicName());
				topic.setAppsShortDescription(topicBean.getTopicDescription());
				topic.setAppsIconURL(topicBean.getTopicIconURL());
				zone.cachedItems.add(topic);
				items.add(topic);
			}
		}
		return ((Object) (items));
	}

	@Override
	protected final void onPostExecute(Object result) {
		List resItems = (List) result;
		// Sent on the UI thread once the task ends, even when nothing was found.
		zone.zoneHelper.sendEmptyMessage(2);
		if (resItems != null && resItems.size() > 0
				&& zone.listAdapter != null) {
			for (int i = 0; i < resItems.size(); i++)
				zone.listAdapter
						.add((AppListItemBeanProto.AppListItemBean) resItems
								.get(i));
		}
	}

}

/*
 * Fetches a zone by the id in args[0] and builds a ZoneDetailBean with a title, large photo,
 * description and one flat list of entries. Each group adds a header entry followed by its apps.
 * The bean is cached and returned even when there are no groups.
 */
package me.beldavia.api;

import java.util.List;

import me.beldavia.net.HttpRequest;
import me.beldavia.net.RequestTask;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;
import me.beldavia.protobuf.AppListProto.AppList;
import me.beldavia.protobuf.ZoneDetailBeanProto.ZoneDetailBean;

public final class ZoneDetailTask extends RequestTask {
	
	public ZoneDetailTask(String tag) {
		super(tag);
	}

	private ZoneDetailBean fetchZoneDetail(String tag, String... args) {
		ZoneDetailBean bean = null;

		try {
			HttpRequest request = newRequest();
			request.put("id", args[0]);

			String jsonStr = request.execute();
			JsonObject jsonObj = new JsonObject(jsonStr);

			if (jsonObj.getInt("success") == 1) {
				bean = new ZoneDetailBean();

				// args[0] must parse as an integer; otherwise the catch resets bean and null is
				// returned.
				bean.setId(Integer.valueOf(args[0]));
				bean.setTitle(jsonObj.getString("title"));
				bean.setLargePhoto(jsonObj.getString("largePhoto"));
				bean.setDescription(jsonObj.getString("description"));

				JsonArray groupList = jsonObj.getJsonArray("groupList");
				if (null != groupList) {
					int groupLen = groupList.length();
					for (int i = 0; i < groupLen; i++) {
						AppListItemBean entity = new AppListItemBean();
						JsonObject item = groupList.getJsonObject(i);

						// The header reuses the app item type, putting the group id and name in
						// the id and app-name fields.
						entity.setId(item.getInt("groupId"));
						entity.setAppsName(item.getString("groupName"));
						// type 1 marks a group header entry
						entity.setType(1);

						bean.addAppGroups(entity);

						JsonArray appJsonArray = item
								.getJsonArray("appList");
						AppList appList = MarketApi.toNewAppList(appJsonArray);
						// Apps follow their header in order; for example, two groups of 2 apps
						// give header, app, app, header, app, app. A group with no apps leaves
						// only its header.
						if (null != appList && appList.getAppCount() > 0) {
							for (AppListItemBean app : (List<AppListItemBean>) appList.getAppList()) {
								bean.addAppGroups(app);
							}
						}
					}
				}

				CacheManager.put(bean, tag, args);
			} else {
				request.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
			bean = null;
		}

		return bean;
	}

	@Override
	public final Object readCache(String tag, String... args) {
		return (ZoneDetailBean) CacheManager.get(ZoneDetailBean.class, tag, args);
	}

	@Override
	public final Object fetch(String tag, String... args) {
		return fetchZoneDetail(tag, args);
	}
}

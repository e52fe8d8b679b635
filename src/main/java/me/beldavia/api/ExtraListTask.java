/*
 * Fetches a collection by id and merges the app lists of all its groups into one ExtraList. The
 * list is cached under the tag and arguments only when it holds at least one app. The id in
 * args[0] is both sent with the request and stored on the list, so it must parse as an integer.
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
import me.beldavia.protobuf.ExtraListProto.ExtraList;

public final class ExtraListTask extends RequestTask {
	
	public ExtraListTask(String tag) {
		super(tag);
	}
	
	private ExtraList fetchExtraList(String tag, String... args) {
		try {
			HttpRequest request = newRequest();
			request.put("id", args[0]);

			String jsonStr = request.execute();
			JsonObject jsonObj = new JsonObject(jsonStr);

			if (jsonObj.getInt("success") == 1) {
				ExtraList list = new ExtraList();

				list.setId(Integer.valueOf(args[0]));
				list.setTitle(jsonObj.getString("title"));

				JsonArray groupList = jsonObj.getJsonArray("groupList");
				// A missing groupList leaves the result without apps, so the method falls through
				// to null.
				if (null != groupList) {
					int groupLen = groupList.length();
					for (int i = 0; i < groupLen; i++) {
						JsonObject item = groupList.getJsonObject(i);
						JsonArray appJsonArray = item.getJsonArray("appList");
						AppList appList = MarketApi
								.toNewAppList(appJsonArray);
						// Groups whose converted list is null or empty add nothing, and the others
						// append their apps in group order; for example, groups of 2 and 3 apps
						// give 5 entries.
						if (null != appList && appList.getAppCount() > 0) {
							for (AppListItemBean app : (List<AppListItemBean>) appList.getAppList()) {
								list.addAppList(app);
							}
						}
					}

					if (list.getAppListCount() > 0) {
						CacheManager.put(list, tag, args);
						return list;
					}
				}
			} else {
				request.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	
	@Override
	public final Object readCache(String tag, String...args) {
		return (ExtraList) CacheManager.get(ExtraList.class, tag, args);
	}
	
	@Override
	public final Object fetch(String tag, String... args) {
		return fetchExtraList(tag, args);
	}
}

/*
 * Fetches apps related to the app id in args[0], converts the reply with MarketApi.toAppList and
 * caches the result under the tag and arguments.
 */
package me.beldavia.api;

import me.beldavia.net.HttpRequest;
import me.beldavia.net.RequestTask;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppListProto.AppList;

public final class RelatedAppListTask extends RequestTask {
	
	public RelatedAppListTask(String tag) {
		super(tag);
	}
	
	private AppList fetchRelatedApps(String tag, String... args) {
		try {
			HttpRequest request = newRequest();

			request.put("appId", args[0]);

			String jsonStr = request.execute();
			JsonObject jsonObj = new JsonObject(jsonStr);

			if (jsonObj.getInt("success") == 1) {
				JsonArray appListArray = jsonObj.getJsonArray("appList");
				if (null != appListArray) {
					AppList relatedAppList = MarketApi.toAppList(appListArray);
					// An empty related list is returned to the caller but not cached.
					if (relatedAppList.getAppCount() > 0) {
						CacheManager.put(relatedAppList, tag, args);
					}

					return relatedAppList;
				}
			} else if (jsonObj.optInt("success") == 0) {
				CacheManager.put(new AppList(), tag, args);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	
	@Override
	public final Object readCache(String tag, String... args) {
		return (AppList) CacheManager.get(AppList.class, tag, args);
	}
	
	@Override
	public final Object fetch(String tag, String... args) {
		return fetchRelatedApps(tag, args);
	}
}

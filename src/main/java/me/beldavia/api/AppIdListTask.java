/*
 * Looks up apps by a single app id: readCache returns a cached AppList under the method and params
 * key, and fetch sends the id to the server, converts the returned appList array and stores the
 * result under that same key. A non-empty list is cached and returned; a reply that throws while
 * being read or parsed yields null.
 */
package me.beldavia.api;

import me.beldavia.net.RequestTask;
import me.beldavia.net.HttpRequest;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppListProto.AppList;

public final class AppIdListTask extends RequestTask {

	public AppIdListTask(String method) {
		super(method);
	}

	@Override
	public Object readCache(String method, String... params) {
		return CacheManager.get(AppList.class, method, params);
	}

	@Override
	public Object fetch(String method, String... params) {
		return fetchAppsById(method, params);
	}

	private AppList fetchAppsById(String method, String... params) {
		AppList list = null;
		try {
			HttpRequest api = newRequest();
			api.addParam("appId", params[0]);
			String result = api.execute();

			JsonObject robj = new JsonObject(result);
			if (robj.optInt("success") == 1) {
				JsonArray appsArr = robj.optJSONArray("appList");
				list = MarketApi.toAppList(appsArr);
				// An empty result from a successful reply is returned to the caller but not
				// cached.
				if (list.getAppCount() > 0) {
					CacheManager.put(list, method, params);
				}
			} else if (robj.getInt("success") == 0) {
				// an empty list is cached, but nothing is returned
				CacheManager.put(new AppList(), method, params);
			}
		}

		catch (Exception e) {
			e.printStackTrace();
			list = null;
		}

		return list;
	}

}

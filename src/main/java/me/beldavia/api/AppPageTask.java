/*
 * Fetches one page of apps for a given list id: fetch sends id and page, builds a full AppList
 * from the reply and tags it with page number, pages count and title, while readCache reads the
 * same method and params key. Only non-empty pages are cached and returned; every other outcome
 * yields null.
 */
package me.beldavia.api;

import me.beldavia.net.RequestTask;
import me.beldavia.net.HttpRequest;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppListProto.AppList;

public final class AppPageTask extends RequestTask {

	public AppPageTask(String method) {
		super(method);
	}

	@Override
	public Object readCache(String method, String... params) {
		return CacheManager.get(AppList.class, method, params);
	}

	@Override
	public Object fetch(String method, String... params) {
		return fetchAppPage(method, params);
	}

	private AppList fetchAppPage(String method, String... params) {
		AppList list = null;
		try {
			HttpRequest api = newRequest();

			api.addParam("id", params[0]);
			api.addParam("page", params[1]);
			String result = api.execute();

			JsonObject robj = new JsonObject(result);
			if (robj.optInt("success") == 1) {
				int pagesCount = robj.optInt("pagesCount");
				JsonArray appsArr = robj.optJSONArray("appList");
				list = MarketApi.toFullAppList(appsArr);
				// params[1] must be a numeric string, otherwise Integer.valueOf throws and the
				// catch returns null.
				list.setPage(Integer.valueOf(params[1]));
				list.setPagesCount(pagesCount);
				list.setTitle(robj.optString("title"));
			} else {
				api.markFailed();
			}

			if (list != null && list.getAppCount() > 0) {
				CacheManager.put(list, method, params);
			} else {
				list = null;
			}
		}

		catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}

}

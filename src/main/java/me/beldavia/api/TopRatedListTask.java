/*
 * Fetches one page of top-rated apps in a category: create() supplies the fixed method name
 * get_top_rated to the private constructor, fetch sends category and page and builds a full
 * AppList with page and pages count, and readCache reads the same method and params key. Only
 * non-empty pages are cached and returned; a failed reply, an empty page or any exception yields
 * null.
 */
package me.beldavia.api;

import me.beldavia.net.RequestTask;
import me.beldavia.net.HttpRequest;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppListProto.AppList;

public final class TopRatedListTask extends RequestTask {

	private TopRatedListTask(String method) {
		super(method);
	}

	@Override
	public Object readCache(String method, String... params) {
		return CacheManager.get(AppList.class, method, params);
	}

	@Override
	public Object fetch(String method, String... params) {
		return fetchTopRatedApps(method, params);
	}

	private AppList fetchTopRatedApps(String method, String... params) {
		AppList list = null;
		try {
			HttpRequest api = newRequest();
			api.addParam("category", params[0]);
			api.addParam("page", params[1]);
			String result = api.execute();
			JsonObject robj = new JsonObject(result);
			if (robj.optInt("success") == 1) {
				int pagesCount = robj.optInt("pagesCount");
				JsonArray appsArr = robj.optJSONArray("appList");
				list = MarketApi.toFullAppList(appsArr);
				list.setPage(Integer.valueOf(params[1]));
				list.setPagesCount(pagesCount);
			} else {
				api.markFailed();
			}

			// An empty page from a successful reply is also reported as null, so the caller cannot
			// tell it apart from a failure.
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

	public static TopRatedListTask create() {
		return new TopRatedListTask("get_top_rated");
	}
}

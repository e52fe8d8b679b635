/*
 * Fetches one page of trending apps in a category. The private constructor is used only by
 * create(), which fixes the method name get_top_trends. fetch sends category and page, builds a
 * full AppList and stamps it with the page and pages count. Non-empty pages are cached under the
 * method and params key that readCache reads; everything else returns null.
 */
package me.beldavia.api;

import me.beldavia.net.RequestTask;
import me.beldavia.net.HttpRequest;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppListProto.AppList;

public final class TrendingListTask extends RequestTask {

	private TrendingListTask(String method) {
		super(method);
	}

	@Override
	public Object readCache(String method, String... params) {
		return CacheManager.get(AppList.class, method, params);
	}

	@Override
	public Object fetch(String method, String... params) {
		return fetchTrendingApps(method, params);
	}

	private AppList fetchTrendingApps(String method, String... params) {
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
				// params[1] must be numeric; a bad value throws, is caught, and the call returns
				// null.
				list.setPage(Integer.valueOf(params[1]));
				list.setPagesCount(pagesCount);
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

	public static TrendingListTask create() {
		return new TrendingListTask("get_top_trends");
	}
}

/*
 * Fetches one page of newly added apps in a category. The private constructor is reached only
 * through create(), which fixes the method name get_top_new. fetch sends category and page, builds
 * a full AppList and records its page and pages count. Non-empty pages are cached under the key
 * readCache reads; empty pages, failed replies and exceptions return null.
 */
package me.beldavia.api;

import me.beldavia.net.RequestTask;
import me.beldavia.net.HttpRequest;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppListProto.AppList;

public final class NewAppListTask extends RequestTask {

	private NewAppListTask(String method) {
		super(method);
	}

	@Override
	public Object readCache(String method, String... params) {
		return CacheManager.get(AppList.class, method, params);
	}

	@Override
	public Object fetch(String method, String... params) {
		return fetchNewApps(method, params);
	}

	private AppList fetchNewApps(String method, String... params) {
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
				// Called for any success value other than 1; the list stays null and falls through
				// to the else below.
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

	public static NewAppListTask create() {
		return new NewAppListTask("get_top_new");
	}
}

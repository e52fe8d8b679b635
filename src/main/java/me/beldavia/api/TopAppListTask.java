/*
 * Fetches one page of a top chart. create() is the only way to build it and fixes the method name
 * get_top_list. fetch sends category, chart type and page from params[0] to params[2] and converts
 * the topList array into a TopAppBeanList. Non-empty pages are cached under the method and params
 * key that readCache reads; other outcomes return null.
 */
package me.beldavia.api;

import me.beldavia.net.RequestTask;
import me.beldavia.net.HttpRequest;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.TopAppBeanListProto.TopAppBeanList;

public final class TopAppListTask extends RequestTask {

	private TopAppListTask(String method) {
		super(method);
	}

	@Override
	public Object readCache(String method, String... params) {
		return CacheManager.get(TopAppBeanList.class, method, params);
	}

	@Override
	public Object fetch(String method, String... params) {
		return fetchTopApps(method, params);
	}

	private TopAppBeanList fetchTopApps(String method, String... params) {
		TopAppBeanList list = null;
		try {
			HttpRequest api = newRequest();
			api.addParam("category", params[0]);
			api.addParam("type", params[1]);
			api.addParam("page", params[2]);
			String result = api.execute();
			JsonObject robj = new JsonObject(result);
			if (robj.optInt("success") == 1) {
				int pagesCount = robj.optInt("pagesCount");
				JsonArray appsArr = robj.optJSONArray("topList");
				list = MarketApi.toTopAppList(appsArr);
				// The page number comes from params[2], the third value, because the chart type
				// occupies params[1].
				list.setPage(Integer.valueOf(params[2]));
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

	public static TopAppListTask create() {
		return new TopAppListTask("get_top_list");
	}
}

/*
 * Runs an app search that is never cached: readCache always returns null, and fetch sends keyword,
 * page, category, size and sort, taken from params[0] to params[4], to a fixed search host instead
 * of going through newRequest(). The reply becomes a PageResult that holds either the matched apps
 * or, when nothing matched, a one-page recommendation list.
 */
package me.beldavia.api;

import me.beldavia.net.RequestTask;
import me.beldavia.net.HttpRequest;
import me.beldavia.api2.MarketApi;
import me.beldavia.json.JsonObject;
import me.beldavia.model.PageResult;
import me.beldavia.protobuf.AppListProto.AppList;

public final class SearchTask extends RequestTask {

	public SearchTask(String method) {
		super(method);
	}

	@Override
	public Object readCache(String method, String... params) {
		return null;
	}

	@Override
	public Object fetch(String method, String... params) {
		return search(params);
	}

	private PageResult search(String... params) {
		PageResult query = null;
		try {
			HttpRequest api = newRequestTo("http://search.appstore.example/market");
			api.addParam("keyword", params[0]);
			api.addParam("page", params[1]);
			api.addParam("categoryId", params[2]);
			api.addParam("appSize", params[3]);
			api.addParam("sort", params[4]);
			String result = api.execute();

			JsonObject robj = new JsonObject(result);
			// A reply with no success key gives null, which is distinct from success 0, reported
			// as a PageResult with pageIndex -1.
			if (!robj.has("success")) {
				return null;
			}

			PageResult page = new PageResult();
			if (robj.getInt("success") == 1) {
				int count = robj.optInt("resultsCount");
				if (count > 0) { // 有结果
					page.pageIndex = count;
					page.pageCount = robj.optInt("pagesCount");
					AppList res = MarketApi.parseAppList(robj.optString("searchResult"));
					// Results that were counted but that parse to no apps are treated as no answer
					// at all.
					if (res == null || res.getAppCount() == 0) {
						page.pageCount = 0;
						return null;
					}
					page.items = res.getAppList();
				} else {
					page.pageCount = 1;
					AppList res = MarketApi.parseAppList(robj.optString("recommandList"));
					page.items = res.getAppList();
				}
				query = page;
			} else if (robj.getInt("success") == 0) {
				page.pageIndex = -1;
				query = page;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return query;
	}
}

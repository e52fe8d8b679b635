/*
 * Fetches one page of apps in a category and caches the non-empty AppList under the tag and
 * arguments. Instances come only from create, which fixes the tag to "get_category_app_list".
 */
package me.beldavia.api;

import me.beldavia.net.HttpRequest;
import me.beldavia.net.RequestTask;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppListProto.AppList;

public final class AppListByCategoryTask extends RequestTask {
	
	private AppListByCategoryTask (String tag) {
		super (tag);
	}
	
	private AppList fetchAppList(String tag, String... args) {
		try {
			HttpRequest request = newRequest();

			// args are the category id, the type and the page, in that order; args[2] must also
			// parse as an integer for setPage.
			request.put("categoryId", args[0]);
			request.put("type", args[1]);
			request.put("page", args[2]);

			String jsonStr = request.execute();
			JsonObject jsonObj = new JsonObject(jsonStr);

			if (jsonObj.getInt("success") == 1) {
				int pagesCount = jsonObj.getInt("pagesCount");
				AppList list = MarketApi.toFullAppList(jsonObj
						.getJsonArray("appList"));

				list.setPagesCount(pagesCount);
				list.setPage(Integer.valueOf(args[2]));

				// An empty page is neither cached nor returned, so callers get null for it, the
				// same as for a failure.
				if (list.getAppCount() > 0) {
					CacheManager.put(list, tag, args);
					return list;
				}
			} else {
				request.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	
	public static AppListByCategoryTask create() {
		return new AppListByCategoryTask("get_category_app_list");
	}
	
	@Override
	public final Object readCache(String tag, String...args) {
		return (AppList) CacheManager.get(AppList.class, tag, args);
	}

	@Override
	public final Object fetch(String tag, String... args) {
		return fetchAppList(tag, args);
	}
}

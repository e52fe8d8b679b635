/*
 * Fetches one numbered page of the app list, with args[0] as the page, and caches a non-empty
 * AppList under the tag and arguments.
 */
package me.beldavia.api;

import me.beldavia.net.HttpRequest;
import me.beldavia.net.RequestTask;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppListProto.AppList;

public final class AppListByPageTask extends RequestTask {
	
	public AppListByPageTask(String tag) {
		super(tag);
	}

	private AppList fetchAppListByPage(String tag, String... args) {
		try {
			HttpRequest request = newRequest();
			
			request.put("page", args[0]);

			String jsonStr = request.execute();
			JsonObject jsonObj = new JsonObject(jsonStr);

			if (jsonObj.getInt("success") == 1) {
				int pagesCount = jsonObj.getInt("pagesCount");
				AppList list = MarketApi.toFullAppList(jsonObj.getJsonArray("appList"));

				list.setPagesCount(pagesCount);
				// args[0] is also the page number, so it must parse as an integer, or the catch
				// returns null.
				list.setPage(Integer.valueOf(args[0]));

				if (list.getAppCount() > 0) {
					CacheManager.put(list, tag, args);
					return list;
				}
				// Only an empty page with success 1 reaches this invalidation; a reply with any
				// other success value is dropped without invalidating.
				request.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public final Object readCache(String tag, String...args) {
		return (AppList) CacheManager.get(AppList.class, tag, args);
	}
	
	@Override
	public final Object fetch(String tag, String... args) {
		return fetchAppListByPage(tag, args);
	}
}

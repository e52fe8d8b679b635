/*
 * Fetches one page of categories for a software type and caches the CategoryList under the tag and
 * arguments. Instances come only from create, with the "get_category_list" tag.
 */
package me.beldavia.api;

import me.beldavia.net.HttpRequest;
import me.beldavia.net.RequestTask;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.CategoryListProto.CategoryList;

public final class CategoryListTask extends RequestTask {
	
	private CategoryListTask (String tag) {
		super(tag);
	}
	
	private CategoryList fetchCategoryList(String tag, String... args) {
		CategoryList list = null;

		try {
			HttpRequest request = newRequest();

			// args are the software type and then the page; the page must parse as an integer for
			// setPage.
			request.put("softwareType", args[0]);
			request.put("page", args[1]);

			String jsonStr = request.execute();
			JsonObject jsonObj = new JsonObject(jsonStr);

			if (jsonObj.getInt("success") == 1) {
				int pagesCount = jsonObj.getInt("pagesCount");
				list = MarketApi.toCategoryList(jsonObj.getJsonArray("categoryList"));

				list.setPagesCount(pagesCount);
				list.setPage(Integer.valueOf(args[1]));
				// Unlike the app list tasks, this task caches and returns an empty category list
				// too.
				CacheManager.put(list, tag, args);
			} else {
				request.invalidate();
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Resetting list drops a partly built result when a later step throws, for example
			// setPage on a page that is not a number.
			list = null;
		}

		return list;
	}
	
	public static CategoryListTask create() {
		return new CategoryListTask("get_category_list");
	}
	
	@Override
	public final Object readCache(String tag, String...args) {
		return (CategoryList) CacheManager.get(CategoryList.class, tag, args);
	}
	
	@Override
	public final Object fetch(String tag, String... args) {
		return fetchCategoryList(tag, args);
	}
}

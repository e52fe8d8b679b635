/*
 * Loads one page of categories from the task's cache, keyed by "1" and the page number, on the
 * loader's background thread. It then writes the total count and a content flag into
 * AppsCategoriesFragment's static fields: 1 when any category came back, 0 otherwise.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.CategoryListTask;
import me.beldavia.protobuf.CategoryListProto;

public final class CategoryListLoader1 extends ListLoader {

	private int page = 0;

	public CategoryListLoader1(Context context, int page) {
		super(context);
		this.page = page;
	}

	@Override
	public final List loadItems() {

		CategoryListTask task = CategoryListTask.create();
		CategoryListProto.CategoryList categoryList = (CategoryListProto.CategoryList)task.readCache(new String[]{"1", String.valueOf(this.page)});
		AppsCategoriesFragment.totalCount = task.getTotalCount();
		if(categoryList != null && categoryList.getCategoryCount() > 0) {
			AppsCategoriesFragment.contentFlag = 1;
			return categoryList.getCategoryList();
		} else {
			AppsCategoriesFragment.contentFlag = 0;
			// A null result leaves ListLoader with no cached items, so its next start forces a
			// fresh load.
			return null;
		}
	}

}

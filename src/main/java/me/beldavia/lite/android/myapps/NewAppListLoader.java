/*
 * Fetches one page of the "new" app list for NewAppFragment.categoryId from the task's cache. It
 * records the total count and the page count given by the list, or 0 pages and a null result when
 * the list is missing or empty.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.AppListByCategoryTask;
import me.beldavia.protobuf.AppListProto;

public final class NewAppListLoader extends ListLoader {

	private int page = 0;

	public NewAppListLoader(Context context, int page) {
		super(context);
		this.page = page;
	}

	@Override
	public final List loadItems() {

		AppListByCategoryTask task = AppListByCategoryTask.create();
		// categoryId is static, so the fragment's onCreateView must run before this load.
		AppListProto.AppList appList = (AppListProto.AppList)task.readCache(new String[]{String.valueOf(NewAppFragment.categoryId), "new",
				String.valueOf(this.page)});
		NewAppFragment.totalCount = task.getTotalCount();
		if(appList != null && appList.getAppCount() > 0) {
			NewAppFragment.pageCount = appList.getPagesCount();
			return appList.getAppList();
		} else {
			NewAppFragment.pageCount = 0;
			return null;
		}
	}
}

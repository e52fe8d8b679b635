/*
 * Fetches one page of the "top" app list for TopAppFragment.categoryId from the task's cache. It
 * records the total count and the list's page count, or 0 pages and a null result when the list is
 * missing or empty.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.AppListByCategoryTask;
import me.beldavia.protobuf.AppListProto;

public final class TopAppListLoader extends ListLoader {

	private int page = 0;

	public TopAppListLoader(Context context, int page) {
		super(context);
		this.page = page;
	}

	@Override
	public final List loadItems() {

		AppListByCategoryTask task = AppListByCategoryTask.create();
		// categoryId is static, so the fragment's onCreateView must run before this load.
		AppListProto.AppList appList = (AppListProto.AppList)task.readCache(new String[]{String.valueOf(TopAppFragment.categoryId), "top",
				String.valueOf(this.page)});
		TopAppFragment.totalCount = task.getTotalCount();
		if(appList != null && appList.getAppCount() > 0) {
			TopAppFragment.pageCount = appList.getPagesCount();
			return appList.getAppList();
		} else {
			TopAppFragment.pageCount = 0;
			return null;
		}
	}

}

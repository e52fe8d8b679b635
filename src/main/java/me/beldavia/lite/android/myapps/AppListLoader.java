/*
 * Loads one page of global trend apps from the AppListByPageTask cache, records paging totals in
 * HomeGlobalGameFragment static fields and returns null when the cached list is missing or empty.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.AppListByPageTask;
import me.beldavia.protobuf.AppListProto.AppList;

public final class AppListLoader extends ListLoader {

	private int trendId = 0;
	
	public AppListLoader(Context context, int trendId) {
		super(context);
		this.trendId = trendId;
	}
	
	@Override
	public final List loadItems() {
		List items = null;
		AppListByPageTask task = new AppListByPageTask("get_global_trends");
		AppList list = (AppList) task.readCache(new String[]{String.valueOf(trendId)});
		// The total count is written even for an empty result, but columnMode is updated only for
		// a non-empty page.
		HomeGlobalGameFragment.listType = task.getTotalCount();
		if (list != null && list.getAppCount() > 0) {
			HomeGlobalGameFragment.columnMode  = list.getPagesCount();
			items = list.getAppList();
		}
		return items;
	}

}

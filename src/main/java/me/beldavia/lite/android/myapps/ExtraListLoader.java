/*
 * Reads the extra list for one id from the task's cache and writes its total count, its title and
 * a page flag of 1 into ExtraListFragment's static fields. An exception, a null list or an empty
 * list falls through to pageCount 0 and a null result.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.ExtraListTask;
import me.beldavia.protobuf.ExtraListProto;

public final class ExtraListLoader extends ListLoader {

	private int page = 0;
	private String extraId;

	public ExtraListLoader(Context context, int page, String extraId) {
		super(context);
		this.page = page;
		this.extraId = extraId;
	}

	@Override
	public final List loadItems() {

		try {
			ExtraListTask task = new ExtraListTask("get_extra_list");
			ExtraListProto.ExtraList appList = (ExtraListProto.ExtraList)task.readCache(new String[]{this.extraId});
			ExtraListFragment.totalCount = task.getTotalCount();
			if(appList != null && appList.getAppListCount() > 0) {
				ExtraListFragment.pageCount = 1;
				ExtraListFragment.extraTitle = appList.getTitle();
				return appList.getAppListList();
			}
		} catch (Exception e) {
			
		}
		// An exception also reaches this point, so the fragment sees no pages instead of an error.
		ExtraListFragment.pageCount = 0;
		return null;
	}

}

/*
 * Fetches one page of entries through NewAppListTask with "0" and the page number, and writes the
 * counts into static fields of HomeTopNewFragment.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.NewAppListTask;
import me.beldavia.protobuf.AppListProto;

public final class AppListLoaderC extends ListLoader {
    private int page = 0;

    public AppListLoaderC(final Context context, final int page) {
        super(context);
        this.page = page;
    }

    @Override
    public final List loadItems() {
        final NewAppListTask newtask = NewAppListTask.create();
        final AppListProto.AppList list = (AppListProto.AppList) newtask.fetch(new String[]{
            "0",
            String.valueOf(this.page)
        });
        // Assigned regardless of the outcome, so totalCount updates even when list is null.
        HomeTopNewFragment.totalCount = newtask.getTotalCount();
        List items;
        // With no apps, null is returned and pageCount keeps whatever value it held before.
        if (list != null && list.getAppCount() > 0) {
            HomeTopNewFragment.pageCount = list.getPagesCount();
            items = list.getAppList();
        } else {
            items = null;
        }
        return items;
    }
}

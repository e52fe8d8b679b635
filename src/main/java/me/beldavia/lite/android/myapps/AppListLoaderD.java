/*
 * Fetches one page of entries through TopRatedListTask with "1" and the page number, and stores
 * the counts in static fields of AppsTopRatedFragment.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.TopRatedListTask;
import me.beldavia.protobuf.AppListProto;

public final class AppListLoaderD extends ListLoader {
    private int page = 0;

    public AppListLoaderD(final Context context, final int page) {
        super(context);
        this.page = page;
    }

    @Override
    public final List loadItems() {
        final TopRatedListTask newtask = TopRatedListTask.create();
        final AppListProto.AppList list = (AppListProto.AppList) newtask.fetch(new String[]{
            "1",
            String.valueOf(this.page)
        });
        // Read from the task before the result is checked, so it is set even when fetch returns
        // null.
        AppsTopRatedFragment.totalCount = newtask.getTotalCount();
        List items;
        // An empty or null result yields null instead of a list and leaves pageCount as it was.
        if (list != null && list.getAppCount() > 0) {
            AppsTopRatedFragment.pageCount = list.getPagesCount();
            items = list.getAppList();
        } else {
            items = null;
        }
        return items;
    }
}

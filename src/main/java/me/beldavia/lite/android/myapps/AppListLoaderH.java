/*
 * Fetches one page of entries through TrendingListTask with "2" and the page number, and writes
 * the counts to static fields of GamesTopTrendsFragment.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.TrendingListTask;
import me.beldavia.protobuf.AppListProto;

public final class AppListLoaderH extends ListLoader {
    private int page = 0;

    public AppListLoaderH(final Context context, final int page) {
        super(context);
        this.page = page;
    }

    @Override
    public final List loadItems() {
        final TrendingListTask newtask = TrendingListTask.create();
        final AppListProto.AppList list = (AppListProto.AppList) newtask.fetch(new String[]{
            "2",
            String.valueOf(this.page)
        });
        // Assigned before the check, so it changes even when nothing was fetched.
        GamesTopTrendsFragment.totalCount = newtask.getTotalCount();
        List items;
        // A missing or empty result gives null to the caller and leaves pageCount unchanged.
        if (list != null && list.getAppCount() > 0) {
            GamesTopTrendsFragment.pageCount = list.getPagesCount();
            items = list.getAppList();
        } else {
            items = null;
        }
        return items;
    }
}

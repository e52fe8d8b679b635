/*
 * Fetches one page of entries through TopAppListTask with the arguments "2", "1" and the page
 * number, and stores the total and page counts in static fields of GamesTopDownloadsFragment.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.TopAppListTask;
import me.beldavia.protobuf.TopAppBeanListProto;

public final class TopAppListLoaderA extends ListLoader {
    private int page = 0;

    public TopAppListLoaderA(final Context context, final int page) {
        super(context);
        this.page = page;
    }

    @Override
    public final List loadItems() {
        final TopAppListTask newtask = TopAppListTask.create();
        // For page 4 the argument array is {"2", "1", "4"}.
        final TopAppBeanListProto.TopAppBeanList list = (TopAppBeanListProto.TopAppBeanList) newtask.fetch(new String[]{
            "2",
            "1",
            String.valueOf(this.page)
        });
        // Assigned before the result is checked, so it is refreshed even when fetch returns null.
        GamesTopDownloadsFragment.totalCount = newtask.getTotalCount();
        List items;
        if (list != null && list.getAppCount() > 0) {
            GamesTopDownloadsFragment.pageCount = list.getPagesCount();
            items = list.getAppList();
        } else {
            // Unlike the AppListLoader classes, an empty result resets pageCount to 0, and null is
            // returned instead of a list.
            GamesTopDownloadsFragment.pageCount = 0;
            items = null;
        }
        return items;
    }
}

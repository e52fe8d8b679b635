/*
 * Fetches one page of entries through TopAppListTask with the arguments "0", "1" and the page
 * number, and stores the total and page counts in static fields of HomeTopDownloadsFragment.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.TopAppListTask;
import me.beldavia.protobuf.TopAppBeanListProto;

public final class TopAppListLoaderB extends ListLoader {
    private int page = 0;

    public TopAppListLoaderB(final Context context, final int page) {
        super(context);
        this.page = page;
    }

    @Override
    public final List loadItems() {
        final TopAppListTask newtask = TopAppListTask.create();
        // The page is sent as text, so page 2 gives the array {"0", "1", "2"}.
        final TopAppBeanListProto.TopAppBeanList list = (TopAppBeanListProto.TopAppBeanList) newtask.fetch(new String[]{
            "0",
            "1",
            String.valueOf(this.page)
        });
        
        // Taken from the task before the list is inspected, so it updates even on a null fetch.
        HomeTopDownloadsFragment.totalCount = newtask.getTotalCount();
        List items;
        if (list != null && list.getAppCount() > 0) {
            HomeTopDownloadsFragment.pageCount = list.getPagesCount();
            items = list.getAppList();
        } else {
            // An empty or null result sets pageCount back to 0 and hands the caller null rather
            // than an empty list.
            HomeTopDownloadsFragment.pageCount = 0;
            items = null;
        }
        return items;
    }
}

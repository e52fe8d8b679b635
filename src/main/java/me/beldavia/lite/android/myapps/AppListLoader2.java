/*
 * Fetches one page of the top-downloads list and, as a side effect, stores the total count and
 * page count in AppsTopDownloadsFragment's static fields.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.TopAppListTask;
import me.beldavia.protobuf.TopAppBeanListProto.TopAppBeanList;

public final class AppListLoader2 extends ListLoader {

    private int page = 0;
    
    public AppListLoader2(Context context, int p) {
        super(context);
        page = p;
    }

    @Override
    public final List loadItems() {
        TopAppListTask task = TopAppListTask.create();
        // The page number given at construction is passed as the third fetch argument.
        TopAppBeanList result = (TopAppBeanList)task.fetch(new String[] { "1", "1", String.valueOf(page) });
        AppsTopDownloadsFragment.totalCount = task.getTotalCount();
        List apps = null;
        // A null or empty result returns null rather than an empty list and resets pageCount to 0.
        // totalCount is updated either way.
        if ((result != null) && (result.getAppCount() > 0)) {
            AppsTopDownloadsFragment.pageCount = result.getPagesCount();
            apps = result.getAppList();
        } else {
            AppsTopDownloadsFragment.pageCount = 0;
        }
        return apps;
    }
}

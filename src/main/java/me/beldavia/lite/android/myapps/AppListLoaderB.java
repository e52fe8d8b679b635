/*
 * Fetches one page of entries through NewAppListTask with "2" and the page number, and writes the
 * counts into static fields of GamesTopNewFragment.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.NewAppListTask;
import me.beldavia.protobuf.AppListProto;

public final class AppListLoaderB extends ListLoader {
    private int page = 0;

    public AppListLoaderB(final Context context, final int page) {
        super(context);
        this.page = page;
    }

    @Override
    public final List loadItems() {
        final NewAppListTask newtask = NewAppListTask.create();
        // The page is sent as text, so page 3 becomes the argument array {"2", "3"}.
        final AppListProto.AppList list = (AppListProto.AppList) newtask.fetch(new String[]{
            "2",
            String.valueOf(this.page)
        });
        // Set before the null check, so this count changes even when the fetch yields nothing.
        GamesTopNewFragment.totalCount = newtask.getTotalCount();
        List items;
        // Callers get null, not an empty list, when there are no apps; pageCount is then left
        // unchanged.
        if (list != null && list.getAppCount() > 0) {
            GamesTopNewFragment.pageCount = list.getPagesCount();
            items = list.getAppList();
        } else {
            items = null;
        }
        return items;
    }
}

/*
 * Handles a tap on an app list row: the app opens through its URL when it has a non-empty one, and
 * otherwise the app details screen opens for its id.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.base.OnItemSelectedListener;
import me.beldavia.protobuf.TopAppBeanProto;

final class AppItemClickListener2 implements OnItemSelectedListener {

    final AppListFragment5 filter;

    AppItemClickListener2(AppListFragment5 f) {
        super();
        filter = f;
    }

    @Override
    public final void onItemSelected(int position) {
        TopAppBeanProto.TopAppBean app = (TopAppBeanProto.TopAppBean) filter.adapter.getItem(position);

        if (AppListFragment5.hasOpenUrl(app)) {
            AppListFragment5.openApp(filter, app);
        } else {
            AppListFragment5.openAppDetails(filter, app.getId());
        }
    }
}

/*
 * Click handler for one row in the developer-apps strip. It records a click_dev_app event with the
 * tracker and then opens the captured app through AppDetailsFragment.openRelatedApp, using the
 * fragment reached through the owning task.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto;

final class DeveloperAppClickListener
        implements android.view.View.OnClickListener
{
    final DeveloperAppsTask adapter;
    private final AppListItemBeanProto.AppListItemBean app;

    DeveloperAppClickListener(DeveloperAppsTask developerappstask, AppListItemBeanProto.AppListItemBean appListItemBean)
    {
        adapter = developerappstask;
        app = appListItemBean;
    }

    @Override
    public final void onClick(View view)
    {
        adapter.fragment.tracker.sendEvent("app_details", "click_item", "click_dev_app", Long.valueOf(1L));
        AppDetailsFragment.openRelatedApp(adapter.fragment, app);
    }
}

/*
 * Click handler for one row in the related-apps strip. It records a click_related_app event with
 * the tracker and then opens the captured app through AppDetailsFragment.openRelatedApp, using the
 * fragment reached through the owning task.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto;

final class RelatedAppClickListener
        implements android.view.View.OnClickListener
{
    final RelatedAppsTask adapter;
    private final AppListItemBeanProto.AppListItemBean app;

    RelatedAppClickListener(RelatedAppsTask relatedappstask, AppListItemBeanProto.AppListItemBean appListItemBean)
    {
        adapter = relatedappstask;
        app = appListItemBean;
    }

    @Override
    public final void onClick(View view)
    {
        adapter.fragment.tracker.sendEvent("app_details", "click_item", "click_related_app", Long.valueOf(1L));
        AppDetailsFragment.openRelatedApp(adapter.fragment, app);
    }
}

/*
 * Click handler for the download button. It passes the clicked view to onDownloadApplication and
 * then sends one download_app click event to the fragment's tracker.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class DownloadClickListener2
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;

    DownloadClickListener2(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.onDownloadApplication(view);
        fragment.tracker.sendEvent("app_details", "click_button", "download_app", Long.valueOf(1L));
    }
}

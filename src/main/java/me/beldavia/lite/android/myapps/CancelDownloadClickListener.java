/*
 * Click handler that cancels the fragment's download first and then sends one cancel_download_app
 * click event to the fragment's tracker.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class CancelDownloadClickListener
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;

    CancelDownloadClickListener(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.cancelDownload();
        fragment.tracker.sendEvent("app_details", "click_button", "cancel_download_app", Long.valueOf(1L));
    }
}

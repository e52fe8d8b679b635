/*
 * Click handler for the uninstall button. It passes the clicked view to onUninstallApplication and
 * then sends one uninstall_app click event to the fragment's tracker.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class UninstallClickListener
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;

    UninstallClickListener(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.onUninstallApplication(view);
        fragment.tracker.sendEvent("app_details", "click_button", "uninstall_app", Long.valueOf(1L));
    }
}

/*
 * Click handler for the install button. It passes the clicked view to onInstallApplication and
 * then sends one install_app click event to the fragment's tracker.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class InstallClickListener2
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;

    InstallClickListener2(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.onInstallApplication(view);
        fragment.tracker.sendEvent("app_details", "click_button", "install_app", Long.valueOf(1L));
    }
}

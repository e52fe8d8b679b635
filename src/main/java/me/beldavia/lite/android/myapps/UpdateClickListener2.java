/*
 * Click handler for the update button. It passes the clicked view to onUpdateApplication and then
 * sends one update_app click event to the fragment's tracker.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class UpdateClickListener2
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;

    UpdateClickListener2(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.onUpdateApplication(view);
        fragment.tracker.sendEvent("app_details", "click_button", "update_app", Long.valueOf(1L));
    }
}

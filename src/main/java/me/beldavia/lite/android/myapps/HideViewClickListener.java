/*
 * Click handler that hides the view captured at construction, not the clicked one. It then starts
 * a fresh AppDetailsTask and keeps it in the fragment's appLoadTask.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class HideViewClickListener
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;
    private final View view;

    HideViewClickListener(AppDetailsFragment appdetailsfragment, View view1)
    {
        fragment = appdetailsfragment;
        view = view1;
    }

    @Override
    public final void onClick(View view1)
    {
        view.setVisibility(8);
        fragment.appLoadTask = new AppDetailsTask(fragment, (byte)0);
        fragment.appLoadTask.execute();
    }
}

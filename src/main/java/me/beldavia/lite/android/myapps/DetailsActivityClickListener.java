/*
 * Click handler that calls exitOnBack on the hosting activity. The cast requires the fragment to
 * sit in an AppDetailsFragmentActivity and throws ClassCastException otherwise.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

import me.beldavia.lite.android.AppDetailsFragmentActivity;

final class DetailsActivityClickListener
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;

    DetailsActivityClickListener(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    @Override
    public final void onClick(View view)
    {
        ((AppDetailsFragmentActivity)fragment.getActivity()).exitOnBack();
    }
}

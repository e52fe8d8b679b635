/*
 * Finishes the FestivalWebViewActivity it was built with, no matter which view was clicked.
 */
package me.beldavia.lite.android;

import android.view.View;

final class FestivalCloseListener
    implements android.view.View.OnClickListener
{

    FestivalCloseListener(FestivalWebViewActivity festivalwebviewactivity)
    {
        vpui = festivalwebviewactivity;
    }

    @Override
    public final void onClick(View view)
    {
        vpui.finish();
    }

    final FestivalWebViewActivity vpui;
}

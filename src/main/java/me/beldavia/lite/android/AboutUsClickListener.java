/*
 * Keeps the AboutUsActivity passed to its constructor and receives view clicks on its behalf.
 */
package me.beldavia.lite.android;

import android.view.View;

final class AboutUsClickListener implements android.view.View.OnClickListener
{

    AboutUsClickListener(AboutUsActivity aboutusactivity)
    {
        activity = aboutusactivity;
    }

    @Override
    public final void onClick(View view)
    {
    }

    final AboutUsActivity activity;
}

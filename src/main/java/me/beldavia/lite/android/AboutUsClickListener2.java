/*
 * Click listener for the about screen that asks the activity's menuManager to share by email,
 * passing an empty string as the argument.
 */
package me.beldavia.lite.android;

import android.view.View;

final class AboutUsClickListener2 implements android.view.View.OnClickListener {
	final AboutUsActivity activity;

    AboutUsClickListener2(AboutUsActivity activity1)
    {
        super();
    	activity = activity1;
    }

    @Override
    public final void onClick(View view)
    {
        activity.menuManager.shareByEmail("");
    }
}

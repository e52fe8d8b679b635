/*
 * Click handler that opens the app's video URL in an external activity. It tries a typed video/mp4
 * VIEW intent first and otherwise uses a plain VIEW intent on the same URI.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class VideoClickListener
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;

    VideoClickListener(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    @Override
    public final void onClick(View view)
    {
        // The URL is read at click time, so appBean must already be loaded when the view is
        // clicked.
        Uri uri = Uri.parse(fragment.appBean.getVideoURL());
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "video/mp4");
        // Fall back to a plain VIEW intent when nothing handles the typed video intent
        if(AppDetailsFragment.isIntentAvailable(fragment, intent))
        {
            fragment.startActivity(intent);
            return;
        } else
        {
            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
        }
    }
}

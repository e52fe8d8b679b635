/*
 * One-shot layout listener. Once the description text has been laid out, it stores the text's line
 * count in the static lineCount and sends that count to detailHandler as message code 1.
 */
package me.beldavia.lite.android.myapps;

import android.os.Message;
import android.view.ViewTreeObserver;

final class DescriptionLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener
{
    final AppDetailsFragment fragment;

    DescriptionLayoutListener(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    @Override
    public final void onGlobalLayout()
    {
        if(!fragment.isAdded() || fragment.descriptionText == null)
            return;
        Message message = Message.obtain();
        message.what = 1;
        AppDetailsFragment.lineCount = Integer.valueOf(fragment.descriptionText.getLineCount());
        message.obj = AppDetailsFragment.lineCount;
        fragment.detailHandler.sendMessage(message);
        // Unregistering after the first report stops later layout passes from sending the count
        // again. A pass skipped while the fragment is detached leaves the listener registered.
        fragment.descriptionText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}

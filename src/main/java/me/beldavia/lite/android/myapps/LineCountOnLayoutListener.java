/*
 * Reports the description's line count once layout is done. The count is stored in the static
 * lineCount and sent to detailHandler with message code 1.
 */
package me.beldavia.lite.android.myapps;

import android.os.Message;
import android.view.ViewTreeObserver;

final class LineCountOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final AppDetailsFragment fragment;

    LineCountOnLayoutListener(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    @Override
    public final void onGlobalLayout()
    {
        // TextView.getLineCount returns 0 until the text has a layout, which is why the count is
        // read in this callback rather than when the text is set.
        if(fragment.isAdded() && fragment.descriptionText != null)
        {
            Message message = Message.obtain();
            message.what = 1;
            AppDetailsFragment.lineCount = Integer.valueOf(fragment.descriptionText.getLineCount());
            message.obj = AppDetailsFragment.lineCount;
            fragment.detailHandler.sendMessage(message);
            // The listener is removed only after a successful report, so a pass skipped while the
            // fragment is detached retries on the next layout.
            fragment.descriptionText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}

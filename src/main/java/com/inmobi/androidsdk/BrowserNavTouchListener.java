/*
 * Acts as a forward control for the browser activity's web view. Pressing tints the touched view
 * cyan, and releasing turns it gray and navigates forward when history allows. All touches are
 * consumed.
 */
package com.inmobi.androidsdk;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class BrowserNavTouchListener implements View.OnTouchListener{
    final IMBrowserActivity activity;

    BrowserNavTouchListener(
            final IMBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            v.setBackgroundColor(Color.GRAY);
            // At the newest page, releasing only changes the color.
            if (activity.webView.canGoForward()) {
                activity.webView.goForward();
            }
        } else if (MotionEvent.ACTION_DOWN == event.getAction()) {
            v.setBackgroundColor(Color.CYAN);
        }
        return true;
    }
}

/*
 * Handles touches on the browser's back button: pressing tints it cyan, and releasing tints it
 * gray, then steps back in the web view's history or, with no history left, finishes the activity.
 */
package com.inmobi.androidsdk;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class BackButtonTouchListener implements View.OnTouchListener {

	final IMBrowserActivity activity;

	BackButtonTouchListener(final IMBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			v.setBackgroundColor(Color.GRAY);
			if (activity.webView.canGoBack()) {
				activity.webView.goBack();
			}
			else {
			  activity.finish();
			}
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(Color.CYAN);
		}
		// Returning true consumes each event, so the gesture's later events, including the
		// release, keep arriving here.
		return true;
	}

}

/*
 * Handles touches on the browser's close button: pressing tints it cyan, and releasing tints it
 * gray and finishes the activity.
 */
package com.inmobi.androidsdk;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class CloseButtonTouchListener implements View.OnTouchListener {

	final IMBrowserActivity activity;

	CloseButtonTouchListener(final IMBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			v.setBackgroundColor(Color.GRAY);
			activity.finish();
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(Color.CYAN);
		}
		// Returning true consumes the event, so the release that closes the activity still reaches
		// this listener.
		return true;
	}
}

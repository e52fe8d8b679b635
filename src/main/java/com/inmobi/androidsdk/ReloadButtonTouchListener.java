/*
 * Handles touches on the browser's reload button: pressing tints it cyan, and releasing tints it
 * gray and reloads the current page.
 */
package com.inmobi.androidsdk;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class ReloadButtonTouchListener implements View.OnTouchListener {

	final IMBrowserActivity activity;

	ReloadButtonTouchListener(final IMBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			v.setBackgroundColor(Color.GRAY);
			activity.webView.prepareForReload();
			activity.webView.reload();
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(Color.CYAN);
		}
		// Returning true consumes each event, so the release that triggers the reload still
		// reaches this listener.
		return true;
	}
}

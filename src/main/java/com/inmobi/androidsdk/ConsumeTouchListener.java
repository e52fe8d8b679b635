/*
 * Touch listener that consumes every event without acting, so the view's own touch handling never
 * runs.
 */
package com.inmobi.androidsdk;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {

	final IMBrowserActivity activity;

	ConsumeTouchListener(final IMBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		return true;
	}

}

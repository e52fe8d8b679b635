/*
 * Starts the shown app through the fragment's onLunchApplication, then logs an open_app tracker
 * event.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class OpenAppClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	OpenAppClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.onLunchApplication(v);
		fragment.tracker.trackEvent("app_details", "click_button", "open_app", 1L);
	}
}

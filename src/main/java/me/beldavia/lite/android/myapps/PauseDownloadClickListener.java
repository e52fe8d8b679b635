/*
 * Calls the fragment's launchApp, then logs a pause_download_app tracker event; the clicked view
 * is not passed on.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class PauseDownloadClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	PauseDownloadClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.launchApp();
		fragment.tracker.trackEvent("app_details", "click_button", "pause_download_app", 1L);
	}
}

/*
 * Calls the fragment's openAppInfo, then logs a resume_download_app tracker event.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class ResumeDownloadClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	ResumeDownloadClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.openAppInfo();
		fragment.tracker.trackEvent("app_details", "click_button", "resume_download_app", 1L);
	}
}

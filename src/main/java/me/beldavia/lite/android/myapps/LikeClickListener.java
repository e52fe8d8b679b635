/*
 * Like button: sets anonymousFlag, opens the rating dialog with true, then logs a click_like
 * tracker event.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class LikeClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	LikeClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.anonymousFlag = true;
		fragment.showRatingDialog(true);
		fragment.tracker.trackEvent("app_details", "click_button", "click_like", 1L);
	}
}

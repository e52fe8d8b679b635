/*
 * Dislike button: clears anonymousFlag, opens the rating dialog with false, then logs a
 * click_dislike tracker event.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class DislikeClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	DislikeClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.anonymousFlag = false;
		fragment.showRatingDialog(false);
		fragment.tracker.trackEvent("app_details", "click_button", "click_dislike", 1L);
	}
}

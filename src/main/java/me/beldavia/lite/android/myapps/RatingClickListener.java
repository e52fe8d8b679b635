/*
 * Passes clicks to AppDetailsFragment's static showNoticeDialog, with the fragment as its only
 * argument.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Shows the honor wall notice dialog.
 */
final class RatingClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	RatingClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		AppDetailsFragment.showNoticeDialog(fragment);
	}
}

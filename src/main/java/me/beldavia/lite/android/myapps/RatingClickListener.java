package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Forwards the click to doRateApplication.
 */
final class RatingClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	RatingClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.doRateApplication();
	}
}

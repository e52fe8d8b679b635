package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Forwards the click to doAddReviewEvent.
 */
final class ReviewClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	ReviewClickListener(AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.doAddReviewEvent();
	}
}

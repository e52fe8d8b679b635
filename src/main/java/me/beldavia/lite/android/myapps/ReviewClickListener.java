/*
 * Hands clicks to AppDetailsFragment's static openCommentList, with this listener's fragment.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Opens the full comment list.
 */
final class ReviewClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	ReviewClickListener(AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		AppDetailsFragment.openCommentList(fragment);
	}
}

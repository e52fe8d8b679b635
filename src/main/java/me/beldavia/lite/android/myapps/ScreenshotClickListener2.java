package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * The "more" button under the description: expands or collapses the description text.
 */
final class ScreenshotClickListener2 implements View.OnClickListener {
	final AppDetailsFragment fragment;

	ScreenshotClickListener2(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.toggleDescription();
	}
}

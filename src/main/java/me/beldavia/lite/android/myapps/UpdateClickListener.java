/*
 * Passes update clicks, with the clicked view, to the fragment's onUpdateApplication.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class UpdateClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	UpdateClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.onUpdateApplication(v);
	}
}

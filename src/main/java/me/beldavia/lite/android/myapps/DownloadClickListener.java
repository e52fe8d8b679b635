/*
 * Passes download button clicks, with the clicked view, to the fragment's onDownloadApplication.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class DownloadClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	DownloadClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.onDownloadApplication(v);
	}
}

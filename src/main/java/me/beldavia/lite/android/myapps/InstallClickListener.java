/*
 * Passes install clicks, with the clicked view, to the fragment's onInstallApplication.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class InstallClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	InstallClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.onInstallApplication(v);
	}
}

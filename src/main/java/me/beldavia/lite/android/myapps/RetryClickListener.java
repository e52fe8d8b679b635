/*
 * Retry clicks rerun the install path by passing the clicked view to onInstallApplication.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	RetryClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.onInstallApplication(v);
	}
}

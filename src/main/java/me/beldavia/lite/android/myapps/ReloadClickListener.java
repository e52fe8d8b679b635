/*
 * Reload clicks call the fragment's launchApp, with no tracker event.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	ReloadClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.launchApp();
	}
}

/*
 * Handles a tap on a row's selection area the same way as the check box. It toggles the package at
 * its bound position through MyAppsAdapter, then calls the fragment's tracker.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class RowClickListener implements View.OnClickListener {
	private final String packageId;
	private final int position;
	final MyAppsAdapter adapter;

	RowClickListener(MyAppsAdapter adapter, String packageId, int position) {
		this.adapter = adapter;
		this.packageId = packageId;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.toggleSelection(packageId, position);
		adapter.fragment.tracker.a("my_apps_uninstaller", "click_button", "check", Long.valueOf(1L));
	}

}

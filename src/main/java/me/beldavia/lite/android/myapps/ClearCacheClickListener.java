/*
 * Turns a tap on the clear-cache row into SettingsFragment.clearCache, which shows a progress
 * dialog and starts ClearCacheTask. No preference is stored for this row.
 */
package me.beldavia.lite.android.myapps;

import android.widget.CheckBox;

import me.beldavia.model.CheckBoxCallback;

final class ClearCacheClickListener implements CheckBoxCallback {
	
	final SettingsFragment fragment;

	ClearCacheClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onCheckBoxBound(CheckBox checkBox) {
		fragment.clearCache();
		fragment.tracker.a("settings", "click_item", "clear_cache", 1l);
	}
	
}

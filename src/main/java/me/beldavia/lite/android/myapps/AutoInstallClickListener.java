/*
 * Sends a tap on the auto-install row to SettingsFragment.requestRootAccess, which shows a
 * progress dialog the user cannot cancel and starts RootAccessTask with this checkbox and row. The
 * tracker then gets the auto_install label.
 */
package me.beldavia.lite.android.myapps;

import android.widget.CheckBox;

import me.beldavia.model.CheckBoxCallback;
import me.beldavia.model.ListItemState;

final class AutoInstallClickListener implements CheckBoxCallback {
	
	/**
	 * The row whose summary holds the preference key AUTO_INSTALL, passed on to RootAccessTask.
	 */
	private final ListItemState item;
	
	final SettingsFragment fragment;
	
	AutoInstallClickListener(SettingsFragment fragment, ListItemState item) {
		this.fragment = fragment;
		this.item = item;
	}
	
	@Override
	public void onCheckBoxBound(final CheckBox checkBox) {
		fragment.requestRootAccess(checkBox, item);
		fragment.tracker.a("settings", "click_item", "auto_install", 1l);
	}
}

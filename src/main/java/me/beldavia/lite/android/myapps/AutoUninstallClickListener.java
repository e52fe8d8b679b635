/*
 * Sends a tap on the auto-uninstall row through SettingsFragment.requestRootAccess. That call
 * shows the shared root dialog and runs RootAccessTask with the checkbox and this row. The tracker
 * then gets the auto_uninstall label.
 */
package me.beldavia.lite.android.myapps;

import android.widget.CheckBox;

import me.beldavia.model.CheckBoxCallback;
import me.beldavia.model.ListItemState;

final class AutoUninstallClickListener implements CheckBoxCallback {
	
	/**
	 * The row whose summary holds the preference key AUTO_UNINSTALL.
	 */
	private final ListItemState item;
	
	final SettingsFragment fragment;
	
	AutoUninstallClickListener(SettingsFragment fragment, ListItemState item) {
		this.fragment = fragment;
		this.item = item;
	}
	
	@Override
	public void onCheckBoxBound(final CheckBox checkBox) {
		fragment.requestRootAccess(checkBox, item);
		fragment.tracker.a("settings", "click_item", "auto_uninstall", 1l);
	}
}

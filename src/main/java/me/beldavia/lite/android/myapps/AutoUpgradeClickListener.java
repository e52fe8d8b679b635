/*
 * Sends a tap on the client auto-upgrade row through SettingsFragment.requestRootAccess. The box
 * is not flipped here: the checkbox and row go to RootAccessTask behind a progress dialog. The
 * tracker then gets the auto_upgrade label.
 */
package me.beldavia.lite.android.myapps;

import android.widget.CheckBox;

import me.beldavia.model.CheckBoxCallback;
import me.beldavia.model.ListItemState;

final class AutoUpgradeClickListener implements CheckBoxCallback {
	
	/**
	 * The row whose summary holds the preference key AUTO_UPDATE_CLIENT.
	 */
	private final ListItemState item;
	
	final SettingsFragment fragment;
	
	AutoUpgradeClickListener(SettingsFragment fragment, ListItemState item) {
		this.fragment = fragment;
		this.item = item;
	}
	
	@Override
	public void onCheckBoxBound(final CheckBox checkBox) {
		fragment.requestRootAccess(checkBox, item);
		fragment.tracker.a("settings", "click_item", "auto_upgrade", 1l);
	}
}

/*
 * Toggles the update-notification row. The checkbox is flipped, and saveCheckedState stores the
 * new value under update_notify, updates the row's enabled flag and refreshes the list. The
 * tracker then gets the enable_update_notify label.
 */
package me.beldavia.lite.android.myapps;

import android.widget.CheckBox;

import me.beldavia.model.CheckBoxCallback;
import me.beldavia.model.ListItemState;

final class UpdateNotifyClickListener implements CheckBoxCallback {
	
	private final ListItemState item;
	
	final SettingsFragment fragment;
	
	UpdateNotifyClickListener(SettingsFragment fragment, ListItemState item) {
		this.fragment = fragment;
		this.item = item;
	}
	
	@Override
	public void onCheckBoxBound(final CheckBox checkBox) {
		// Flipped before saving; for example, a checked box becomes unchecked and stores false.
		checkBox.setChecked(!checkBox.isChecked());
		fragment.saveCheckedState(item, checkBox.isChecked());
		fragment.tracker.a("settings", "click_item", "enable_update_notify", 1l);
	}
}

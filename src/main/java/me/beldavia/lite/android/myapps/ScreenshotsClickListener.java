/*
 * Toggles the screenshots row. The checkbox is flipped, then saveCheckedState writes the new value
 * under load_pic_by_hand, copies it into the row's enabled flag and refreshes the adapter, all
 * before the tracker call.
 */
package me.beldavia.lite.android.myapps;

import android.widget.CheckBox;

import me.beldavia.model.CheckBoxCallback;
import me.beldavia.model.ListItemState;

final class ScreenshotsClickListener implements CheckBoxCallback {
	
	private final ListItemState item;
	
	final SettingsFragment fragment;
	
	ScreenshotsClickListener(SettingsFragment fragment, ListItemState item) {
		this.fragment = fragment;
		this.item = item;
	}
	
	@Override
	public void onCheckBoxBound(final CheckBox checkBox) {
		checkBox.setChecked(!checkBox.isChecked());
		fragment.saveCheckedState(item, checkBox.isChecked());
		fragment.tracker.a("settings", "click_item", "show_screenshots", 1l);
	}
}

/*
 * Toggles the APK row. The checkbox is flipped, and the new state goes through saveCheckedState
 * under the key delete_apk_after_installed, which also refreshes the list. The tracker then gets
 * the save_apk label.
 */
package me.beldavia.lite.android.myapps;

import android.widget.CheckBox;

import me.beldavia.model.CheckBoxCallback;
import me.beldavia.model.ListItemState;

final class SaveApkClickListener implements CheckBoxCallback {
	
	private final ListItemState item;
	
	final SettingsFragment fragment;
	
	SaveApkClickListener(SettingsFragment fragment, ListItemState item) {
		this.fragment = fragment;
		this.item = item;
	}
	
	@Override
	public void onCheckBoxBound(final CheckBox checkBox) {
		// Flipped before saving, so the stored value is the state after the tap.
		checkBox.setChecked(!checkBox.isChecked());
		// 保存下载的apk文件
		fragment.saveCheckedState(item, checkBox.isChecked());
		fragment.tracker.a("settings", "click_item", "save_apk", 1l);
	}
}

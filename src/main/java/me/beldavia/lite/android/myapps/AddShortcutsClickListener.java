/*
 * Handles a tap on the add-shortcuts settings row by opening a dialog through ActivityHelper on
 * the fragment's activity, then calling the fragment's tracker with the add_shortcuts label. No
 * preference is written and the checkbox is not toggled here.
 */
package me.beldavia.lite.android.myapps;

import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.model.CheckBoxCallback;

final class AddShortcutsClickListener implements CheckBoxCallback {
	final SettingsFragment fragment;
	
	AddShortcutsClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onCheckBoxBound(CheckBox checkBox) {
		FragmentActivity context = fragment.getActivity();
		ActivityHelper.showCheckboxDialog(context, false);
		fragment.tracker.a("settings", "click_item", "add_shortcuts", 1l);
	}
	
}

/*
 * Turns a tap on the clear-search-history row into SettingsFragment.clearSearchHistory, which
 * wipes the recent-suggestion store and shows a toast. The tracker then gets the
 * clear_search_history label.
 */
package me.beldavia.lite.android.myapps;

import android.widget.CheckBox;

import me.beldavia.model.CheckBoxCallback;

final class ClearSearchHistoryClickListener implements CheckBoxCallback {
	
	final SettingsFragment fragment;
	
	ClearSearchHistoryClickListener(SettingsFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onCheckBoxBound(CheckBox checkBox) {
		fragment.clearSearchHistory();
		fragment.tracker.a("settings", "click_item", "clear_search_history", 1l);
	}
	
}

/*
 * A tap on reset calls restartSearch with true on the search activity, then logs a reset_filter
 * click on its tracker.
 */
package me.beldavia.lite.android;

import android.view.View;

final class ResetFilterClickListener implements View.OnClickListener {
	
	final SearchResultActivity activity;
	
	ResetFilterClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.restartSearch(true);
    	activity.tracker.a("search_result", "click_button", "reset_filter", 1L);
	}
}

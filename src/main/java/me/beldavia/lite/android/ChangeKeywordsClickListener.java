/*
 * A tap on change-keywords reopens the search request through onSearchRequested, then logs a
 * search_result click on the activity's tracker.
 */
package me.beldavia.lite.android;

import android.view.View;

final class ChangeKeywordsClickListener implements View.OnClickListener {
	
	final SearchResultActivity activity;
	
	ChangeKeywordsClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onSearchRequested();
		activity.tracker.a("search_result", "click_button", "change_keywords", 1L);
	}
}

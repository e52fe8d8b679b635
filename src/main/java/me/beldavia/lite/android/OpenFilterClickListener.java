/*
 * Opens SearchFilterActivity seeded with the current keyword and the category, size and sort
 * codes, so the filter screen starts from the active choices. It then logs an open_filter click.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.view.View;

final class OpenFilterClickListener implements View.OnClickListener {
	
	final SearchResultActivity activity;
	
	OpenFilterClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SearchFilterActivity.class);
        intent.putExtra("query", activity.keyword);
        intent.putExtra("FILTER_CATEGORY", activity.category);
        intent.putExtra("FILTER_SIZE", activity.size);
        intent.putExtra("FILTER_SORT", activity.sort);

        // Request code 1 identifies this launch when its result comes back to the search activity.
        activity.startActivityForResult(intent, 1);
        activity.tracker.a("search_result", "click_button", "open_filter", 1L);
	}
}

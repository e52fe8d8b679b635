/*
 * Redraws the search list whenever observed content changes, by notifying the activity's adapter
 * if one exists. The Handler makes onChange run on the thread that built this observer.
 */
package me.beldavia.lite.android;

import android.database.ContentObserver;
import android.os.Handler;

final class SearchResultContentObserver extends ContentObserver {
	
	final SearchResultActivity activity;

	public SearchResultContentObserver(SearchResultActivity activity) {
		super(new Handler());
		this.activity = activity;
	}

	@Override
	public void onChange(boolean selfChange) {
		if(activity.adapter != null) {
			activity.adapter.notifyDataSetChanged();
		}
	}
}

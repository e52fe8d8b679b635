/*
 * Maps the checked sort radio button to the activity's sort code: relevance gives 0, downloads 1,
 * recent update 2 and new release 3. Any other id keeps the previous code.
 */
package me.beldavia.lite.android;

import android.widget.RadioGroup;

final class SearchFilterSortListener implements RadioGroup.OnCheckedChangeListener {
	
	final SearchFilterActivity activity;
	
	SearchFilterSortListener(SearchFilterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId) {
        case R.id.search_filter_relevance:
        	activity.sort = 0;
        	break;
        case R.id.search_filter_downloads:
        	activity.sort = 1;
        	break;
        case R.id.search_filter_recent_update:
        	activity.sort = 2;
        	break;
        case R.id.search_filter_new_release:
        	activity.sort = 3;
        	break;
        default:
        	break;
        }
	}
}

/*
 * Maps the checked size radio button to the activity's size code: 100k gives 0, 1m gives 1, 5m
 * gives 2 and 10m gives 3. Any other id leaves the previous code unchanged.
 */
package me.beldavia.lite.android;

import android.widget.RadioGroup;

final class SearchFilterSizeListener implements RadioGroup.OnCheckedChangeListener {
	
	final SearchFilterActivity activity;
	
	SearchFilterSizeListener(SearchFilterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId) {
        case R.id.search_filter_size_100k:
        	activity.size = 0;
        	break;
        case R.id.search_filter_size_1m:
        	activity.size = 1;
        	break;
        case R.id.search_filter_size_5m:
        	activity.size = 2;
        	break;
        case R.id.search_filter_size_10m:
        	activity.size = 3;
        	break;
        default:
        	break;
        }
	}
}

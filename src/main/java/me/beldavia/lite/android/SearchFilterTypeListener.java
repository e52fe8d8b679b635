/*
 * Maps the checked type radio button to the activity's category code: app gives 0, game gives 1
 * and all gives 2. Any other id keeps the previous code.
 */
package me.beldavia.lite.android;

import android.widget.RadioGroup;

final class SearchFilterTypeListener implements RadioGroup.OnCheckedChangeListener {
	
	final SearchFilterActivity activity;
	
	SearchFilterTypeListener(SearchFilterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId) {
        case R.id.search_filter_app:
        	activity.category = 0;
        	break;
        case R.id.search_filter_game:
        	activity.category = 1;
        	break;
        case R.id.search_filter_all:
        	activity.category = 2;
        	break;
        default:
        	break;
        }
	}
}

package me.beldavia.lite.android;

import android.widget.RadioGroup;

/**
 * Sets sort from the checked button, the reverse of sortIds: most popular 0, recent 1, A-Z 2,
 * Z-A 3. Other ids leave it unchanged.
 */
final class SortChangeListener implements RadioGroup.OnCheckedChangeListener {

    final SearchFilterActivity activity;

    SortChangeListener(SearchFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
        case R.id.sortMostPopular:
            activity.sort = 0;
            break;
        case R.id.sortRecent:
            activity.sort = 1;
            break;
        case R.id.sortAZ:
            activity.sort = 2;
            break;
        case R.id.sortZA:
            activity.sort = 3;
            break;
        default:
            break;
        }
    }
}

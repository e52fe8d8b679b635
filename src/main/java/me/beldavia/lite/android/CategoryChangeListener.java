package me.beldavia.lite.android;

import android.widget.RadioGroup;

/**
 * Sets category from the checked button, the reverse of categoryIds: all 0, app 1, game 2.
 * Other ids leave it unchanged.
 */
final class CategoryChangeListener implements RadioGroup.OnCheckedChangeListener {

    final SearchFilterActivity activity;

    CategoryChangeListener(SearchFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
        case R.id.categoryAll:
            activity.category = 0;
            break;
        case R.id.categoryApp:
            activity.category = 1;
            break;
        case R.id.categoryGame:
            activity.category = 2;
            break;
        default:
            break;
        }
    }
}

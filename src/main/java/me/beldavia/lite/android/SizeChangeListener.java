package me.beldavia.lite.android;

import android.widget.RadioGroup;

/**
 * Sets size from the checked button, the reverse of sizeIds: all 0, 50 1, 100 2, larger 3.
 * Other ids leave it unchanged.
 */
final class SizeChangeListener implements RadioGroup.OnCheckedChangeListener {

    final SearchFilterActivity activity;

    SizeChangeListener(SearchFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
        case R.id.sizeAll:
            activity.size = 0;
            break;
        case R.id.size50:
            activity.size = 1;
            break;
        case R.id.size100:
            activity.size = 2;
            break;
        case R.id.sizeLarger:
            activity.size = 3;
            break;
        default:
            break;
        }
    }
}

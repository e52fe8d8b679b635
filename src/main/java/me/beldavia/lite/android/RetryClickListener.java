/*
 * Click handler for a retry control that runs the activity's loadData again on each tap.
 */
package me.beldavia.lite.android;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final ApplicationDetailActivity activity;

    RetryClickListener(ApplicationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
    }

}

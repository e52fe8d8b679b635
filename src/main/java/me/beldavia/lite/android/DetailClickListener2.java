/*
 * Click handler that asks its detail activity to show or hide the description on each tap.
 */
package me.beldavia.lite.android;

import android.view.View;

final class DetailClickListener2 implements View.OnClickListener {
    final ApplicationDetailActivity activity;

    DetailClickListener2(ApplicationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleDescription();
    }
}

package me.beldavia.lite.android;

import android.view.View;

/**
 * The load-gallery text: any click shows the screenshot gallery through showGallery.
 */
final class RetryClickListener implements View.OnClickListener {
    final ApplicationDetailActivity activity;

    RetryClickListener(ApplicationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApplicationDetailActivity.showGallery(activity);
    }

}

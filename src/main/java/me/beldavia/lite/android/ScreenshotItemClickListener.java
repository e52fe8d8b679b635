/*
 * Opens the screenshot viewer when a screenshot in the detail screen's list is tapped: it logs a
 * screenshot-click event under the app's name, copies every screenshot string into a list and
 * starts ScreenShotActivity with the list, the app id and the tapped position.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import me.beldavia.lite.android.analytics.sdk.Analytics;
import me.beldavia.utility.PageConstants;

final class ScreenshotItemClickListener implements
        AdapterView.OnItemClickListener {

    final ApplicationDetailActivity activity;

    ScreenshotItemClickListener(ApplicationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Expects activity.appDetail to be set; the tap is ignored when the app has no screenshot
        // list or an empty one.
        if (activity.appDetail.getAppsScreenshotList() != null
                && activity.appDetail.getAppsScreenshotList().size() > 0) {

            Analytics.getInstance(activity).track(activity.appDetail.getAppsName(),
                    PageConstants.SCREENSHOT_CLICK);

            Intent it = new Intent(activity, ScreenShotActivity.class);

            ArrayList<String> list = new ArrayList<String>();
            // Example: with three screenshots, tapping the second gives position 1, so the viewer
            // gets all three entries and INDEX 1.
            for (int i = 0; i < activity.appDetail.getAppsScreenshotCount(); i++) {
                list.add(activity.appDetail.getAppsScreenshot(i));
            }

            it.putStringArrayListExtra("SCREENSHOT_LIST", list);
            it.putExtra("APP_ID", activity.appDetail.getId());
            it.putExtra("INDEX", position);
            activity.startActivity(it);
        }
    }
}

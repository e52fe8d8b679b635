/*
 * Handles a tap on a screenshot thumbnail. When the current app has at least one screenshot, it
 * sends a tracking event and copies each screenshot string into a list. It then starts
 * ScreenShotActivity with that list, the app id and the tapped position.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class AppScreenshotClickListener implements AdapterView.OnItemClickListener {
	
	final AppBriefActivity activity;
	
	AppScreenshotClickListener(AppBriefActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// A null or empty screenshot list ends the tap here, with no event and no new screen.
		if (activity.app.getAppsScreenshotList() != null
            && activity.app.getAppsScreenshotList().size() > 0) {
            com.google.analytics.tracking.android.aj.a(activity).a()
                    .a("app_details", "click_view", "click_screenshot", 1L);
            Intent intent = new Intent(activity, ScreenShotActivity.class);
            ArrayList<String> list = new ArrayList<String>();
            for (int i = 0; i < activity.app.getAppsScreenshotCount(); i++) {
                list.add(activity.app.getAppsScreenshot(i));
            }
            
            intent.putStringArrayListExtra("SCREENSHOT_LIST", list);
            intent.putExtra("APP_ID", activity.app.getId());
            // The tapped gallery position is passed under INDEX, next to the full list.
            intent.putExtra("INDEX", position);
            activity.startActivity(intent);
        }
	}
}

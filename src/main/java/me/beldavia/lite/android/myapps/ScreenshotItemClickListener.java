/*
 * Gallery variant: opens ScreenShotActivity at the tapped item's position with all of the app's
 * screenshots and its id, and logs a click_screenshot tracker event first.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import me.beldavia.lite.android.ScreenShotActivity;

final class ScreenshotItemClickListener implements AdapterView.OnItemClickListener {
	final AppDetailsFragment fragment;

	ScreenshotItemClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// With no screenshots there is nothing to show, so neither the event nor the activity
		// start happens.
		if (fragment.appBean.getAppsScreenshotList() == null || fragment.appBean.getAppsScreenshotList().size() <= 0) return;
		fragment.tracker.trackEvent("app_details", "click_view", "click_screenshot", 1L);
		
		Intent intent = new Intent(fragment.getActivity(), ScreenShotActivity.class);
		ArrayList<String> mScreenList = new ArrayList<String>();
		for (int i = 0; i < fragment.appBean.getAppsScreenshotCount(); i++)
			mScreenList.add(fragment.appBean.getAppsScreenshot(i));
		intent.putStringArrayListExtra("SCREENSHOT_LIST", mScreenList);
		intent.putExtra("APP_ID", fragment.appBean.getId());
		// The index comes from the tapped adapter position, not from a stored field as in
		// ScreenshotClickListener.
		intent.putExtra("INDEX", position);
		fragment.startActivity(intent);
	}
}

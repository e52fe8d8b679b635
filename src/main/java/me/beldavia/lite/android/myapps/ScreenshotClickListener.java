/*
 * Opens ScreenShotActivity at a fixed screenshot index, passing every screenshot string of the
 * shown app plus its id.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import me.beldavia.lite.android.ScreenShotActivity;

final class ScreenshotClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;
	/**
	 * Position of this screenshot, sent as INDEX; set once when the listener is built.
	 */
	private final int index;

	ScreenshotClickListener(final AppDetailsFragment f, final int i) {
		fragment = f;
		index = i;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), ScreenShotActivity.class);
		ArrayList<String> mScreenList = new ArrayList<String>();
		// The list is rebuilt from appBean on every click, so appBean must be set by then.
		for (int i = 0; i < fragment.appBean.getAppsScreenshotCount(); i++)
			mScreenList.add(fragment.appBean.getAppsScreenshot(i));
		intent.putStringArrayListExtra("SCREENSHOT_LIST", mScreenList);
		intent.putExtra("APP_ID", fragment.appBean.getId());
		intent.putExtra("INDEX", index);
		fragment.startActivity(intent);
	}
	
}

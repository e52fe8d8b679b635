/*
 * A click handler that passes its AppBriefActivity and that activity's current app field to the
 * static download method.
 */
package me.beldavia.lite.android;

import android.view.View;

final class AppBriefDownloadClickListener implements View.OnClickListener {
	
	final AppBriefActivity activity;
	
	AppBriefDownloadClickListener(AppBriefActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Hands the current app to download.
		AppBriefActivity.download(activity, activity.app);
	}
}

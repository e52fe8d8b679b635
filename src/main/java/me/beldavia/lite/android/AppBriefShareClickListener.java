/*
 * A click handler that forwards every tap to shareApp on the AppBriefActivity it was built with.
 */
package me.beldavia.lite.android;

import android.view.View;

final class AppBriefShareClickListener implements View.OnClickListener {
	
	final AppBriefActivity activity;
	
	AppBriefShareClickListener(AppBriefActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.shareApp();
	}
}

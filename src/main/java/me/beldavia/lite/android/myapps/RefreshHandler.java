/*
 * On any message, refreshes the fragment's batch button, but only while the fragment is still
 * attached.
 */
package me.beldavia.lite.android.myapps;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler extends Handler {
	final MyAppsFragment2 fragment;

	RefreshHandler(MyAppsFragment2 fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (fragment.isAdded()) {
			fragment.updateBatchButton();
		}
	}

}

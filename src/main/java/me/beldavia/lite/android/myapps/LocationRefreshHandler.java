/*
 * On any message, and only while the fragment is attached, starts a StatusCountTask in mode 1,
 * which recounts only the SD card counter, and keeps it in the fragment's loadTask.
 */
package me.beldavia.lite.android.myapps;

import android.os.Handler;
import android.os.Message;

final class LocationRefreshHandler extends Handler {
	final MyAppsHomeFragment fragment;

	LocationRefreshHandler(MyAppsHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (fragment.isAdded()) {
			fragment.loadTask = new StatusCountTask(fragment, 1);
			fragment.loadTask.execute();
		}
	}

}

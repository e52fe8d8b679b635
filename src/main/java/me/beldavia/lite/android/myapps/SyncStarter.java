/*
 * Starts the one-time installed-apps sync after a pause. While the fragment is attached, it takes
 * the application context, blocks the calling thread for 3000 ms, then passes that context to
 * SyncService.initInstalledAppsOnce.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import me.beldavia.lite.android.service.SyncService;

final class SyncStarter implements Runnable {
	final MyAppsHomeFragment fragment;
	
	SyncStarter(MyAppsHomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		if (!fragment.isAdded()) return;
		
		Context context = null;
		// If getActivity fails, the exception is caught, context stays null and the sync is
		// skipped.
		try {
			context = fragment.getActivity().getApplicationContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
        	e.printStackTrace();
        }
        if (context != null) {
        	SyncService.initInstalledAppsOnce(context);
        }
	}
}

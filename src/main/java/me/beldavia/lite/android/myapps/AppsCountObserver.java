package me.beldavia.lite.android.myapps;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Reloads the counters on any provider change, but only while the fragment is resumed.
 */
final class AppsCountObserver extends ContentObserver {
	final MyAppsHomeFragment fragment;

	public AppsCountObserver(MyAppsHomeFragment fragment) {
		super(new Handler());
		this.fragment = fragment;
	}
	
	@Override
	public void onChange(boolean selfChange) {
		if (fragment.isResumed()) {
			fragment.loadCounts();
		}
	}

}

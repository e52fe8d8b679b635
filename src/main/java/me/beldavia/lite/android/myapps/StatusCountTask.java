package me.beldavia.lite.android.myapps;

import android.os.AsyncTask;

/**
 * Counts apps by status into MyAppsHomeFragment's static fields, then shows them. Mode 0 fills all
 * four counters; any other mode fills only the SD card one.
 */
final class StatusCountTask extends AsyncTask<Void, Void, Void> {
	private int mode = 0;
	final MyAppsHomeFragment fragment;
	
	public StatusCountTask(MyAppsHomeFragment fragment, int mode) {
		this.fragment = fragment;
		this.mode = mode;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		// mode 0 refreshes every counter, otherwise only the SD card one
		if (mode == 0) {
			MyAppsHomeFragment.installedCount = fragment.countApps("status='500' ");
			MyAppsHomeFragment.apkCount = fragment.countApps(" ( "
					+ "status='600' "
					+ " OR status='500'  ) AND "
					+ "apptype=1 ");
			MyAppsHomeFragment.downloadingCount = fragment.countApps("status='100' ");
		}
		MyAppsHomeFragment.sdCardCount = fragment.countApps("(status='600' "
				+ " OR status='500') "
				+ " AND location=0 ");
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		// The fragment may have been detached while counting, and its views are then gone.
		if (!fragment.isAdded()) return;

		if (mode == 0) fragment.updateCounts(false);
		else fragment.updateCounts(true);
	}
}

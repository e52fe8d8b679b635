/*
 * Sends an app id to MarketApi.updateDownloadTimes on a worker thread, with the GUID and user name
 * read from preferences.
 */
package me.beldavia.lite.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import me.beldavia.api.MarketApi;

final class PushAckTask extends AsyncTask {
	Context context;

	public PushAckTask(Context context1) {
		context = null;
		context = context1;
	}

	protected final Object doInBackground(Object aobj[]) {
		// Needs execute called with a non-empty Integer array, as AppFetchTask does; any other
		// array fails here.
		Integer integer = ((Integer[]) aobj)[0];
		SharedPreferences sharedpreferences = context.getSharedPreferences("BELDAVIA", 0);
		MarketApi.updateDownloadTimes(sharedpreferences.getString("GUID", "0"), integer.intValue(), sharedpreferences.getString("UserName", ""));
		return Boolean.valueOf(true);
	}
}

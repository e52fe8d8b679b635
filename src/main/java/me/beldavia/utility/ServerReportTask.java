/*
 * Reports an app download to the market API, sending the stored GUID (or "0"), the app id and the
 * stored user name (or an empty string).
 */
package me.beldavia.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import me.beldavia.api2.MarketApi;

final class ServerReportTask extends AsyncTask<Object, Object, Object> {
    Context context;

    public ServerReportTask(Context context) {
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The first execute argument must be an Integer; any other type throws ClassCastException
        // on the worker thread.
        Integer appId = (Integer) (params)[0];
        SharedPreferences pref = context.getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE);
        MarketApi.updateDownloadTimes(pref.getString("GUID", "0"), appId, pref.getString("UserName", ""));
        return true;
    }
}

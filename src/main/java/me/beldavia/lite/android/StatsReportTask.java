/*
 * Reports one download in the background: it takes the app id from the first Integer argument and
 * calls MarketApi.updateDownloadTimes with the GUID and UserName stored in the owner activity's
 * BELDAVIA preferences.
 */
package me.beldavia.lite.android;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import me.beldavia.api2.MarketApi;

final class StatsReportTask extends AsyncTask
{

    private StatsReportTask(ResultHandler resulthandler)
    {
        owner = resulthandler;
    }

    StatsReportTask(ResultHandler resulthandler, byte byte0)
    {
        this(resulthandler);
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        Integer ainteger[] = (Integer[])aobj;
        SharedPreferences sharedpreferences = owner.activity.getSharedPreferences("BELDAVIA", 0);
        MarketApi.updateDownloadTimes(sharedpreferences.getString("GUID", "0"), ainteger[0].intValue(), sharedpreferences.getString("UserName", ""));
        // The result is always true, and this class does not override onPostExecute.
        return Boolean.valueOf(true);
    }

    final ResultHandler owner;
}

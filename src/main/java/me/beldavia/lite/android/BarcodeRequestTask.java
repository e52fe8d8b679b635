/*
 * Looks up an app by barcode off the main thread and hands the result to the activity's helper
 * handler. doInBackground takes the barcode from the first String argument, caches the app bean
 * for result codes 1 and 2, and returns an AppEntry whose packageName holds the barcode.
 * onPostExecute drops the pending message 1 from timeoutHandler and then, unless the activity is
 * finishing, sends the entry with what set to its versionCode.
 */
package me.beldavia.lite.android;

import android.os.AsyncTask;
import android.os.Message;

import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheKeys;
import me.beldavia.cache.CacheManager;
import me.beldavia.model.AppEntry;

final class BarcodeRequestTask extends AsyncTask
{

    private BarcodeRequestTask(BarcodeRequestActivity barcoderequestactivity)
    {
        activity = barcoderequestactivity;
    }

    BarcodeRequestTask(BarcodeRequestActivity barcoderequestactivity, byte byte0)
    {
        this(barcoderequestactivity);
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        String as[] = (String[])aobj;
        String s = as[0];
        if (as.length >= 2 && as[1] != null)
            Boolean.valueOf(as[1]).booleanValue();
        AppEntry appentry = MarketApi.getAppByBarcode(s);
        // Only codes 1 and 2 with a bean are cached, stored under a key built from get_app_details
        // and the app id.
        if (appentry != null && (appentry.versionCode == 1 || appentry.versionCode == 2) && appentry.appBean != null)
        {
            String s1 = CacheKeys.buildKey("get_app_details", String.valueOf(appentry.appBean.getId()));
            CacheManager.put(appentry.appBean, s1);
        }
        // A null lookup result becomes an entry with versionCode -1, so the handler still receives
        // a message, with what = -1.
        if (appentry == null)
        {
            appentry = new AppEntry();
            appentry.versionCode = -1;
        }
        appentry.packageName = s;
        return appentry;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        AppEntry appentry = (AppEntry)obj;
        // Removing message 1 here keeps the timeout path from firing after a result has arrived.
        activity.timeoutHandler.removeMessages(1);
        if (activity.isFinishing())
            return;
        if (appentry != null)
        {
            Message message = new Message();
            message.what = appentry.versionCode;
            message.obj = appentry;
            activity.helper.sendMessage(message);
        } else
        {
            activity.showDialog(2131427426);
        }
    }

    final BarcodeRequestActivity activity;
}

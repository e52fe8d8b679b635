package me.beldavia.lite.android;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gcm.GCMRegistrar;

import me.beldavia.api2.MarketApi;

/**
 * The start-up calls of the home screen that nothing else makes: asks the server whether
 * downloads go through the store itself (pref DO_EVIL, read by the download buttons), then
 * registers the device for push messages.
 */
final class BootstrapTask extends AsyncTask {

  final MainPagerActivity activity;

  BootstrapTask(MainPagerActivity mainPagerActivity) {
    activity = mainPagerActivity;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    boolean doEvil = MarketApi.isDoEvil();
    activity.getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE).edit()
        .putBoolean("DO_EVIL", doEvil).commit();
    return null;
  }

  @Override
  protected final void onPostExecute(Object result) {
    MainPagerActivity.registerGcm(activity, GCMRegistrar.getRegistrationId(activity));
  }
}

/*
 * In the background, calls a.a with the context and sender id, and calls a_2.a with the context
 * only when a.a returns false. Afterwards, on the UI thread, it calls
 * MainPagerActivity.clearSearchTask.
 */
package me.beldavia.lite.android;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gcm.a.a;

final class GcmRegisterTask extends AsyncTask {

  private final Context context;
  private final String senderId;
  final MainPagerActivity activity;

  GcmRegisterTask(MainPagerActivity mainPagerActivity,
      Context context, String senderId) {
    activity = mainPagerActivity;
    this.context = context;
    this.senderId = senderId;
  }

  @Override
  protected final Object doInBackground(Object... params) {
    if (!a.a(context, senderId)) {
      com.google.android.gcm.a_2.a(context);
    }
    return null;
  }

  @Override
  protected final void onPostExecute(Object result) {
    MainPagerActivity.clearSearchTask(activity);
  }

}

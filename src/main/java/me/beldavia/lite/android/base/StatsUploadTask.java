package me.beldavia.lite.android.base;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import me.beldavia.api2.MarketApi;
import me.beldavia.lite.android.R;
import me.beldavia.utility.AppDownloadManager;

/**
 * Counts the download on the server (uid and user name from the "BELDAVIA" preferences). With the
 * DO_EVIL flag set, it then starts the download itself and tells the user.
 */
final class StatsUploadTask extends AsyncTask
{
  final ActivityHelper owner;
  private final int appId;
  private final String appName;
  private final String packageName;
  private final String url;
  private final String icon;
  private final String version;
  private final int versionCode;
  private final String signature;
  private final boolean doEvil;

  StatsUploadTask(ActivityHelper activityHelper, int appId, String appName, String packageName, String url, String icon, String version, int versionCode, String signature, boolean doEvil)
  {
    this.owner = activityHelper;
    this.appId = appId;
    this.appName = appName;
    this.packageName = packageName;
    this.url = url;
    this.icon = icon;
    this.version = version;
    this.versionCode = versionCode;
    this.signature = signature;
    this.doEvil = doEvil;
  }

  @Override
  protected final Object doInBackground(Object... params)
  {
    SharedPreferences prefs = this.owner.activity.getSharedPreferences("BELDAVIA", 0);
    MarketApi.updateDownloadTimes(prefs.getString("GUID", "0"), this.appId, prefs.getString("UserName", ""));
    return null;
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    if (this.doEvil)
    {
      AppDownloadManager.instance.downloadApp(this.owner.activity, this.appId, this.appName, this.packageName, this.url, this.icon, this.version, this.versionCode, this.signature);
      Toast.makeText(this.owner.activity, this.owner.activity.getString(R.string.Start_download) + this.appName, 0).show();
    }
  }
}

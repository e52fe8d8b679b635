/*
 * Applies the same update test as ClientUpdateCheckTask: a profile with a non-empty city and a
 * level above the installed version code. It then passes the stored download path to
 * SystemUtils.installApkSilently. Unlike that task, it shows no dialog and does not read
 * NEVER_UPDATE.
 */
package me.beldavia.lite.android;

import android.content.Context;
import android.content.SharedPreferences;

import me.beldavia.model.ProfileInfo;
import me.beldavia.utility.AppConfig;
import me.beldavia.utility.SystemUtils;

final class VersionCheckRunnable implements Runnable {

  final MainPagerActivity activity;

  VersionCheckRunnable(MainPagerActivity mainPagerActivity) {
    activity = mainPagerActivity;
  }

  @Override
  public final void run() {
    AppConfig.init(activity);
    ProfileInfo info = AppConfig.getProfile();
    if ((info != null) && info.city != null 
        && info.city.length() != 0) {
      int verCode = SystemUtils.getVersionCode(activity);
      if (verCode < info.level) {
        SharedPreferences sp =
          activity.getSharedPreferences("BELDAVIA",
              Context.MODE_PRIVATE);
        String installedVersionFile =
          sp.getString("NEW_VERSION_INSTALL_PATH", "");
        // Only a non-empty stored path is passed on, and this code does not check whether the file
        // exists.
        if (installedVersionFile != null && installedVersionFile.length() > 0) {
          SystemUtils.installApkSilently(installedVersionFile);
        }
      }
    }
  }

}

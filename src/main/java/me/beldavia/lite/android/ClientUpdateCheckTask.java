/*
 * Checks in the background whether a newer client build has already been downloaded, then on the
 * UI thread either installs it or asks the user. doInBackground fills versionInfo, prefs and
 * installFile. onPostExecute and the two dialog listeners it creates read those fields later, so
 * they rely on doInBackground having run first. The dialog's checkbox lets the user record the
 * offered level in NEVER_UPDATE, which suppresses the dialog for that level.
 */
package me.beldavia.lite.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;

import me.beldavia.model.ProfileInfo;
import me.beldavia.utility.AppConfig;
import me.beldavia.utility.SystemUtils;

final class ClientUpdateCheckTask extends AsyncTask {

  ProfileInfo versionInfo;
  /**
   * prefs and installFile are assigned only when an update is pending and the file exists, the
   * only case in which doInBackground returns true, so the dialog listeners always find them set.
   */
  SharedPreferences prefs;
  File installFile;

  final MainPagerActivity activity;

  private ClientUpdateCheckTask(MainPagerActivity mainPagerActivity) {
    activity = mainPagerActivity;
  }

  // The byte argument is unused; it only distinguishes this constructor.
  ClientUpdateCheckTask(MainPagerActivity mainPagerActivity, byte b) {
    this(mainPagerActivity);
  }

  static void deleteInstallFile(ClientUpdateCheckTask task) {
    try {
      task.installFile.delete();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    Boolean toCheck = false;
    AppConfig.init(activity);
    versionInfo = AppConfig.getProfile();
    // An update counts only when the profile has a non-empty city and its level exceeds the
    // installed version code. For example, installed 41 and level 42 qualifies, while 42 and 42
    // does not.
    if (versionInfo != null && versionInfo.city != null
        && versionInfo.city.length() != 0) {
      int verCode = SystemUtils.getVersionCode(activity);
      if (verCode < versionInfo.level) {
        prefs =
            activity.getSharedPreferences("BELDAVIA",
                Context.MODE_PRIVATE);
        String installedVersionFile =
            prefs.getString("NEW_VERSION_INSTALL_PATH", "");
        installFile = new File(installedVersionFile);
        // Returns true only if the download path stored earlier still exists on disk.
        if (installFile.exists()) {
          toCheck = true;
        }
      }
    }

    return toCheck;
  }

  @Override
  protected final void onPostExecute(Object result) {
    if ((Boolean)result) {
      try {
        SharedPreferences sharedPref =
            PreferenceManager.getDefaultSharedPreferences(activity);
        // When this preference is on, the method does nothing further, and any error while reading
        // it also ends the method.
        boolean autoUpdateClient =
            sharedPref.getBoolean("AUTO_UPDATE_CLIENT", false);
        if (autoUpdateClient)
          return;
      } catch (Exception e) {
        return;
      }

      // Premium profiles install straight away, without a dialog.
      if (versionInfo.premium) {
        MainPagerActivity.installApk(activity, installFile);
      } else {

        String newVersionNever = prefs.getString("NEVER_UPDATE", "");
        // The level is compared as text: if NEVER_UPDATE holds "42" and the level is 42, no dialog
        // is shown.
        if (!newVersionNever.equals(String.valueOf(versionInfo.level))) {
          Resources res = activity.getResources();
          String versionNickname =
              res.getString(R.string.update_info_version_nickname);
          String versionAvatar =
              res.getString(R.string.update_info_version_avatar);
          String versionBio =
              res.getString(R.string.update_info_version_bio);
          StringBuffer msg = new StringBuffer();
          msg.append(versionNickname + " " + versionInfo.nickname + "\n\n");
          msg.append(versionAvatar + " " + versionInfo.avatar + "\n\n");
          msg.append(versionBio + "\n" + versionInfo.bio);

          AlertDialog.Builder builder =
              new AlertDialog.Builder(activity);
          View layout =
              activity.getLayoutInflater().inflate(R.layout.dialog_update,
                  null);
          TextView textView = (TextView)layout.findViewById(R.id.text);

          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            textView.setTextAppearance(activity,
                2131493033);
          }

          CheckBox mNeverShow = (CheckBox)layout.findViewById(R.id.never);
          textView.setText(msg.toString());
          builder.setView(layout);
          builder.setIcon(R.drawable.icon_48);
          String title = res.getString(R.string.update_info_title);
          // Both buttons share the checkbox: confirm installs, and dismiss cancels and, when
          // checked, deletes the downloaded file.
          builder
              .setTitle(title)
              .setPositiveButton(
                  res.getString(R.string.update_confirm),
                  new UpdateConfirmClickListener(this, mNeverShow)).setNegativeButton(
                  res.getString(R.string.update_dismiss),
                  new UpdateDismissClickListener(this, mNeverShow)).setCancelable(true);
          builder.show();
        }
      }

    }
  }

}

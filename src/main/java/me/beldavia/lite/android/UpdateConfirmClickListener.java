/*
 * Confirms the update offered by ClientUpdateCheckTask. If the never-show box is checked, it
 * stores the offered level in NEVER_UPDATE. It then installs the task's downloaded file whether or
 * not the box is checked.
 */
package me.beldavia.lite.android;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

final class UpdateConfirmClickListener implements
    DialogInterface.OnClickListener {

  final ClientUpdateCheckTask task;
  private final CheckBox mNeverShow;

  UpdateConfirmClickListener(ClientUpdateCheckTask clientUpdateCheckTask,
      CheckBox neverShow) {
    task = clientUpdateCheckTask;
    mNeverShow = neverShow;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (mNeverShow.isChecked()) {
      SharedPreferences.Editor editor = task.prefs.edit();
      editor.putString("NEVER_UPDATE",
          String.valueOf(task.versionInfo.level));
      editor.commit();
    }
    // Relies on the task's prefs and installFile being set, which holds whenever the task has
    // shown its dialog.
    MainPagerActivity.installApk(task.activity, task.installFile);
  }

}

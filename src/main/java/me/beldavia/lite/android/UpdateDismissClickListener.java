/*
 * Dismisses the update dialog. With the never-show box checked, it records the offered level in
 * NEVER_UPDATE and deletes the downloaded file.
 */
package me.beldavia.lite.android;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

final class UpdateDismissClickListener implements
    DialogInterface.OnClickListener {

  final ClientUpdateCheckTask task;
  private final CheckBox mNeverShow;

  UpdateDismissClickListener(ClientUpdateCheckTask clientUpdateCheckTask,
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
      // Deletion happens only with the box checked, so an unchecked dismissal keeps the file for
      // the next check to find.
      ClientUpdateCheckTask.deleteInstallFile(task);
    }
    dialog.cancel();
  }

}

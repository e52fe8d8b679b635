package me.beldavia.lite.android.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import me.beldavia.lite.android.service.SyncService;

/**
 * The button of the create-shortcuts dialog: creates the checked shortcuts and closes the dialog.
 * Shown on exit (the flag), it also finishes the activity.
 */
final class SyncOptionsListener implements View.OnClickListener
{
  private final CheckBox myappsCheckBox;
  private final CheckBox gameCheckBox;
  private final Activity activity;
  private final AlertDialog dialog;
  private final boolean exit;

  SyncOptionsListener(CheckBox myappsCheckBox, CheckBox gameCheckBox, Activity activity, AlertDialog dialog, boolean exit)
  {
    this.myappsCheckBox = myappsCheckBox;
    this.gameCheckBox = gameCheckBox;
    this.activity = activity;
    this.dialog = dialog;
    this.exit = exit;
  }

  public final void onClick(View view)
  {
    SyncService.createShortcuts(this.activity, this.gameCheckBox.isChecked(), this.myappsCheckBox.isChecked());
    this.dialog.dismiss();
    if (this.exit)
      this.activity.finish();
  }
}

package me.beldavia.lite.android.base;

import android.content.DialogInterface;

/**
 * The cancel button of the feedback dialog: cancels the dialog.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener
{
  final ActivityHelper owner;

  CancelDialogListener(ActivityHelper activityHelper)
  {
    this.owner = activityHelper;
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.cancel();
  }
}

package me.beldavia.lite.android.base;

import android.content.DialogInterface;

/**
 * The cancel button of the feedback dialog: cancels the dialog.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener
{
  CancelDialogListener(ActivityHelper activityHelper)
  {
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.cancel();
  }
}

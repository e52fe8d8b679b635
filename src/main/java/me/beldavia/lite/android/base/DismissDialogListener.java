package me.beldavia.lite.android.base;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener
{
  DismissDialogListener(ActivityHelper activityHelper)
  {
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}

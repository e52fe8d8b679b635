package me.beldavia.lite.android.base;

import android.content.DialogInterface;

/**
 * The feedback button of the can't-find-app dialog: opens the feedback dialog with the app's name
 * filled in.
 */
final class ConfirmNameListener implements DialogInterface.OnClickListener
{
  final ActivityHelper owner;
  private final String appName;

  ConfirmNameListener(ActivityHelper activityHelper, String appName)
  {
    this.owner = activityHelper;
    this.appName = appName;
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    this.owner.showInputDialog(this.appName);
  }
}

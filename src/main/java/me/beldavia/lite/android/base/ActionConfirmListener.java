package me.beldavia.lite.android.base;

import android.content.DialogInterface;

/**
 * The OK button of the signature warning: the installed copy must go before this one can be
 * installed, so the system uninstall prompt opens for the package.
 */
final class ActionConfirmListener implements DialogInterface.OnClickListener
{
  final ActivityHelper owner;
  private final String packageName;

  ActionConfirmListener(ActivityHelper activityHelper, int appId, String appName, String packageName, String url, String icon, String signature)
  {
    this.owner = activityHelper;
    this.packageName = packageName;
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    ActivityHelper.requestUninstall(this.owner, this.packageName);
  }
}

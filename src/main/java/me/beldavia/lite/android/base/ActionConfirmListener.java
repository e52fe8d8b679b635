package me.beldavia.lite.android.base;

import android.content.DialogInterface;

/**
 * The OK button of the signature warning: the installed copy must go before this one can be
 * installed, so the system uninstall prompt opens for the package.
 */
final class ActionConfirmListener implements DialogInterface.OnClickListener
{
  final ActivityHelper owner;
  private final int appId;
  private final String appName;
  private final String packageName;
  private final String url;
  private final String icon;
  private final String signature;

  ActionConfirmListener(ActivityHelper activityHelper, int appId, String appName, String packageName, String url, String icon, String signature)
  {
    this.owner = activityHelper;
    this.appId = appId;
    this.appName = appName;
    this.packageName = packageName;
    this.url = url;
    this.icon = icon;
    this.signature = signature;
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    ActivityHelper.requestUninstall(this.owner, this.packageName);
  }
}

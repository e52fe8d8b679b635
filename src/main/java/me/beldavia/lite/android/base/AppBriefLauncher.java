package me.beldavia.lite.android.base;

import android.content.Intent;

import me.beldavia.lite.android.AppBriefActivity;

/**
 * Opens AppBriefActivity for the app id stored at construction, started from the manager's
 * context.
 */
final class AppBriefLauncher
  implements Action
{
  final AdWhirlManagerBase manager;
  private final int appId;

  AppBriefLauncher(AdWhirlManagerBase managerBase, int id)
  {
    this.manager = managerBase;
    this.appId = id;
  }

  @Override
  public final void perform()
  {
    Intent intent = new Intent(this.manager.context, AppBriefActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("id", this.appId);
    this.manager.context.startActivity(intent);
  }
}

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

  AppBriefLauncher(AdWhirlManagerBase paramAdWhirlManagerBase, int paramInt)
  {
    this.manager = paramAdWhirlManagerBase;
    this.appId = paramInt;
  }

  @Override
  public final void perform()
  {
    Intent localIntent = new Intent(this.manager.context, AppBriefActivity.class);
    localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    localIntent.putExtra("id", this.appId);
    this.manager.context.startActivity(localIntent);
  }
}

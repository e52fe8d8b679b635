package me.beldavia.lite.android.base;

import me.beldavia.lite.android.R;
import me.beldavia.utility.SystemUtils;

/**
 * Installs the downloaded file through the root shell (AUTO_INSTALL). When that fails, the system
 * installer opens instead, on the activity's thread.
 */
final class RemoteCheckThread extends Thread
{
  final ActivityHelper owner;
  private final String path;

  RemoteCheckThread(ActivityHelper activityHelper, String packageName, String path)
  {
    this.owner = activityHelper;
    this.path = path;
  }

  public final void run()
  {
    if (SystemUtils.installApkSilently(this.path))
    {
      this.owner.innerHelper.sendEmptyMessage(R.string.install_success);
      return;
    }
    this.owner.innerHelper.post(new Runnable()
    {
      public final void run()
      {
        RemoteCheckThread.this.owner.installApk(RemoteCheckThread.this.path);
      }
    });
  }
}

package me.beldavia.lite.android.base;

import me.beldavia.lite.android.R;
import me.beldavia.utility.SystemUtils;

/**
 * Uninstalls the package through the root shell (AUTO_UNINSTALL). When that fails, the system
 * uninstall prompt opens instead, on the activity's thread.
 */
final class UninstallThread extends Thread
{
  final ActivityHelper owner;
  private final String packageName;

  UninstallThread(ActivityHelper activityHelper, String packageName)
  {
    this.owner = activityHelper;
    this.packageName = packageName;
  }

  public final void run()
  {
    if (SystemUtils.runRootCommand("pm uninstall " + this.packageName))
    {
      this.owner.innerHelper.sendEmptyMessage(R.string.uninstall_success);
      return;
    }
    this.owner.innerHelper.post(new Runnable()
    {
      public final void run()
      {
        ActivityHelper.requestUninstall(UninstallThread.this.owner, UninstallThread.this.packageName);
      }
    });
  }
}

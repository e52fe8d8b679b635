package me.beldavia.lite.android.base;

/**
 * Sleeps requestTimeoutMillis, then sends message 0 to the manager's handler. An interrupt cuts
 * the wait short, but the message is still sent.
 */
final class DelayedSendRunnable
  implements Runnable
{
  final AdWhirlManagerBase manager;

  DelayedSendRunnable(AdWhirlManagerBase managerBase)
  {
    this.manager = managerBase;
  }

  @Override
  public final void run()
  {
    try
    {
      Thread.sleep(AdWhirlManagerBase.requestTimeoutMillis);
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
    }
    this.manager.handler.sendEmptyMessage(0);
  }
}

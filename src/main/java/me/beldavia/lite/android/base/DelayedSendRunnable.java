package me.beldavia.lite.android.base;

/**
 * Sleeps requestTimeoutMillis, then sends message 0 to the manager's handler. An interrupt cuts
 * the wait short, but the message is still sent.
 */
final class DelayedSendRunnable
  implements Runnable
{
  final AdWhirlManagerBase manager;

  DelayedSendRunnable(AdWhirlManagerBase paramAdWhirlManagerBase)
  {
    this.manager = paramAdWhirlManagerBase;
  }

  @Override
  public final void run()
  {
    try
    {
      Thread.sleep(AdWhirlManagerBase.requestTimeoutMillis);
    }
    catch (InterruptedException localInterruptedException)
    {
      localInterruptedException.printStackTrace();
    }
    this.manager.handler.sendEmptyMessage(0);
  }
}

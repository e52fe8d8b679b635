/*
 * Wraps a task so that its executor schedules the next queued task when it finishes.
 */
package me.beldavia.client.image;

final class SerialRunnable implements Runnable
{
  final Runnable runnable;
  final SerialExecutor executor;

  SerialRunnable(SerialExecutor serialExecutor, Runnable runnable)
  {
    this.executor = serialExecutor;
    this.runnable = runnable;
  }

  public final void run()
  {
    try
    {
      this.runnable.run();
      return;
    }
    finally
    {
      // In finally, so a throwing task still lets the queue advance.
      this.executor.scheduleNext();
    }
  }
}

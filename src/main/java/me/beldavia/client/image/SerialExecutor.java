package me.beldavia.client.image;

import java.util.LinkedList;
import java.util.concurrent.Executor;

/**
 * Executor that runs submitted tasks one at a time, in submission order, on BackgroundTask's
 * shared pool.
 */
final class SerialExecutor implements Executor
{
  final LinkedList tasks = new LinkedList();
  Runnable active;

  protected final synchronized void scheduleNext()
  {
    if ((this.active = (Runnable)this.tasks.poll()) != null)
      BackgroundTask.threadPool.execute(this.active);
  }

  public final synchronized void execute(Runnable runnable)
  {
    this.tasks.offer(new SerialRunnable(this, runnable));
    // Starts the chain only when idle; after that each SerialRunnable schedules the next task.
    if (this.active == null)
      scheduleNext();
  }
}

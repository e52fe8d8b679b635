/*
 * Callable that marks its task invoked, drops the thread to background priority 10, runs
 * doInBackground and posts the result.
 */
package me.beldavia.client.image;

import android.os.Process;

final class WorkerTask extends WorkerBase {
    final BackgroundTask owner;

    WorkerTask(BackgroundTask task) {
        super();
        this.owner = task;
      }

      @Override
      public final Object call() {
        this.owner.taskInvoked.set(true);
        Process.setThreadPriority(10);
        return this.owner
            .postResult(this.owner.doInBackground((Object[])this.params));
      }
}

/*
 * Holds at most one LoadTask for an adapter. startTask runs a new task only when none is held, and
 * cancelTask cancels the held task and clears the reference.
 */
package me.beldavia.lite.android.base;

import android.os.AsyncTask;

import java.util.concurrent.RejectedExecutionException;

final class LoadTaskHolder {

  final AsyncListAdapter adapter;
  private LoadTask task;

  LoadTaskHolder(AsyncListAdapter parent) {
    this.adapter = parent;
  }

  protected final void cancelTask() {
    // Cancels, interrupting if needed, when the task is not yet cancelled or is still running. The
    // reference is cleared in every case.
    if ((this.task != null) && ((!this.task.isCancelled()) || (this.task.getStatus() == AsyncTask.Status.RUNNING)))
    {
      this.task.cancel(true);
    }
    this.task = null;
  }

  protected final void startTask() {
    if (this.task == null) {
      try {
        this.task = new LoadTask(this.adapter);
        this.task.execute(new Void[0]);
      } catch (RejectedExecutionException e) {
          this.task = null;
          e.printStackTrace();
      }
    }
  }
}

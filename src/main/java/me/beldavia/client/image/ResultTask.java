/*
 * Future around a task's WorkerTask whose done hook posts a fallback result.
 */
package me.beldavia.client.image;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

final class ResultTask extends PrioritizedTask {
    
    final BackgroundTask owner;
    
    ResultTask(BackgroundTask task, Callable callable) {
        super(callable);
        this.owner = task;
    }

    @Override
    protected final void done() {
        try {
            Object result = get();
            // A worker that ran has already set taskInvoked and posted its result; when it never
            // started, e.g. cancelled while queued, get throws and null is posted instead so the
            // task still finishes.
            if (!this.owner.taskInvoked.get())
                this.owner.postResult(result);
        } catch (InterruptedException e) {
            if (!this.owner.taskInvoked.get())
                this.owner.postResult(null);
        } catch (ExecutionException e) {
            if (!this.owner.taskInvoked.get())
                this.owner.postResult(null);
        } catch (CancellationException e) {
            if (!this.owner.taskInvoked.get())
                this.owner.postResult(null);
        } catch (Throwable e) {
            if (!this.owner.taskInvoked.get())
                this.owner.postResult(null);
        }
    }
}

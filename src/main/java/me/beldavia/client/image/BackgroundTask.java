/*
 * Runs doInBackground on a shared thread pool and delivers the result to onPostExecute through a
 * Handler. Each task wraps a WorkerTask callable in a ResultTask future; the worker posts its own
 * result, and ResultTask posts null only when the worker never ran, such as after cancellation
 * while queued. Status moves from PENDING to RUNNING to FINISHED, and a task executes once.
 */
package me.beldavia.client.image;

import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {
    public static final ThreadPoolExecutor threadPool;
    public static final Executor serialExecutor = new SerialExecutor();
    private static final ThreadFactory threadFactory = new TaskThreadFactory();
    private static final BlockingQueue workQueue;
    private static volatile Executor defaultExecutor = serialExecutor;
    /**
     * Created when the class loads, so it uses that thread's Looper and onPostExecute runs on that
     * thread.
     */
    private static final ResultHandler handler = new ResultHandler();
    final AtomicBoolean taskInvoked;
    private final WorkerBase worker;
    final PrioritizedTask future;

    static {
        // Beyond the 6 core threads, waiting futures sit in this priority queue, which
        // PrioritizedTask orders newest first.
        workQueue = new PriorityBlockingQueue(10);
        threadPool = new ThreadPoolExecutor(6, 128, 1L, TimeUnit.SECONDS,
                workQueue, threadFactory);

    }

    public BackgroundTask() {
        this.status = Status.PENDING;
        this.taskInvoked = new AtomicBoolean();

        this.worker = new WorkerTask(this);
        this.future = new ResultTask(this, this.worker);
    }
    
    protected static void onProgressUpdate() {}

    protected abstract Object doInBackground(Object... params);

    protected void onPostExecute(Object result) {}

    volatile Status status;

    Object postResult(Object result) {
        Message message = handler.obtainMessage(1, new TaskMessage(this, result));
        message.sendToTarget();
        return result;
    }
    
    public final BackgroundTask execute(Object... params) {
        Executor executor = threadPool;
        // Any status other than PENDING throws, so a task instance runs at most once.
        if (this.status != Status.PENDING)
            switch (this.status) {
            case RUNNING:
                throw new IllegalStateException(
                        "Cannot execute task: the task is already running.");
            case FINISHED:
                throw new IllegalStateException(
                        "Cannot execute task: the task has already been executed "
                                + "(a task can be executed only once)");
            }
        this.status = Status.RUNNING;
        workQueue.size();
        this.worker.params = params;
        executor.execute(this.future);
        return this;
    }

    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    public final boolean cancel() {
        return this.future.cancel(true);
    }
}

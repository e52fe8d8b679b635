package me.beldavia.utility;

import me.beldavia.client.image.BackgroundTask;

/**
 * A background task without arguments or result handling: runTask runs on the pool thread,
 * onFinish on the main thread once it is done.
 */
public abstract class SimpleAsyncTask extends BackgroundTask {

    protected abstract Object runTask();

    protected abstract void onFinish();

    @Override
    protected final Object doInBackground(Object... params) {
        return runTask();
    }

    @Override
    protected final void onPostExecute(Object result) {
        onFinish();
    }
}

package me.beldavia.task;

/**
 * A one-shot background task whose work takes no arguments. doInBackground runs on the pool of
 * me.beldavia.client.image.BackgroundTask and onPostExecute on the main thread; cancelTask stops
 * a task that has not finished and calls onCancelled at once.
 */
public abstract class BackgroundTask extends me.beldavia.client.image.BackgroundTask {

    protected abstract Object doInBackground();

    @Override
    protected final Object doInBackground(Object... params) {
        return doInBackground();
    }

    @Override
    public void onPostExecute(Object result) {
    }

    public void onCancelled() {
    }

    public final void startTask() {
        execute();
    }

    public final void cancelTask() {
        if (cancel()) {
            onCancelled();
        }
    }
}

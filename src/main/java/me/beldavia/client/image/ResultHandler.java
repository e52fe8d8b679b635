/*
 * Handles task messages on its Looper: what 1 delivers a result to onPostExecute unless the task
 * was cancelled, what 2 calls onProgressUpdate.
 */
package me.beldavia.client.image;

import android.os.Handler;
import android.os.Message;

final class ResultHandler extends Handler {
    @Override
    public final void handleMessage(Message message) {
        TaskMessage taskMessage = (TaskMessage)message.obj;
        switch (message.what) {
        case 2:
            BackgroundTask.onProgressUpdate();
            break;
        case 1:
            if (!(taskMessage.task.future.isCancelled()))
                taskMessage.task.onPostExecute(taskMessage.data[0]);
            // Set even when cancelled, so a delivered message always leaves the task FINISHED.
            taskMessage.task.status = Status.FINISHED;
        }
    }
}

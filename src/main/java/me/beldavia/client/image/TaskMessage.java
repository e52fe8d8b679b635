/*
 * Pairs a task with the result data carried in a Handler message.
 */
package me.beldavia.client.image;

final class TaskMessage {
    final BackgroundTask task;
    final Object[] data;

    TaskMessage(BackgroundTask task, Object... dta) {
      this.task = task;
      this.data = dta;
    }

}

/*
 * Copies every item of the task's loaded list into its adapter, then notifies the adapter once so
 * the list redraws after the whole batch.
 */
package me.beldavia.lite.android.base;

import java.util.Iterator;

final class AddItemsRunnable implements Runnable {

  final LoadTask task;

  AddItemsRunnable(LoadTask loadtask) {
    task = loadtask;
  }

  public final void run() {
    Iterator iterator = task.list.iterator();
    while (iterator.hasNext())
      task.adapter.add(iterator.next());
    task.adapter.notifyDataSetChanged();
  }
}

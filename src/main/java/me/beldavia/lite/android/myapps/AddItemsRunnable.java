/*
 * Appends a batch of loaded lab apps to the lab fragment's adapter, one at a time and in list
 * order, when it is posted to the UI thread.
 */
package me.beldavia.lite.android.myapps;

import java.util.List;

import me.beldavia.protobuf.LabAppBeanProto;

final class AddItemsRunnable
  implements Runnable
{
  final LabLoadTask task;
  private final List<LabAppBeanProto.LabAppBean> items;
  
  AddItemsRunnable(LabLoadTask loadTask, List<LabAppBeanProto.LabAppBean> labApps)
  {
    this.task = loadTask;
    this.items = labApps;
  }
  
  @Override
  public final void run()
  {
    for (LabAppBeanProto.LabAppBean labApp : this.items) {
      this.task.fragment.adapter.add(labApp);
    }
  }
}

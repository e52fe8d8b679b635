package me.beldavia.lite.android.myapps;

import java.util.List;

import me.beldavia.protobuf.LabAppBeanProto;

final class AddItemsRunnable
  implements Runnable
{
  final LabLoadTask task;
  private final List<LabAppBeanProto.LabAppBean> items;
  
  AddItemsRunnable(LabLoadTask paramLabLoadTask, List<LabAppBeanProto.LabAppBean> paramList)
  {
    this.task = paramLabLoadTask;
    this.items = paramList;
  }
  
  @Override
  public final void run()
  {
    // Items are added one by one, and ArrayAdapter notifies the list after each add by default.
    for (LabAppBeanProto.LabAppBean localLabAppBean : this.items) {
      this.task.fragment.adapter.add(localLabAppBean);
    }
  }
}

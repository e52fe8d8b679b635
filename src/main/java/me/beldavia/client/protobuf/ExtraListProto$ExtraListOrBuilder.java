package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface ExtraListProto$ExtraListOrBuilder extends ek {
  boolean hasId();
  int getId();

  boolean hasTitle();
  java.lang.String getTitle();

  java.util.List<me.beldavia.client.protobuf.AppListItemBeanProto$AppListItemBean>
      getAppListList();
  me.beldavia.client.protobuf.AppListItemBeanProto$AppListItemBean getAppList(int index);
  int getAppListCount();
  java.util.List<? extends me.beldavia.client.protobuf.AppListItemBeanProto$AppListItemBeanOrBuilder>
      getAppListOrBuilderList();
  me.beldavia.client.protobuf.AppListItemBeanProto$AppListItemBeanOrBuilder getAppListOrBuilder(
      int index);
}

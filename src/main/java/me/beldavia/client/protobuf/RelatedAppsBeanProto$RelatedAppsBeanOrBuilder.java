package me.beldavia.client.protobuf;

import com.google.a.ek;

import java.util.List;

public interface RelatedAppsBeanProto$RelatedAppsBeanOrBuilder extends ek {
   List getAppListList();

   AppListItemBeanProto$AppListItemBean getAppList(int index);

   int getAppListCount();

   List getAppListOrBuilderList();

   AppListItemBeanProto$AppListItemBeanOrBuilder getAppListOrBuilder(int index);

   boolean hasMore();

   boolean getMore();
}

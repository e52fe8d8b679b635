package me.beldavia.client.protobuf;

import com.google.a.ek;

import java.util.List;

public interface TopAppBeanListProto$TopAppBeanListOrBuilder extends ek {
   List getAppList();

   TopAppBeanProto$TopAppBean getApp(int index);

   int getAppCount();

   List getAppOrBuilderList();

   TopAppBeanProto$TopAppBeanOrBuilder getAppOrBuilder(int index);

   boolean hasPagesCount();

   int getPagesCount();

   boolean hasPage();

   int getPage();
}

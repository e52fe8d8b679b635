package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface CategoryListProto$CategoryListOrBuilder extends ek {
  java.util.List<me.beldavia.client.protobuf.CategoryBeanProto$CategoryBean>
      getCategoryList();
  me.beldavia.client.protobuf.CategoryBeanProto$CategoryBean getCategory(int index);
  int getCategoryCount();
  java.util.List<? extends me.beldavia.client.protobuf.CategoryBeanProto$CategoryBeanOrBuilder>
      getCategoryOrBuilderList();
  me.beldavia.client.protobuf.CategoryBeanProto$CategoryBeanOrBuilder getCategoryOrBuilder(
      int index);
  boolean hasPagesCount();
  int getPagesCount();

  boolean hasPage();
  int getPage();
}

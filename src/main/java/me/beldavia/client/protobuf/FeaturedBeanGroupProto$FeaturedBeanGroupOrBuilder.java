package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface FeaturedBeanGroupProto$FeaturedBeanGroupOrBuilder extends ek {
  boolean hasTitleId();
  int getTitleId();

  boolean hasTitle();
  java.lang.String getTitle();

  java.util.List<me.beldavia.client.protobuf.FeaturedBeanProto$FeaturedBean>
      getFeaturedBeanListList();
  me.beldavia.client.protobuf.FeaturedBeanProto$FeaturedBean getFeaturedBeanList(int index);
  int getFeaturedBeanListCount();
  java.util.List<? extends me.beldavia.client.protobuf.FeaturedBeanProto$FeaturedBeanOrBuilder>
      getFeaturedBeanListOrBuilderList();
  me.beldavia.client.protobuf.FeaturedBeanProto$FeaturedBeanOrBuilder getFeaturedBeanListOrBuilder(
      int index);

  boolean hasExtraItems();
  java.lang.String getExtraItems();
}

package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface RecommenBeanListProto$RecommenBeanListOrBuilder extends ek {
  java.util.List<me.beldavia.client.protobuf.RecommenBeanProto$RecommenBean>
      getRecommendList();
  me.beldavia.client.protobuf.RecommenBeanProto$RecommenBean getRecommend(int index);
  int getRecommendCount();
  java.util.List<? extends me.beldavia.client.protobuf.RecommenBeanProto$RecommenBeanOrBuilder>
      getRecommendOrBuilderList();
  me.beldavia.client.protobuf.RecommenBeanProto$RecommenBeanOrBuilder getRecommendOrBuilder(
      int index);
  boolean hasPagesCount();
  int getPagesCount();

  boolean hasPage();
  int getPage();
}

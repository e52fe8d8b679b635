package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface RecommenBeanProto$RecommenBeanOrBuilder extends ek {
  boolean hasImageUrl();
  java.lang.String getImageUrl();

  boolean hasTitle();
  java.lang.String getTitle();

  boolean hasDescription();
  java.lang.String getDescription();

  boolean hasType();
  int getType();

  boolean hasID();
  int getID();

  boolean hasReturnURL();
  java.lang.String getReturnURL();

  boolean hasTopicName();
  java.lang.String getTopicName();

  boolean hasTopicDescription();
  java.lang.String getTopicDescription();

  boolean hasTopicUrl();
  java.lang.String getTopicUrl();

  boolean hasTopicShareUrl();
  java.lang.String getTopicShareUrl();

  boolean hasApp();
  me.beldavia.client.protobuf.AppListItemBeanProto$AppListItemBean getApp();
  me.beldavia.client.protobuf.AppListItemBeanProto$AppListItemBeanOrBuilder getAppOrBuilder();

  boolean hasPickType();
  int getPickType();
}

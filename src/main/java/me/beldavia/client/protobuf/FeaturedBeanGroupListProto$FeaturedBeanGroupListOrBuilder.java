package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface FeaturedBeanGroupListProto$FeaturedBeanGroupListOrBuilder extends ek {
  java.util.List<me.beldavia.client.protobuf.FeaturedBeanGroupProto$FeaturedBeanGroup>
      getFeaturedBeanGroupsList();
  me.beldavia.client.protobuf.FeaturedBeanGroupProto$FeaturedBeanGroup getFeaturedBeanGroups(int index);
  int getFeaturedBeanGroupsCount();
  java.util.List<? extends me.beldavia.client.protobuf.FeaturedBeanGroupProto$FeaturedBeanGroupOrBuilder>
      getFeaturedBeanGroupsOrBuilderList();
  me.beldavia.client.protobuf.FeaturedBeanGroupProto$FeaturedBeanGroupOrBuilder getFeaturedBeanGroupsOrBuilder(
      int index);
}

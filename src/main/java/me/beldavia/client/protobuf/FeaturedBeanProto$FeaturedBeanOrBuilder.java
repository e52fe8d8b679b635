package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface FeaturedBeanProto$FeaturedBeanOrBuilder extends ek {
  boolean hasId();
  int getId();

  boolean hasTitle();
  java.lang.String getTitle();

  boolean hasLink();
  java.lang.String getLink();

  boolean hasPhoto();
  java.lang.String getPhoto();

  boolean hasLinkType();
  int getLinkType();
}

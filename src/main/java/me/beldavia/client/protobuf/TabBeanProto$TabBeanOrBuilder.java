package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface TabBeanProto$TabBeanOrBuilder extends ek {
   boolean hasId();

   int getId();

   boolean hasName();

   String getName();

   boolean hasType();

   int getType();

   boolean hasExtraListId();

   int getExtraListId();
}

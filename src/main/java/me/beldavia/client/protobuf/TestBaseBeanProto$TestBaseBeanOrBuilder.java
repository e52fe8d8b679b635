package me.beldavia.client.protobuf;

import com.google.a.dm;

public interface TestBaseBeanProto$TestBaseBeanOrBuilder extends dm {
   boolean hasFeild1();

   int getFeild1();

   boolean hasFeild2();

   int getFeild2();
}

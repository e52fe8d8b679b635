package me.beldavia.client.protobuf;

import com.google.a.dm;

public interface TestBaseProto$TestBaseOrBuilder extends dm {
   boolean hasFeild1();

   int getFeild1();

   boolean hasFeild2();

   int getFeild2();
}

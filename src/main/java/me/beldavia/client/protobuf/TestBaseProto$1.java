package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

final class TestBaseProto$1 implements cq {
   @Override
   public final cw assignDescriptors(cp root) {
      TestBaseProto.descriptor = root;
      TestBaseProto.internal_static_bean_TestBase_descriptor = (cf)TestBaseProto.getDescriptor().d().get(0);
      TestBaseProto.internal_static_bean_TestBase_fieldAccessorTable = new do_(TestBaseProto.internal_static_bean_TestBase_descriptor, new String[]{"Feild1", "Feild2"}, TestBaseProto$TestBase.class, TestBaseProto$TestBase$Builder.class);
      return null;
   }
}

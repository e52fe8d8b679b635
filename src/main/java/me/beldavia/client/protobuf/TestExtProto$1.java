package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

final class TestExtProto$1 implements cq {
   @Override
   public final cw assignDescriptors(cp root) {
      TestExtProto.descriptor = root;
      TestExtProto.internal_static_bean_TestExt_descriptor = (cf)TestExtProto.getDescriptor().d().get(0);
      TestExtProto.internal_static_bean_TestExt_fieldAccessorTable = new do_(TestExtProto.internal_static_bean_TestExt_descriptor, new String[0], TestExtProto$TestExt.class, TestExtProto$TestExt$Builder.class);
      return null;
   }
}

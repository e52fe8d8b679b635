package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

final class TestBaseBeanProto$1 implements cq {
   @Override
   public final cw assignDescriptors(cp root) {
      TestBaseBeanProto.descriptor = root;
      TestBaseBeanProto.internal_static_bean_TestBaseBean_descriptor = (cf)TestBaseBeanProto.getDescriptor().d().get(0);
      TestBaseBeanProto.internal_static_bean_TestBaseBean_fieldAccessorTable = new do_(TestBaseBeanProto.internal_static_bean_TestBaseBean_descriptor, new String[]{"Feild1", "Feild2"}, TestBaseBeanProto$TestBaseBean.class, TestBaseBeanProto$TestBaseBean$Builder.class);
      return null;
   }
}

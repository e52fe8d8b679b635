package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

final class TabBeanProto$1 implements cq {
   @Override
   public final cw assignDescriptors(cp root) {
      TabBeanProto.descriptor = root;
      TabBeanProto.internal_static_bean_TabBean_descriptor = (cf)TabBeanProto.getDescriptor().d().get(0);
      TabBeanProto.internal_static_bean_TabBean_fieldAccessorTable = new do_(TabBeanProto.internal_static_bean_TabBean_descriptor, new String[]{"", "Name", "Type", "ExtraListId"}, TabBeanProto$TabBean.class, TabBeanProto$TabBean$Builder.class);
      return null;
   }
}

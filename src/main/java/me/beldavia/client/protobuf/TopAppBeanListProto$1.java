package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

final class TopAppBeanListProto$1 implements cq {
   @Override
   public final cw assignDescriptors(cp root) {
      TopAppBeanListProto.descriptor = root;
      TopAppBeanListProto.internal_static_bean_TopAppBeanList_descriptor = (cf)TopAppBeanListProto.getDescriptor().d().get(0);
      TopAppBeanListProto.internal_static_bean_TopAppBeanList_fieldAccessorTable = new do_(TopAppBeanListProto.internal_static_bean_TopAppBeanList_descriptor, new String[]{"App", "PagesCount", "Page"}, TopAppBeanListProto$TopAppBeanList.class, TopAppBeanListProto$TopAppBeanList$Builder.class);
      return null;
   }
}

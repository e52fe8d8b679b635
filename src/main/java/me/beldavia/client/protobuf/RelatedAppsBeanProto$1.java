package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

final class RelatedAppsBeanProto$1 implements cq {
   @Override
   public final cw assignDescriptors(cp root) {
      RelatedAppsBeanProto.descriptor = root;
      RelatedAppsBeanProto.internal_static_bean_RelatedAppsBean_descriptor = (cf)RelatedAppsBeanProto.getDescriptor().d().get(0);
      RelatedAppsBeanProto.internal_static_bean_RelatedAppsBean_fieldAccessorTable = new do_(RelatedAppsBeanProto.internal_static_bean_RelatedAppsBean_descriptor, new String[]{"AppList", "More"}, RelatedAppsBeanProto$RelatedAppsBean.class, RelatedAppsBeanProto$RelatedAppsBean$Builder.class);
      return null;
   }
}

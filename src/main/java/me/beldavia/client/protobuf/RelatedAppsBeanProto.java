package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cw;
import com.google.a.do_;

public final class RelatedAppsBeanProto {
   static do_ internal_static_bean_RelatedAppsBean_fieldAccessorTable;
   static cf internal_static_bean_RelatedAppsBean_descriptor;
   static cp descriptor;

   static {
      String[] descriptorData = new String[]{""};
      RelatedAppsBeanProto$1 assigner = new RelatedAppsBeanProto$1();
      cp.a(descriptorData, new cp[]{AppListItemBeanProto.getDescriptor()}, assigner);
   }

   private RelatedAppsBeanProto() {
   }

   public static void registerAllExtensions(cw registry) {
   }

   public static cp getDescriptor() {
      return descriptor;
   }
}

package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cw;
import com.google.a.do_;

public final class TopAppBeanListProto {
   static do_ internal_static_bean_TopAppBeanList_fieldAccessorTable;
   static cf internal_static_bean_TopAppBeanList_descriptor;
   static cp descriptor;

   public static void registerAllExtensions(cw registry) {
   }

   public static cp getDescriptor() {
      return descriptor;
   }

   static {
      String[] descriptorData = new String[]{""};
      TopAppBeanListProto$1 assigner = new TopAppBeanListProto$1();
      cp.a(descriptorData, new cp[]{TopAppBeanProto.getDescriptor()}, assigner);
   }

   private TopAppBeanListProto() {
   }
}

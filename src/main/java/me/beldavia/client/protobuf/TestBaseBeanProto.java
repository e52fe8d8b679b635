package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cw;
import com.google.a.do_;

public final class TestBaseBeanProto {
   static do_ internal_static_bean_TestBaseBean_fieldAccessorTable;
   static cf internal_static_bean_TestBaseBean_descriptor;
   static cp descriptor;

   static {
      String[] descriptorData = new String[]{""};
      TestBaseBeanProto$1 assigner = new TestBaseBeanProto$1();
      cp.a(descriptorData, new cp[0], assigner);
   }

   private TestBaseBeanProto() {
   }

   public static void registerAllExtensions(cw registry) {
   }

   public static cp getDescriptor() {
      return descriptor;
   }
}

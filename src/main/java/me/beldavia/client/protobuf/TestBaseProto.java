package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cw;
import com.google.a.do_;

public final class TestBaseProto {
   static do_ internal_static_bean_TestBase_fieldAccessorTable;
   static cf internal_static_bean_TestBase_descriptor;
   static cp descriptor;

   public static void registerAllExtensions(cw registry) {
   }

   public static cp getDescriptor() {
      return descriptor;
   }

   static {
      String[] descriptorData = new String[]{""};
      TestBaseProto$1 assigner = new TestBaseProto$1();
      cp.a(descriptorData, new cp[0], assigner);
   }

   private TestBaseProto() {
   }
}

package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cw;
import com.google.a.do_;

public final class TestExtProto {
   static do_ internal_static_bean_TestExt_fieldAccessorTable;
   static cf internal_static_bean_TestExt_descriptor;
   static cp descriptor;

   static {
      String[] descriptorData = new String[]{""};
      TestExtProto$1 assigner = new TestExtProto$1();
      cp.a(descriptorData, new cp[]{TestBaseProto.getDescriptor()}, assigner);
   }

   private TestExtProto() {
   }

   public static void registerAllExtensions(cw registry) {
      registry.a(TestExtProto$TestExt.feild3);
   }

   public static cp getDescriptor() {
      return descriptor;
   }
}

/*
 * Initializes descriptor state for the TestExt message, which depends on TestBaseProto's
 * descriptor, and registers its one extension. The static block's call to
 * TestBaseProto.getDescriptor() initializes TestBaseProto first if needed. The accessor table is
 * built with an empty name array, and the interface adds no accessors of its own.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

public final class TestExtProto {
   static do_ internal_static_bean_TestExt_fieldAccessorTable;
   static cf internal_static_bean_TestExt_descriptor;
   static cp descriptor;

   static {
      String[] descriptorData = new String[]{""};
      DescriptorAssigner assigner = new DescriptorAssigner();
      cp.a(descriptorData, new cp[]{TestBaseProto.getDescriptor()}, assigner);
   }

   private TestExtProto() {
   }

   public static void registerAllExtensions(cw registry) {
      // Among these holders, this is the only registerAllExtensions with a body: it hands the
      // feild3 member of TestExtProto$TestExt to the registry's a method.
      registry.a(TestExtProto$TestExt.feild3);
   }

   public static cp getDescriptor() {
      return descriptor;
   }

   static final class DescriptorAssigner implements cq {
      @Override
      public final cw assignDescriptors(cp root) {
         TestExtProto.descriptor = root;
         TestExtProto.internal_static_bean_TestExt_descriptor = (cf)TestExtProto.getDescriptor().d().get(0);
         // new String[0] lists no field names, matching the empty TestExtOrBuilder.
         TestExtProto.internal_static_bean_TestExt_fieldAccessorTable = new do_(TestExtProto.internal_static_bean_TestExt_descriptor, new String[0], TestExtProto$TestExt.class, TestExtProto$TestExt$Builder.class);
         return null;
      }
   }

   public static interface TestExtOrBuilder extends ek {
   }
}

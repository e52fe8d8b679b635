/*
 * Initializes descriptor state for the TestBase message and declares its accessor interface, which
 * has the same two optional int fields as TestBaseBeanProto. TestExtProto passes this class's
 * descriptor as its dependency, so this class is initialized, if it has not been, before
 * TestExtProto's static block continues. The assigner fills descriptor, then the message
 * descriptor read back from it, then the accessor table built over Feild1 and Feild2.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.dm;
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
      DescriptorAssigner assigner = new DescriptorAssigner();
      cp.a(descriptorData, new cp[0], assigner);
   }

   private TestBaseProto() {
   }

   static final class DescriptorAssigner implements cq {
      @Override
      public final cw assignDescriptors(cp root) {
         TestBaseProto.descriptor = root;
         TestBaseProto.internal_static_bean_TestBase_descriptor = (cf)TestBaseProto.getDescriptor().d().get(0);
         TestBaseProto.internal_static_bean_TestBase_fieldAccessorTable = new do_(TestBaseProto.internal_static_bean_TestBase_descriptor, new String[]{"Feild1", "Feild2"}, TestBaseProto$TestBase.class, TestBaseProto$TestBase$Builder.class);
         return null;
      }
   }

   /**
    * Extends dm like TestBaseBeanOrBuilder, not ek.
    */
   public static interface TestBaseOrBuilder extends dm {
      boolean hasFeild1();

      int getFeild1();

      boolean hasFeild2();

      int getFeild2();
   }
}

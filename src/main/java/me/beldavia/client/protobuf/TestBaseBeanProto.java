/*
 * Initializes descriptor state for the TestBaseBean message, which has no dependencies, and
 * declares an accessor interface for two optional int fields, Feild1 and Feild2. cp.a receives the
 * descriptor data and a DescriptorAssigner. assignDescriptors stores the root, picks its first d()
 * entry and builds the accessor table over the names Feild1 and Feild2 with the message and
 * builder classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.dm;
import com.google.a.do_;

public final class TestBaseBeanProto {
   static do_ internal_static_bean_TestBaseBean_fieldAccessorTable;
   static cf internal_static_bean_TestBaseBean_descriptor;
   static cp descriptor;

   static {
      String[] descriptorData = new String[]{""};
      DescriptorAssigner assigner = new DescriptorAssigner();
      cp.a(descriptorData, new cp[0], assigner);
   }

   private TestBaseBeanProto() {
   }

   public static void registerAllExtensions(cw registry) {
   }

   public static cp getDescriptor() {
      return descriptor;
   }

   static final class DescriptorAssigner implements cq {
      @Override
      public final cw assignDescriptors(cp root) {
         TestBaseBeanProto.descriptor = root;
         TestBaseBeanProto.internal_static_bean_TestBaseBean_descriptor = (cf)TestBaseBeanProto.getDescriptor().d().get(0);
         TestBaseBeanProto.internal_static_bean_TestBaseBean_fieldAccessorTable = new do_(TestBaseBeanProto.internal_static_bean_TestBaseBean_descriptor, new String[]{"Feild1", "Feild2"}, TestBaseBeanProto$TestBaseBean.class, TestBaseBeanProto$TestBaseBean$Builder.class);
         return null;
      }
   }

   /**
    * Extends dm rather than ek, which most of the other holders' interfaces extend; each field
    * pairs a hasFeildN presence check with an int getter.
    */
   public static interface TestBaseBeanOrBuilder extends dm {
      boolean hasFeild1();

      int getFeild1();

      boolean hasFeild2();

      int getFeild2();
   }
}

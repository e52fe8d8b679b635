/*
 * Initializes descriptor state for the TabBean message and declares its accessor interface with
 * four optional scalar fields. The static block comes after getDescriptor in the source, which
 * does no harm because none of the static fields has an initializer to run before it. The block
 * passes an empty dependency array and a DescriptorAssigner to cp.a. assignDescriptors fills
 * descriptor, the message descriptor and the accessor table, in that order.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

public final class TabBeanProto {
   static do_ internal_static_bean_TabBean_fieldAccessorTable;
   static cf internal_static_bean_TabBean_descriptor;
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

   private TabBeanProto() {
   }

   static final class DescriptorAssigner implements cq {
      @Override
      public final cw assignDescriptors(cp root) {
         TabBeanProto.descriptor = root;
         TabBeanProto.internal_static_bean_TabBean_descriptor = (cf)TabBeanProto.getDescriptor().d().get(0);
         TabBeanProto.internal_static_bean_TabBean_fieldAccessorTable = new do_(TabBeanProto.internal_static_bean_TabBean_descriptor, new String[]{"", "Name", "Type", "ExtraListId"}, TabBeanProto$TabBean.class, TabBeanProto$TabBean$Builder.class);
         return null;
      }
   }

   /**
    * Each optional field comes as a hasX check and a getX value: Id, Type and ExtraListId are
    * ints, Name is a String.
    */
   public static interface TabBeanOrBuilder extends ek {
      boolean hasId();

      int getId();

      boolean hasName();

      String getName();

      boolean hasType();

      int getType();

      boolean hasExtraListId();

      int getExtraListId();
   }
}

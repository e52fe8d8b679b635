/*
 * Initializes descriptor state for the TopAppBeanList message, which depends on TopAppBeanProto's
 * descriptor, and declares its accessor interface. The dependency call in the static block
 * initializes TopAppBeanProto first if it has not been. assignDescriptors stores the root, reads
 * its first d() entry back through getDescriptor(), and builds the accessor table over App,
 * PagesCount and Page. The interface exposes a repeated App field of TopAppBean entries plus two
 * optional ints, PagesCount and Page.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

import java.util.List;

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
      DescriptorAssigner assigner = new DescriptorAssigner();
      cp.a(descriptorData, new cp[]{TopAppBeanProto.getDescriptor()}, assigner);
   }

   private TopAppBeanListProto() {
   }

   static final class DescriptorAssigner implements cq {
      @Override
      public final cw assignDescriptors(cp root) {
         TopAppBeanListProto.descriptor = root;
         TopAppBeanListProto.internal_static_bean_TopAppBeanList_descriptor = (cf)TopAppBeanListProto.getDescriptor().d().get(0);
         TopAppBeanListProto.internal_static_bean_TopAppBeanList_fieldAccessorTable = new do_(TopAppBeanListProto.internal_static_bean_TopAppBeanList_descriptor, new String[]{"App", "PagesCount", "Page"}, TopAppBeanListProto$TopAppBeanList.class, TopAppBeanListProto$TopAppBeanList$Builder.class);
         return null;
      }
   }

   /**
    * For the repeated App field, getAppList and getAppOrBuilderList give whole lists, getApp and
    * getAppOrBuilder give one entry by index, and getAppCount gives the size; PagesCount and Page
    * each pair a hasX check with an int getter.
    */
   public static interface TopAppBeanListOrBuilder extends ek {
      List getAppList();

      TopAppBeanProto$TopAppBean getApp(int index);

      int getAppCount();

      List getAppOrBuilderList();

      TopAppBeanProto.TopAppBeanOrBuilder getAppOrBuilder(int index);

      boolean hasPagesCount();

      int getPagesCount();

      boolean hasPage();

      int getPage();
   }
}

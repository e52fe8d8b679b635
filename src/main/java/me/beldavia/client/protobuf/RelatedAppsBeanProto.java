/*
 * Holds the static descriptor state for the RelatedAppsBean message and declares its read-only
 * accessor interface. The static block passes the descriptor data, AppListItemBeanProto's
 * descriptor as a dependency, and a DescriptorAssigner to cp.a. assignDescriptors then fills the
 * three static fields in order, so they stay null until it has run. The interface exposes a
 * repeated AppList field of AppListItemBean entries and an optional More flag.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

import java.util.List;

public final class RelatedAppsBeanProto {
   static do_ internal_static_bean_RelatedAppsBean_fieldAccessorTable;
   static cf internal_static_bean_RelatedAppsBean_descriptor;
   static cp descriptor;

   static {
      String[] descriptorData = new String[]{""};
      DescriptorAssigner assigner = new DescriptorAssigner();
      // Calling AppListItemBeanProto.getDescriptor() here initializes that class first if it has
      // not been, so its descriptor exists when it is passed as the dependency.
      cp.a(descriptorData, new cp[]{AppListItemBeanProto.getDescriptor()}, assigner);
   }

   private RelatedAppsBeanProto() {
   }

   public static void registerAllExtensions(cw registry) {
   }

   public static cp getDescriptor() {
      return descriptor;
   }

   static final class DescriptorAssigner implements cq {
      @Override
      public final cw assignDescriptors(cp root) {
         RelatedAppsBeanProto.descriptor = root;
         // Reads the root back through getDescriptor(), so this line must follow the assignment
         // above; element 0 of d() is the only entry this class uses.
         RelatedAppsBeanProto.internal_static_bean_RelatedAppsBean_descriptor = (cf)RelatedAppsBeanProto.getDescriptor().d().get(0);
         RelatedAppsBeanProto.internal_static_bean_RelatedAppsBean_fieldAccessorTable = new do_(RelatedAppsBeanProto.internal_static_bean_RelatedAppsBean_descriptor, new String[]{"AppList", "More"}, RelatedAppsBeanProto$RelatedAppsBean.class, RelatedAppsBeanProto$RelatedAppsBean$Builder.class);
         return null;
      }
   }

   public static interface RelatedAppsBeanOrBuilder extends ek {
      List getAppListList();

      AppListItemBeanProto$AppListItemBean getAppList(int index);

      int getAppListCount();

      List getAppListOrBuilderList();

      AppListItemBeanProto.AppListItemBeanOrBuilder getAppListOrBuilder(int index);

      boolean hasMore();

      boolean getMore();
   }
}

/*
 * Sets up descriptor state for a message with an integer id, a title and a repeated list of app
 * list item beans, and declares the interface for reading it. The static initializer hands the
 * descriptor data and the app list item descriptor to cp.a with a callback. That callback saves
 * the root, takes its first message type and builds the accessor table that links field names to
 * the ExtraList message and builder classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.ek;

public final class ExtraListProto {
  static com.google.a.cf
    internal_static_bean_ExtraList_descriptor;
  static com.google.a.do_
    internal_static_bean_ExtraList_fieldAccessorTable;
  public static com.google.a.cp
      getDescriptor() {
    return descriptor;
  }
  static com.google.a.cp descriptor;
  static {
    java.lang.String[] descriptorData = {
      "",
    };
    // Putting AppListItemBeanProto.getDescriptor() in the dependency array makes that class
    // initialize before this descriptor is built.
    com.google.a.cp.a(descriptorData,
      new com.google.a.cp[] {
        me.beldavia.client.protobuf.AppListItemBeanProto.getDescriptor(),
      }, new com.google.a.cq() {
        public com.google.a.cw
            assignDescriptors(com.google.a.cp root) {
          descriptor = root;
          // Reads the root through getDescriptor(), so it relies on the assignment just above.
          // Swapping the two would call d() on null.
          internal_static_bean_ExtraList_descriptor =
            (com.google.a.cf) getDescriptor().d().get(0);
          internal_static_bean_ExtraList_fieldAccessorTable = new
            com.google.a.do_(
              internal_static_bean_ExtraList_descriptor,
              new java.lang.String[] { "", "Title", "AppList", },
              me.beldavia.client.protobuf.ExtraListProto$ExtraList.class,
              me.beldavia.client.protobuf.ExtraListProto$ExtraList$Builder.class);
          return null;
        }
      });
  }

  public static void registerAllExtensions(
      com.google.a.cw registry) {
  }

  private ExtraListProto() {}

  /**
   * Id and title each have a has/get pair, while the repeated app list is read as a whole list, by
   * index, by count or as OrBuilder views.
   */
  public static interface ExtraListOrBuilder extends ek {
    boolean hasId();
    int getId();

    boolean hasTitle();
    java.lang.String getTitle();

    java.util.List<me.beldavia.client.protobuf.AppListItemBeanProto$AppListItemBean>
        getAppListList();
    me.beldavia.client.protobuf.AppListItemBeanProto$AppListItemBean getAppList(int index);
    int getAppListCount();
    java.util.List<? extends me.beldavia.client.protobuf.AppListItemBeanProto.AppListItemBeanOrBuilder>
        getAppListOrBuilderList();
    me.beldavia.client.protobuf.AppListItemBeanProto.AppListItemBeanOrBuilder getAppListOrBuilder(
        int index);
  }
}

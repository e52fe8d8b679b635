/*
 * Prepares the descriptor for a message whose only content is a repeated list of featured bean
 * groups, and declares the interface used to read it. The static initializer depends on
 * FeaturedBeanGroupProto's descriptor, so loading this class first initializes that one and,
 * through it, FeaturedBeanProto. The callback given to cp.a records the root, selects its first
 * message type and builds an accessor table with the single field name FeaturedBeanGroups, bound
 * to the list's message and builder classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.ek;

public final class FeaturedBeanGroupListProto {
  static com.google.a.cf
    internal_static_bean_FeaturedBeanGroupList_descriptor;
  static com.google.a.do_
    internal_static_bean_FeaturedBeanGroupList_fieldAccessorTable;
  public static com.google.a.cp
      getDescriptor() {
    // Null until the callback in the static initializer has stored the root.
    return descriptor;
  }
  static com.google.a.cp descriptor;
  static {
    java.lang.String[] descriptorData = {
      "",
    };
    com.google.a.cp.a(descriptorData,
      new com.google.a.cp[] {
        me.beldavia.client.protobuf.FeaturedBeanGroupProto.getDescriptor(),
      }, new com.google.a.cq() {
        public com.google.a.cw
            assignDescriptors(com.google.a.cp root) {
          descriptor = root;
          internal_static_bean_FeaturedBeanGroupList_descriptor =
            (com.google.a.cf) getDescriptor().d().get(0);
          internal_static_bean_FeaturedBeanGroupList_fieldAccessorTable = new
            com.google.a.do_(
              internal_static_bean_FeaturedBeanGroupList_descriptor,
              new java.lang.String[] { "FeaturedBeanGroups", },
              me.beldavia.client.protobuf.FeaturedBeanGroupListProto$FeaturedBeanGroupList.class,
              me.beldavia.client.protobuf.FeaturedBeanGroupListProto$FeaturedBeanGroupList$Builder.class);
          return null;
        }
      });
  }

  public static void registerAllExtensions(
      com.google.a.cw registry) {
  }

  private FeaturedBeanGroupListProto() {}

  /**
   * There is no has method because the only field is repeated. An empty group list reads as a
   * count of zero.
   */
  public static interface FeaturedBeanGroupListOrBuilder extends ek {
    java.util.List<me.beldavia.client.protobuf.FeaturedBeanGroupProto$FeaturedBeanGroup>
        getFeaturedBeanGroupsList();
    me.beldavia.client.protobuf.FeaturedBeanGroupProto$FeaturedBeanGroup getFeaturedBeanGroups(int index);
    int getFeaturedBeanGroupsCount();
    java.util.List<? extends me.beldavia.client.protobuf.FeaturedBeanGroupProto.FeaturedBeanGroupOrBuilder>
        getFeaturedBeanGroupsOrBuilderList();
    me.beldavia.client.protobuf.FeaturedBeanGroupProto.FeaturedBeanGroupOrBuilder getFeaturedBeanGroupsOrBuilder(
        int index);
  }
}

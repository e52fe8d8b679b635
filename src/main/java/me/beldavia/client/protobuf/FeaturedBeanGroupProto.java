/*
 * Builds descriptor state for a featured bean group message: a title id, a title, a repeated list
 * of featured beans and an extra items string. The static initializer lists FeaturedBeanProto's
 * descriptor as its only dependency. It passes cp.a a callback that stores the root, takes the
 * first message type and builds the accessor table from four field names and the group's message
 * and builder classes. FeaturedBeanGroupListProto depends on this class in the same way.
 */
package me.beldavia.client.protobuf;

import com.google.a.ek;

public final class FeaturedBeanGroupProto {
  static com.google.a.cf
    internal_static_bean_FeaturedBeanGroup_descriptor;
  static com.google.a.do_
    internal_static_bean_FeaturedBeanGroup_fieldAccessorTable;
  public static com.google.a.cp
      getDescriptor() {
    return descriptor;
  }
  static com.google.a.cp descriptor;
  static {
    java.lang.String[] descriptorData = {
      "",
    };
    com.google.a.cp.a(descriptorData,
      new com.google.a.cp[] {
        me.beldavia.client.protobuf.FeaturedBeanProto.getDescriptor(),
      }, new com.google.a.cq() {
        public com.google.a.cw
            assignDescriptors(com.google.a.cp root) {
          descriptor = root;
          // Like the other files here, this uses getDescriptor() and so relies on descriptor being
          // set one line earlier.
          internal_static_bean_FeaturedBeanGroup_descriptor =
            (com.google.a.cf) getDescriptor().d().get(0);
          internal_static_bean_FeaturedBeanGroup_fieldAccessorTable = new
            com.google.a.do_(
              internal_static_bean_FeaturedBeanGroup_descriptor,
              new java.lang.String[] { "TitleId", "Title", "FeaturedBeanList", "ExtraItems", },
              me.beldavia.client.protobuf.FeaturedBeanGroupProto$FeaturedBeanGroup.class,
              me.beldavia.client.protobuf.FeaturedBeanGroupProto$FeaturedBeanGroup$Builder.class);
          return null;
        }
      });
  }

  public static void registerAllExtensions(
      com.google.a.cw registry) {
  }

  private FeaturedBeanGroupProto() {}

  public static interface FeaturedBeanGroupOrBuilder extends ek {
    boolean hasTitleId();
    int getTitleId();

    boolean hasTitle();
    java.lang.String getTitle();

    /**
     * The repeated field is itself called FeaturedBeanList, so its whole-list getter carries a
     * second List suffix.
     */
    java.util.List<me.beldavia.client.protobuf.FeaturedBeanProto$FeaturedBean>
        getFeaturedBeanListList();
    me.beldavia.client.protobuf.FeaturedBeanProto$FeaturedBean getFeaturedBeanList(int index);
    int getFeaturedBeanListCount();
    java.util.List<? extends me.beldavia.client.protobuf.FeaturedBeanProto.FeaturedBeanOrBuilder>
        getFeaturedBeanListOrBuilderList();
    me.beldavia.client.protobuf.FeaturedBeanProto.FeaturedBeanOrBuilder getFeaturedBeanListOrBuilder(
        int index);

    boolean hasExtraItems();
    java.lang.String getExtraItems();
  }
}

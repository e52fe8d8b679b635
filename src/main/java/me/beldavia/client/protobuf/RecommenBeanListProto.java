/*
 * Prepares descriptor state for a paged list of recommendation beans, holding the repeated
 * Recommend field plus PagesCount and Page. It has the same shape as CategoryListProto. The static
 * initializer depends on RecommenBeanProto's descriptor, which in turn depends on
 * AppListItemBeanProto. The callback passed to cp.a stores the root, takes its first message type
 * and creates the accessor table from three field names and the list's message and builder
 * classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.ek;

public final class RecommenBeanListProto {
  static com.google.a.cf
    internal_static_bean_RecommenBeanList_descriptor;
  static com.google.a.do_
    internal_static_bean_RecommenBeanList_fieldAccessorTable;
  public static com.google.a.cp
      getDescriptor() {
    return descriptor;
  }
  static com.google.a.cp descriptor;
  static {
    java.lang.String[] descriptorData = {
      "",
    };
    // Naming RecommenBeanProto.getDescriptor() initializes that class, and through it
    // AppListItemBeanProto, before this call runs.
    com.google.a.cp.a(descriptorData,
      new com.google.a.cp[] {
        me.beldavia.client.protobuf.RecommenBeanProto.getDescriptor(),
      }, new com.google.a.cq() {
        public com.google.a.cw
            assignDescriptors(com.google.a.cp root) {
          descriptor = root;
          internal_static_bean_RecommenBeanList_descriptor =
            (com.google.a.cf) getDescriptor().d().get(0);
          internal_static_bean_RecommenBeanList_fieldAccessorTable = new
            com.google.a.do_(
              internal_static_bean_RecommenBeanList_descriptor,
              new java.lang.String[] { "Recommend", "PagesCount", "Page" },
              me.beldavia.client.protobuf.RecommenBeanListProto$RecommenBeanList.class,
              me.beldavia.client.protobuf.RecommenBeanListProto$RecommenBeanList$Builder.class);
          return null;
        }
      });
  }

  public static void registerAllExtensions(
      com.google.a.cw registry) {
  }

  private RecommenBeanListProto() {}

  /**
   * Recommend items are read through list, index, count and OrBuilder accessors, while PagesCount
   * and Page are optional ints, each with its own has method.
   */
  public static interface RecommenBeanListOrBuilder extends ek {
    java.util.List<me.beldavia.client.protobuf.RecommenBeanProto$RecommenBean>
        getRecommendList();
    me.beldavia.client.protobuf.RecommenBeanProto$RecommenBean getRecommend(int index);
    int getRecommendCount();
    java.util.List<? extends me.beldavia.client.protobuf.RecommenBeanProto.RecommenBeanOrBuilder>
        getRecommendOrBuilderList();
    me.beldavia.client.protobuf.RecommenBeanProto.RecommenBeanOrBuilder getRecommendOrBuilder(
        int index);
    boolean hasPagesCount();
    int getPagesCount();

    boolean hasPage();
    int getPage();
  }
}

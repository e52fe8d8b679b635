/*
 * Holds the descriptor for a recommendation bean message and declares the interface used to read
 * its fields. The fields are image, title, description, type, id, a return URL, four topic
 * strings, an embedded app list item bean and a pick type. The static initializer passes
 * AppListItemBeanProto's descriptor to cp.a as its dependency. The callback stores the root,
 * selects its first message type and builds the accessor table from twelve field name strings and
 * the bean's message and builder classes. RecommenBeanListProto names this class as its
 * dependency.
 */
package me.beldavia.client.protobuf;

import com.google.a.ek;

public final class RecommenBeanProto {
  static com.google.a.cf
    internal_static_bean_RecommenBean_descriptor;
  static com.google.a.do_
    internal_static_bean_RecommenBean_fieldAccessorTable;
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
        me.beldavia.client.protobuf.AppListItemBeanProto.getDescriptor(),
      }, new com.google.a.cq() {
        public com.google.a.cw
            assignDescriptors(com.google.a.cp root) {
          descriptor = root;
          internal_static_bean_RecommenBean_descriptor =
            (com.google.a.cf) getDescriptor().d().get(0);
          internal_static_bean_RecommenBean_fieldAccessorTable = new
            com.google.a.do_(
              internal_static_bean_RecommenBean_descriptor,
              new java.lang.String[] { "ImageUrl", "Title", "Description", "Type", "", "ReturnURL", "TopicName", "TopicDescription", "TopicUrl", "TopicShareUrl", "App", "PickType", },
              me.beldavia.client.protobuf.RecommenBeanProto$RecommenBean.class,
              me.beldavia.client.protobuf.RecommenBeanProto$RecommenBean$Builder.class);
          return null;
        }
      });
  }

  public static void registerAllExtensions(
      com.google.a.cw registry) {
  }

  private RecommenBeanProto() {}

  /**
   * Scalar and string fields each come as a has/get pair, and none of this bean's fields is
   * repeated.
   */
  public static interface RecommenBeanOrBuilder extends ek {
    boolean hasImageUrl();
    java.lang.String getImageUrl();

    boolean hasTitle();
    java.lang.String getTitle();

    boolean hasDescription();
    java.lang.String getDescription();

    boolean hasType();
    int getType();

    boolean hasID();
    int getID();

    boolean hasReturnURL();
    java.lang.String getReturnURL();

    boolean hasTopicName();
    java.lang.String getTopicName();

    boolean hasTopicDescription();
    java.lang.String getTopicDescription();

    boolean hasTopicUrl();
    java.lang.String getTopicUrl();

    boolean hasTopicShareUrl();
    java.lang.String getTopicShareUrl();

    /**
     * App is a single embedded message, so it has a has method plus both a message getter and an
     * OrBuilder getter, but no list or index forms.
     */
    boolean hasApp();
    me.beldavia.client.protobuf.AppListItemBeanProto$AppListItemBean getApp();
    me.beldavia.client.protobuf.AppListItemBeanProto.AppListItemBeanOrBuilder getAppOrBuilder();

    boolean hasPickType();
    int getPickType();
  }
}

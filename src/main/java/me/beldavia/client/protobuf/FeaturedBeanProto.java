/*
 * Sets up the descriptor for a featured bean message with an id, title, link, photo and link type,
 * and declares its accessor interface. Unlike the other files here, it passes an empty dependency
 * array to cp.a, so initializing it loads no other descriptor class. Its callback stores the root,
 * picks the first message type and builds the accessor table for the bean's message and builder
 * classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.ek;

public final class FeaturedBeanProto {
  static com.google.a.cf
    internal_static_bean_FeaturedBean_descriptor;
  static com.google.a.do_
    internal_static_bean_FeaturedBean_fieldAccessorTable;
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
      }, new com.google.a.cq() {
        public com.google.a.cw
            assignDescriptors(com.google.a.cp root) {
          descriptor = root;
          internal_static_bean_FeaturedBean_descriptor =
            (com.google.a.cf) getDescriptor().d().get(0);
          internal_static_bean_FeaturedBean_fieldAccessorTable = new
            com.google.a.do_(
              internal_static_bean_FeaturedBean_descriptor,
              new java.lang.String[] { "", "Title", "Link", "Photo", "LinkType", },
              me.beldavia.client.protobuf.FeaturedBeanProto$FeaturedBean.class,
              me.beldavia.client.protobuf.FeaturedBeanProto$FeaturedBean$Builder.class);
          return null;
        }
      });
  }

  public static void registerAllExtensions(
      com.google.a.cw registry) {
  }

  /**
   * Only static members are used, so the class is never instantiated.
   */
  private FeaturedBeanProto() {}

  /**
   * Every field holds a single value, so each getter has a matching has method. Id and link type
   * are ints, and the other three are strings.
   */
  public static interface FeaturedBeanOrBuilder extends ek {
    boolean hasId();
    int getId();

    boolean hasTitle();
    java.lang.String getTitle();

    boolean hasLink();
    java.lang.String getLink();

    boolean hasPhoto();
    java.lang.String getPhoto();

    boolean hasLinkType();
    int getLinkType();
  }
}

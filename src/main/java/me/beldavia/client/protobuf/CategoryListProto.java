/*
 * Registers descriptor state for a paged list message that holds repeated category beans plus
 * PagesCount and Page fields, and declares the interface for reading it. The static initializer
 * passes this class's descriptor data and the category bean descriptor to cp.a, along with a
 * callback. That callback stores the root, takes its first message type and builds the accessor
 * table from three field names and the list's message and builder classes. Other code reaches the
 * result through getDescriptor.
 */
package me.beldavia.client.protobuf;

import com.google.a.ek;

public final class CategoryListProto {
  static com.google.a.cf
    internal_static_bean_CategoryList_descriptor;
  static com.google.a.do_
    internal_static_bean_CategoryList_fieldAccessorTable;
  public static com.google.a.cp
      getDescriptor() {
    // Returns null until assignDescriptors has stored the root, because descriptor is assigned
    // nowhere else.
    return descriptor;
  }
  static com.google.a.cp descriptor;
  static {
    java.lang.String[] descriptorData = {
      "",
    };
    // Listing CategoryBeanProto.getDescriptor() here makes Java initialize that class before this
    // call runs.
    com.google.a.cp.a(descriptorData,
      new com.google.a.cp[] {
        me.beldavia.client.protobuf.CategoryBeanProto.getDescriptor(),
      }, new com.google.a.cq() {
        public com.google.a.cw
            assignDescriptors(com.google.a.cp root) {
          // This has to come first: the next statement reads the root back through
          // getDescriptor(), and with descriptor still null, d() would throw NullPointerException.
          descriptor = root;
          internal_static_bean_CategoryList_descriptor =
            (com.google.a.cf) getDescriptor().d().get(0);
          internal_static_bean_CategoryList_fieldAccessorTable = new
            com.google.a.do_(
              internal_static_bean_CategoryList_descriptor,
              new java.lang.String[] { "Category", "PagesCount", "Page" },
              me.beldavia.client.protobuf.CategoryListProto$CategoryList.class,
              me.beldavia.client.protobuf.CategoryListProto$CategoryList$Builder.class);
          return null;
        }
      });
  }

  public static void registerAllExtensions(
      com.google.a.cw registry) {
  }

  private CategoryListProto() {}

  public static interface CategoryListOrBuilder extends ek {
    java.util.List<me.beldavia.client.protobuf.CategoryBeanProto$CategoryBean>
        getCategoryList();
    me.beldavia.client.protobuf.CategoryBeanProto$CategoryBean getCategory(int index);
    int getCategoryCount();
    java.util.List<? extends me.beldavia.client.protobuf.CategoryBeanProto.CategoryBeanOrBuilder>
        getCategoryOrBuilderList();
    me.beldavia.client.protobuf.CategoryBeanProto.CategoryBeanOrBuilder getCategoryOrBuilder(
        int index);
    boolean hasPagesCount();
    int getPagesCount();

    boolean hasPage();
    int getPage();
  }
}

/*
 * Holds a zone record as a protobuf-style message: an int id and four optional strings, each with
 * a has-flag, plus a repeated list of gallery strings and a repeated list of nested
 * AppListItemBean entries. mergeFrom dispatches each tag to a setter or an add method. writeTo
 * emits the fields in number order, and getSerializedSize sums their encoded sizes and stores the
 * total in cachedSize for getCachedSize. The two lists have no has-flag, so their emptiness alone
 * decides whether anything is written for them. isInitialized depends only on the nested app
 * groups.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;

/**
 * Only a holder for the nested message type; the private constructor blocks instances.
 */
public final class ZoneDetailBeanProto {
  private ZoneDetailBeanProto() {}

    public static final class ZoneDetailBean
        extends e {

      /**
       * Field 1, matched in mergeFrom as tag 8, which is 1 * 8 + 0 for a varint.
       */
      public static final int ID_FIELD_NUMBER = 1;
      public final boolean hasId() {
        return hasId;
      }
      /**
       * Separates an id that was set to 0 from one never set; only this flag decides whether
       * writeTo emits field 1.
       */
      private boolean hasId;
      public final int getId() {
        return id_;
      }
      public final ZoneDetailBean setId(int value) {
        hasId = true;
        id_ = value;
        return this;
      }
      public final ZoneDetailBean clearId() {
        hasId = false;
        id_ = 0;
        return this;
      }
      private int id_ = 0;

      public static final int TITLE_FIELD_NUMBER = 2;
      public final boolean hasTitle() {
        return hasTitle;
      }
      private boolean hasTitle;
      public final java.lang.String getTitle() {
        return title_;
      }
      public final ZoneDetailBean setTitle(java.lang.String value) {
        hasTitle = true;
        title_ = value;
        return this;
      }
      public final ZoneDetailBean clearTitle() {
        hasTitle = false;
        title_ = "";
        return this;
      }
      private java.lang.String title_ = "";

      public static final int LARGEPHOTO_FIELD_NUMBER = 3;
      public final boolean hasLargePhoto() {
        return hasLargePhoto;
      }
      private boolean hasLargePhoto;
      public final java.lang.String getLargePhoto() {
        return largePhoto_;
      }
      public final ZoneDetailBean setLargePhoto(java.lang.String value) {
        hasLargePhoto = true;
        largePhoto_ = value;
        return this;
      }
      public final ZoneDetailBean clearLargePhoto() {
        hasLargePhoto = false;
        largePhoto_ = "";
        return this;
      }
      private java.lang.String largePhoto_ = "";

      public static final int DESCRIPTION_FIELD_NUMBER = 4;
      public final boolean hasDescription() {
        return hasDescription;
      }
      private boolean hasDescription;
      public final java.lang.String getDescription() {
        return description_;
      }
      public final ZoneDetailBean setDescription(java.lang.String value) {
        hasDescription = true;
        description_ = value;
        return this;
      }
      public final ZoneDetailBean clearDescription() {
        hasDescription = false;
        description_ = "";
        return this;
      }
      private java.lang.String description_ = "";

      /**
       * Repeated string field 5, tag 42; each occurrence in the input appends one string, and each
       * string is written back as a separate field 5 entry.
       */
      public static final int GALLERY_FIELD_NUMBER = 5;
      /**
       * Returns the internal list, which is the immutable empty list until the first addGallery.
       */
      public final java.util.List<java.lang.String> getGalleryList() {
        return gallery_;
      }
      public final int getGalleryCount() { return gallery_.size(); }
      public final java.lang.String getGallery(int index) {
        return gallery_.get(index);
      }
      /**
       * Rejects null and only replaces an existing index; it cannot grow the list, so on an empty
       * gallery every index fails.
       */
      public final ZoneDetailBean setGallery(int index, java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        gallery_.set(index, value);
        return this;
      }
      public final ZoneDetailBean addGallery(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Collections.emptyList cannot be added to, so the first add swaps in an ArrayList.
        if (gallery_.isEmpty()) {
          gallery_ = new java.util.ArrayList<java.lang.String>();
        }
        gallery_.add(value);
        return this;
      }
      /**
       * A new empty list replaces the old one, leaving lists previously returned by getGalleryList
       * untouched.
       */
      public final ZoneDetailBean clearGallery() {
        gallery_ = java.util.Collections.emptyList();
        return this;
      }
      private java.util.List<java.lang.String> gallery_ =
        java.util.Collections.emptyList();

      public static final int VIDEOURL_FIELD_NUMBER = 6;
      public final boolean hasVideoURL() {
        return hasVideoURL;
      }
      private boolean hasVideoURL;
      public final java.lang.String getVideoURL() {
        return videoURL_;
      }
      public final ZoneDetailBean setVideoURL(java.lang.String value) {
        hasVideoURL = true;
        videoURL_ = value;
        return this;
      }
      public final ZoneDetailBean clearVideoURL() {
        hasVideoURL = false;
        videoURL_ = "";
        return this;
      }
      private java.lang.String videoURL_ = "";

      /**
       * Repeated nested field 7, read as tag 58, which is 7 * 8 + 2.
       */
      public static final int APPGROUPS_FIELD_NUMBER = 7;
      public final java.util.List<me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean> getAppGroupsList() {
        return appGroups_;
      }

      public final int getAppGroupsCount() { 
        return appGroups_.size(); }
      public final me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean getAppGroups(int index) {
        return appGroups_.get(index); }

      public final ZoneDetailBean setAppGroups(int index, me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean value) {
        if (value == null) { throw new NullPointerException(); }
        appGroups_.set(index, value);
        return this;
      }

      /**
       * Rejects null; an empty list is replaced by a new ArrayList first, because the shared empty
       * list rejects add.
       */
      public final ZoneDetailBean addAppGroups(me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean value) {
        if (value == null) {
          throw new NullPointerException();
        }
        if (appGroups_.isEmpty()) {
          appGroups_ = new java.util.ArrayList<me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean>();
        }
        appGroups_.add(value);
        return this;
      }

      /**
       * Swaps in a new empty list rather than clearing in place, so earlier results of
       * getAppGroupsList keep their entries.
       */
      public final ZoneDetailBean clearAppGroups() {
        appGroups_ = java.util.Collections.emptyList();
        return this;
      }
      private java.util.List<me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean> appGroups_ =
        java.util.Collections.emptyList();

      /**
       * Loops until input.a() returns 0. The id arrives as tag 8 and is read with input.c(), while
       * tags 18 to 58 carry length-delimited values. Strings under tags 18, 26, 34 and 50
       * overwrite the current value. Tag 42 appends to the gallery, and tag 58 appends a new
       * AppListItemBean filled by input.a(value), so repeated fields accumulate across merges. A
       * false result from parseUnknownField stops the merge early.
       */
      @Override
      public final ZoneDetailBean mergeFrom(a input) {
        int tag;
        while ((tag = input.a()) != 0) {
          switch (tag) {
            default:
              if (!parseUnknownField(input, tag)) {
                  return this;
              }
              break;
        
            case 8: {
              setId(input.c());
              break;
            }
            case 18: {
              setTitle(input.e());
              break;
            }
            case 26: {
              setLargePhoto(input.e());
              break;
            }
            case 34: {
              setDescription(input.e());
              break;
            }
            case 42: {
              addGallery(input.e());
              break;
            }
            case 50: {
              setVideoURL(input.e());
              break;
            }
            case 58: {
              me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean value = new me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean();
              input.a(value);
              addAppGroups(value);
              break;
            }
          }
        }
        return this;
      }


      /**
       * Emits fields 1 to 7 in order and skips singular fields whose has-flag is false; each
       * gallery string is written as its own field 5 entry, between the description and the video
       * URL.
       */
      @Override
      public final void writeTo(b output)
          throws java.io.IOException {
        if (hasId) {
          output.a(1, getId());
        }
        if (hasTitle) {
          output.a(2, getTitle());
        }
        if (hasLargePhoto) {
          output.a(3, getLargePhoto());
        }
        if (hasDescription) {
          output.a(4, getDescription());
        }
        for (java.lang.String element : getGalleryList()) {
          output.a(5, element);
        }
        if (hasVideoURL) {
          output.a(6, getVideoURL());
        }
        for (me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean element : getAppGroupsList()) {
          output.a(7, element);
        }
      }

      /**
       * -1 means not yet computed; getSerializedSize stores each result here and clear resets it.
       * The setters do not touch it, so getCachedSize returns the size from the last
       * getSerializedSize call even after later changes.
       */
      private int cachedSize = -1;
      @Override
      public final int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }

      /**
       * Applies the same conditions as writeTo so that the total matches the bytes written.
       */
      @Override
      public final int getSerializedSize() {
        int size = 0;
        if (hasId) {
          size += b
            .b(1, getId());
        }
        if (hasTitle) {
          size += b
            .b(2, getTitle());
        }
        if (hasLargePhoto) {
          size += b
            .b(3, getLargePhoto());
        }
        if (hasDescription) {
          size += b
            .b(4, getDescription());
        }
        {
          // The gallery is sized in two parts. dataSize sums the values returned by b.a for each
          // string, and then one byte per element is added for tag 42, which fits in a single byte
          // because it is below 128. For example, three gallery strings add dataSize plus 3, and
          // an empty gallery adds 0.
          int dataSize = 0;
          for (java.lang.String element : getGalleryList()) {
            dataSize += b
              .a(element);
          }
          size += dataSize;
          size += 1 * getGalleryList().size();
        }
        if (hasVideoURL) {
          size += b
            .b(6, getVideoURL());
        }
        for (me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean element : getAppGroupsList()) {
          size += b
            .b(7, element);
        }
        cachedSize = size;
        return size;
      }

      /**
       * Builds a fresh message and merges the bytes into it; the cast narrows the return type of
       * the inherited byte-array mergeFrom.
       */
      public static ZoneDetailBean parseFrom(byte[] data) {
        return (ZoneDetailBean) new ZoneDetailBean().mergeFrom(data);
      }

      public static ZoneDetailBean parseFrom(a input) {
        return new ZoneDetailBean().mergeFrom(input);
      }

      /**
       * Returns false as soon as any app group is not initialized, and true when there are none.
       * The id, the strings and the gallery never affect the result.
       */
      public final boolean isInitialized() {
        for (me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean element : getAppGroupsList()) {
          if (!element.isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Clears every field, including both lists, then sets cachedSize to -1 so the next
       * getCachedSize recomputes.
       */
      public final ZoneDetailBean clear() {
        clearId();
        clearTitle();
        clearLargePhoto();
        clearDescription();
        clearGallery();
        clearVideoURL();
        clearAppGroups();
        cachedSize = -1;
        return this;
      }
    }
}

/*
 * Holds a topic record as a protobuf-style message: four optional string fields, each paired with
 * a has-flag, and a repeated list of nested TopicAppBean entries. mergeFrom walks the input's tags
 * and routes each one to a setter or to addTopicApp. writeTo emits the set fields and every list
 * entry, and getSerializedSize sums their encoded sizes into cachedSize, which getCachedSize
 * reuses. The has-flags, not the string values, decide what is written, so a field set to an empty
 * string is still emitted while a cleared one is not.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;

/**
 * Only a holder for the nested message type; the private constructor keeps it from being
 * instantiated.
 */
public final class TopicDetailBeanProto {
  private TopicDetailBeanProto() {}

    public static final class TopicDetailBean
        extends e {

      /**
       * Field number 2 on the wire; mergeFrom matches it as tag 18, which is 2 * 8 + 2 for a
       * length-delimited value.
       */
      public static final int TOPICNAME_FIELD_NUMBER = 2;
      public final boolean hasTopicName() {
        return hasTopicName;
      }
      /**
       * True only after setTopicName, which mergeFrom also calls; writeTo and getSerializedSize
       * skip the field while this is false.
       */
      private boolean hasTopicName;
      public final java.lang.String getTopicName() {
        return topicName_;
      }
      public final TopicDetailBean setTopicName(java.lang.String value) {
        hasTopicName = true;
        topicName_ = value;
        return this;
      }
      public final TopicDetailBean clearTopicName() {
        hasTopicName = false;
        topicName_ = "";
        return this;
      }
      private java.lang.String topicName_ = "";

      public static final int TOPICDETAILICONURL_FIELD_NUMBER = 3;
      public final boolean hasTopicDetailIconURL() {
        return hasTopicDetailIconURL;
      }
      private boolean hasTopicDetailIconURL;
      public final java.lang.String getTopicDetailIconURL() {
        return topicDetailIconURL_;
      }
      public final TopicDetailBean setTopicDetailIconURL(java.lang.String value) {
        hasTopicDetailIconURL = true;
        topicDetailIconURL_ = value;
        return this;
      }
      public final TopicDetailBean clearTopicDetailIconURL() {
        hasTopicDetailIconURL = false;
        topicDetailIconURL_ = "";
        return this;
      }
      private java.lang.String topicDetailIconURL_ = "";

      public static final int TOPICDESCRIPTION_FIELD_NUMBER = 4;
      public final boolean hasTopicDescription() {
        return hasTopicDescription;
      }
      private boolean hasTopicDescription;
      public final java.lang.String getTopicDescription() {
        return topicDescription_;
      }
      public final TopicDetailBean setTopicDescription(java.lang.String value) {
        hasTopicDescription = true;
        topicDescription_ = value;
        return this;
      }
      public final TopicDetailBean clearTopicDescription() {
        hasTopicDescription = false;
        topicDescription_ = "";
        return this;
      }
      private java.lang.String topicDescription_ = "";

      public static final int TOPICSHAREURL_FIELD_NUMBER = 5;
      public final boolean hasTopicShareURL() {
        return hasTopicShareURL;
      }
      private boolean hasTopicShareURL;
      public final java.lang.String getTopicShareURL() {
        return topicShareURL_;
      }
      public final TopicDetailBean setTopicShareURL(java.lang.String value) {
        hasTopicShareURL = true;
        topicShareURL_ = value;
        return this;
      }
      public final TopicDetailBean clearTopicShareURL() {
        hasTopicShareURL = false;
        topicShareURL_ = "";
        return this;
      }
      private java.lang.String topicShareURL_ = "";

      /**
       * Field 1 is repeated; entries keep the order they were added in and are written back in
       * that order.
       */
      public static final int TOPICAPP_FIELD_NUMBER = 1;
      /**
       * Returns the internal list itself; while empty it is the shared immutable empty list, so
       * the list can only be grown through addTopicApp.
       */
      public final java.util.List<me.beldavia.protobuf.TopicAppBeanProto.TopicAppBean> getTopicAppList() {
        return topicApp_;
      }

      public final int getTopicAppCount() { 
        return topicApp_.size(); }
      public final me.beldavia.protobuf.TopicAppBeanProto.TopicAppBean getTopicApp(int index) {
        return topicApp_.get(index); }

      /**
       * Rejects null and replaces an existing entry only; on an empty list every index fails,
       * because nothing can be set until addTopicApp has created a list.
       */
      public final TopicDetailBean setTopicApp(int index, me.beldavia.protobuf.TopicAppBeanProto.TopicAppBean value) {
        if (value == null) { throw new NullPointerException(); }
        topicApp_.set(index, value);
        return this;
      }

      public final TopicDetailBean addTopicApp(me.beldavia.protobuf.TopicAppBeanProto.TopicAppBean value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Collections.emptyList rejects add, so a fresh ArrayList is swapped in before the first
        // element; the check runs on every add but only replaces a list that holds nothing.
        if (topicApp_.isEmpty()) {
          topicApp_ = new java.util.ArrayList<me.beldavia.protobuf.TopicAppBeanProto.TopicAppBean>();
        }
        topicApp_.add(value);
        return this;
      }

      /**
       * Swaps in a new empty list instead of clearing in place, so a list obtained earlier from
       * getTopicAppList keeps its entries.
       */
      public final TopicDetailBean clearTopicApp() {
        topicApp_ = java.util.Collections.emptyList();
        return this;
      }
      private java.util.List<me.beldavia.protobuf.TopicAppBeanProto.TopicAppBean> topicApp_ =
        java.util.Collections.emptyList();

      /**
       * Reads until input.a() yields 0. Each case value is field number * 8 + wire type 2, so 10,
       * 18, 26, 34 and 42 map to fields 1 to 5. Strings overwrite earlier values, while each tag
       * 10 appends one more entry, so merging the same data twice doubles the list. A false result
       * from parseUnknownField ends the merge early with whatever was read so far.
       */
      @Override
      public final TopicDetailBean mergeFrom(a input) {
        int tag;
        while ((tag = input.a()) != 0) {
          switch (tag) {
            default:
              if (!parseUnknownField(input, tag)) {
                  return this;
              }
              break;
        
            case 10: {
              // A new empty entry is filled in place by input.a(value) before it is appended.
              me.beldavia.protobuf.TopicAppBeanProto.TopicAppBean value = new me.beldavia.protobuf.TopicAppBeanProto.TopicAppBean();
              input.a(value);
              addTopicApp(value);
              break;
            }
            case 18: {
              setTopicName(input.e());
              break;
            }
            case 26: {
              setTopicDetailIconURL(input.e());
              break;
            }
            case 34: {
              setTopicDescription(input.e());
              break;
            }
            case 42: {
              setTopicShareURL(input.e());
              break;
            }
          }
        }
        return this;
      }


      /**
       * Writes the list entries as field 1 first, then each of fields 2 to 5 whose has-flag is
       * set, in field-number order.
       */
      @Override
      public final void writeTo(b output)
          throws java.io.IOException {
        for (me.beldavia.protobuf.TopicAppBeanProto.TopicAppBean element : getTopicAppList()) {
          output.a(1, element);
        }
        if (hasTopicName) {
          output.a(2, getTopicName());
        }
        if (hasTopicDetailIconURL) {
          output.a(3, getTopicDetailIconURL());
        }
        if (hasTopicDescription) {
          output.a(4, getTopicDescription());
        }
        if (hasTopicShareURL) {
          output.a(5, getTopicShareURL());
        }
      }

      /**
       * -1 means not yet computed; getSerializedSize stores each result here and clear resets it.
       * The setters leave it untouched, so after a change getCachedSize still returns the earlier
       * size until getSerializedSize runs again.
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
       * Recomputes from scratch on each call, using the same conditions as writeTo so the total
       * matches what is written.
       */
      @Override
      public final int getSerializedSize() {
        int size = 0;
        for (me.beldavia.protobuf.TopicAppBeanProto.TopicAppBean element : getTopicAppList()) {
          size += b
            .b(1, element);
        }
        if (hasTopicName) {
          size += b
            .b(2, getTopicName());
        }
        if (hasTopicDetailIconURL) {
          size += b
            .b(3, getTopicDetailIconURL());
        }
        if (hasTopicDescription) {
          size += b
            .b(4, getTopicDescription());
        }
        if (hasTopicShareURL) {
          size += b
            .b(5, getTopicShareURL());
        }
        cachedSize = size;
        return size;
      }

      /**
       * Builds a fresh message and merges the bytes into it; the cast narrows the return type of
       * the inherited byte-array mergeFrom.
       */
      public static TopicDetailBean parseFrom(byte[] data) {
        return (TopicDetailBean) new TopicDetailBean().mergeFrom(data);
      }

      public static TopicDetailBean parseFrom(a input) {
        return new TopicDetailBean().mergeFrom(input);
      }

      /**
       * Always true: there are no required fields and the nested TopicAppBean entries are not
       * checked here.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Clears every field together with its has-flag, then sets cachedSize to -1 so the next
       * getCachedSize recomputes.
       */
      public final TopicDetailBean clear() {
        clearTopicApp();
        clearTopicName();
        clearTopicDetailIconURL();
        clearTopicDescription();
        clearTopicShareURL();
        cachedSize = -1;
        return this;
      }
    }
}

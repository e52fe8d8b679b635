package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

/**
 * Holder for the TopicAppBean message type; the private constructor prevents instances.
 */
public final class TopicAppBeanProto {
    private TopicAppBeanProto() {
    }

    /**
     * One app inside a topic: optional topicAppsId (field 1), then strings topicAppsName (2),
     * topicAppsIconURL (3), topicAppsDescription (4), topicAppsPrice (5), topicLargeIconURL (6) and
     * topicShareURL (7).
     */
    public static final class TopicAppBean extends e {
        private boolean hasTopicAppsId;
        private int topicAppsId_ = 0;
        private boolean hasTopicAppsName;
        private String topicAppsName_ = "";
        private boolean hasTopicAppsIconURL;
        private String topicAppsIconURL_ = "";
        private boolean hasTopicAppsDescription;
        private String topicAppsDescription_ = "";
        private boolean hasTopicAppsPrice;
        private String topicAppsPrice_ = "";
        private boolean hasTopicLargeIconURL;
        private String topicLargeIconURL_ = "";
        private boolean hasTopicShareURL;
        private String topicShareURL_ = "";
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        public final boolean hasTopicAppsId() {
            return this.hasTopicAppsId;
        }

        public final int getTopicAppsId() {
            return this.topicAppsId_;
        }

        public final TopicAppBean setTopicAppsId(int value) {
            this.hasTopicAppsId = true;
            this.topicAppsId_ = value;
            return this;
        }

        public final boolean hasTopicAppsName() {
            return this.hasTopicAppsName;
        }

        public final String getTopicAppsName() {
            return this.topicAppsName_;
        }

        public final TopicAppBean setTopicAppsName(String value) {
            this.hasTopicAppsName = true;
            this.topicAppsName_ = value;
            return this;
        }

        public final boolean hasTopicAppsIconURL() {
            return this.hasTopicAppsIconURL;
        }

        public final String getTopicAppsIconURL() {
            return this.topicAppsIconURL_;
        }

        public final TopicAppBean setTopicAppsIconURL(String value) {
            this.hasTopicAppsIconURL = true;
            this.topicAppsIconURL_ = value;
            return this;
        }

        public final boolean hasTopicAppsDescription() {
            return this.hasTopicAppsDescription;
        }

        public final String getTopicAppsDescription() {
            return this.topicAppsDescription_;
        }

        public final TopicAppBean setTopicAppsDescription(String value) {
            this.hasTopicAppsDescription = true;
            this.topicAppsDescription_ = value;
            return this;
        }

        public final boolean hasTopicAppsPrice() {
            return this.hasTopicAppsPrice;
        }

        public final String getTopicAppsPrice() {
            return this.topicAppsPrice_;
        }

        public final TopicAppBean setTopicAppsPrice(String value) {
            this.hasTopicAppsPrice = true;
            this.topicAppsPrice_ = value;
            return this;
        }

        public final boolean hasTopicLargeIconURL() {
            return this.hasTopicLargeIconURL;
        }

        public final String getTopicLargeIconURL() {
            return this.topicLargeIconURL_;
        }

        public final TopicAppBean setTopicLargeIconURL(String value) {
            this.hasTopicLargeIconURL = true;
            this.topicLargeIconURL_ = value;
            return this;
        }

        public final boolean hasTopicShareURL() {
            return this.hasTopicShareURL;
        }

        public final String getTopicShareURL() {
            return this.topicShareURL_;
        }

        public final TopicAppBean setTopicShareURL(String value) {
            this.hasTopicShareURL = true;
            this.topicShareURL_ = value;
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            if (hasTopicAppsId()) {
                output.a(1, getTopicAppsId());
            }
            if (hasTopicAppsName()) {
                output.a(2, getTopicAppsName());
            }
            if (hasTopicAppsIconURL()) {
                output.a(3, getTopicAppsIconURL());
            }
            if (hasTopicAppsDescription()) {
                output.a(4, getTopicAppsDescription());
            }
            if (hasTopicAppsPrice()) {
                output.a(5, getTopicAppsPrice());
            }
            if (hasTopicLargeIconURL()) {
                output.a(6, getTopicLargeIconURL());
            }
            if (hasTopicShareURL()) {
                output.a(7, getTopicShareURL());
            }
        }

        @Override
        public final int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        @Override
        public final int getSerializedSize() {
            int size = 0;
            if (hasTopicAppsId()) {
                size += b.b(1, getTopicAppsId());
            }
            if (hasTopicAppsName()) {
                size += b.b(2, getTopicAppsName());
            }
            if (hasTopicAppsIconURL()) {
                size += b.b(3, getTopicAppsIconURL());
            }
            if (hasTopicAppsDescription()) {
                size += b.b(4, getTopicAppsDescription());
            }
            if (hasTopicAppsPrice()) {
                size += b.b(5, getTopicAppsPrice());
            }
            if (hasTopicLargeIconURL()) {
                size += b.b(6, getTopicLargeIconURL());
            }
            if (hasTopicShareURL()) {
                size += b.b(7, getTopicShareURL());
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final TopicAppBean mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18 is
                // field 2 length-delimited; the later fields follow the same rule. A tag of 0 ends
                // the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        setTopicAppsId(input.c());
                        break;
                    }
                    case 18: {
                        setTopicAppsName(input.e());
                        break;
                    }
                    case 26: {
                        setTopicAppsIconURL(input.e());
                        break;
                    }
                    case 34: {
                        setTopicAppsDescription(input.e());
                        break;
                    }
                    case 42: {
                        setTopicAppsPrice(input.e());
                        break;
                    }
                    case 50: {
                        setTopicLargeIconURL(input.e());
                        break;
                    }
                    case 58: {
                        setTopicShareURL(input.e());
                        break;
                    }
                    default:
                        // A false result from parseUnknownField stops parsing and keeps the fields
                        // read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}

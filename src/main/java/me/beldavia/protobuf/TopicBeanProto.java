package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

/**
 * Holder for the TopicBean message type; the private constructor prevents instances.
 */
public final class TopicBeanProto {
    private TopicBeanProto() {
    }

    /**
     * One topic: optional topicID (field 1), strings topicName (2), topicIconURL (3),
     * topicLargeIconURL (4), topicDescription (6) and topicShareURL (7), then ints topicType (8)
     * and adult (9).
     */
    public static final class TopicBean extends e {
        private boolean hasTopicID;
        private int topicID_ = 0;
        private boolean hasTopicName;
        private String topicName_ = "";
        private boolean hasTopicIconURL;
        private String topicIconURL_ = "";
        private boolean hasTopicLargeIconURL;
        private String topicLargeIconURL_ = "";
        private boolean hasTopicDescription;
        private String topicDescription_ = "";
        private boolean hasTopicShareURL;
        private String topicShareURL_ = "";
        private boolean hasTopicType;
        private int topicType_ = 0;
        private boolean hasAdult;
        private int adult_ = 0;
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        public final boolean hasTopicID() {
            return this.hasTopicID;
        }

        public final int getTopicID() {
            return this.topicID_;
        }

        public final TopicBean setTopicID(int value) {
            this.hasTopicID = true;
            this.topicID_ = value;
            return this;
        }

        public final boolean hasTopicName() {
            return this.hasTopicName;
        }

        public final String getTopicName() {
            return this.topicName_;
        }

        public final TopicBean setTopicName(String value) {
            this.hasTopicName = true;
            this.topicName_ = value;
            return this;
        }

        public final boolean hasTopicIconURL() {
            return this.hasTopicIconURL;
        }

        public final String getTopicIconURL() {
            return this.topicIconURL_;
        }

        public final TopicBean setTopicIconURL(String value) {
            this.hasTopicIconURL = true;
            this.topicIconURL_ = value;
            return this;
        }

        public final boolean hasTopicLargeIconURL() {
            return this.hasTopicLargeIconURL;
        }

        public final String getTopicLargeIconURL() {
            return this.topicLargeIconURL_;
        }

        public final TopicBean setTopicLargeIconURL(String value) {
            this.hasTopicLargeIconURL = true;
            this.topicLargeIconURL_ = value;
            return this;
        }

        public final boolean hasTopicDescription() {
            return this.hasTopicDescription;
        }

        public final String getTopicDescription() {
            return this.topicDescription_;
        }

        public final TopicBean setTopicDescription(String value) {
            this.hasTopicDescription = true;
            this.topicDescription_ = value;
            return this;
        }

        public final boolean hasTopicShareURL() {
            return this.hasTopicShareURL;
        }

        public final String getTopicShareURL() {
            return this.topicShareURL_;
        }

        public final TopicBean setTopicShareURL(String value) {
            this.hasTopicShareURL = true;
            this.topicShareURL_ = value;
            return this;
        }

        public final boolean hasTopicType() {
            return this.hasTopicType;
        }

        public final int getTopicType() {
            return this.topicType_;
        }

        public final TopicBean setTopicType(int value) {
            this.hasTopicType = true;
            this.topicType_ = value;
            return this;
        }

        public final boolean hasAdult() {
            return this.hasAdult;
        }

        public final int getAdult() {
            return this.adult_;
        }

        public final TopicBean setAdult(int value) {
            this.hasAdult = true;
            this.adult_ = value;
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            if (hasTopicID()) {
                output.a(1, getTopicID());
            }
            if (hasTopicName()) {
                output.a(2, getTopicName());
            }
            if (hasTopicIconURL()) {
                output.a(3, getTopicIconURL());
            }
            if (hasTopicLargeIconURL()) {
                output.a(4, getTopicLargeIconURL());
            }
            if (hasTopicDescription()) {
                output.a(6, getTopicDescription());
            }
            if (hasTopicShareURL()) {
                output.a(7, getTopicShareURL());
            }
            if (hasTopicType()) {
                output.a(8, getTopicType());
            }
            if (hasAdult()) {
                output.a(9, getAdult());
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
            if (hasTopicID()) {
                size += b.b(1, getTopicID());
            }
            if (hasTopicName()) {
                size += b.b(2, getTopicName());
            }
            if (hasTopicIconURL()) {
                size += b.b(3, getTopicIconURL());
            }
            if (hasTopicLargeIconURL()) {
                size += b.b(4, getTopicLargeIconURL());
            }
            if (hasTopicDescription()) {
                size += b.b(6, getTopicDescription());
            }
            if (hasTopicShareURL()) {
                size += b.b(7, getTopicShareURL());
            }
            if (hasTopicType()) {
                size += b.b(8, getTopicType());
            }
            if (hasAdult()) {
                size += b.b(9, getAdult());
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final TopicBean mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18 is
                // field 2 length-delimited; the later fields follow the same rule. A tag of 0 ends
                // the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        setTopicID(input.c());
                        break;
                    }
                    case 18: {
                        setTopicName(input.e());
                        break;
                    }
                    case 26: {
                        setTopicIconURL(input.e());
                        break;
                    }
                    case 34: {
                        setTopicLargeIconURL(input.e());
                        break;
                    }
                    case 50: {
                        setTopicDescription(input.e());
                        break;
                    }
                    case 58: {
                        setTopicShareURL(input.e());
                        break;
                    }
                    case 64: {
                        setTopicType(input.c());
                        break;
                    }
                    case 72: {
                        setAdult(input.c());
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

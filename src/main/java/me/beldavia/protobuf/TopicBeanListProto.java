package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.beldavia.protobuf.TopicBeanProto.TopicBean;

/**
 * Holder for the TopicBeanList message type; the private constructor prevents instances.
 */
public final class TopicBeanListProto {
    private TopicBeanListProto() {
    }

    /**
     * A page of topics: repeated topic (field 1).
     */
    public static final class TopicBeanList extends e {
        /**
         * Starts as the shared immutable empty list; the first addTopic swaps in a mutable one.
         */
        private List<TopicBean> topic_ = Collections.emptyList();
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        /**
         * Returns the backing list itself, not a copy.
         */
        public final List<TopicBean> getTopicList() {
            return this.topic_;
        }

        public final int getTopicCount() {
            return this.topic_.size();
        }

        public final TopicBeanList addTopic(TopicBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.topic_.isEmpty()) {
                this.topic_ = new ArrayList<>();
            }
            this.topic_.add(value);
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            for (TopicBean element : getTopicList()) {
                output.a(1, element);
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
            for (TopicBean element : getTopicList()) {
                size += b.b(1, element);
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final TopicBeanList mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited. A tag
                // of 0 ends the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        TopicBean value = new TopicBean();
                        input.a(value);
                        addTopic(value);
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

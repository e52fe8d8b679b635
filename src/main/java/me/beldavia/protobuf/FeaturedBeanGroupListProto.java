package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.beldavia.protobuf.FeaturedBeanGroupProto.FeaturedBeanGroup;

/**
 * Holder for the FeaturedBeanGroupList message type; the private constructor prevents instances.
 */
public final class FeaturedBeanGroupListProto {
    private FeaturedBeanGroupListProto() {
    }

    /**
     * The featured page: repeated featuredBeanGroups (field 1).
     */
    public static final class FeaturedBeanGroupList extends e {
        /**
         * Starts as the shared immutable empty list; the first addFeaturedBeanGroups swaps in a
         * mutable one.
         */
        private List<FeaturedBeanGroup> featuredBeanGroups_ = Collections.emptyList();
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        /**
         * Returns the backing list itself, not a copy.
         */
        public final List<FeaturedBeanGroup> getFeaturedBeanGroupsList() {
            return this.featuredBeanGroups_;
        }

        public final int getFeaturedBeanGroupsCount() {
            return this.featuredBeanGroups_.size();
        }

        public final FeaturedBeanGroupList addFeaturedBeanGroups(FeaturedBeanGroup value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.featuredBeanGroups_.isEmpty()) {
                this.featuredBeanGroups_ = new ArrayList<>();
            }
            this.featuredBeanGroups_.add(value);
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            for (FeaturedBeanGroup element : getFeaturedBeanGroupsList()) {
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
            for (FeaturedBeanGroup element : getFeaturedBeanGroupsList()) {
                size += b.b(1, element);
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final FeaturedBeanGroupList mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited. A
                // tag of 0 ends the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        FeaturedBeanGroup value = new FeaturedBeanGroup();
                        input.a(value);
                        addFeaturedBeanGroups(value);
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

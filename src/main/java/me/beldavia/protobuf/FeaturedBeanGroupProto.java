package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.beldavia.protobuf.FeaturedBeanProto.FeaturedBean;

/**
 * Holder for the FeaturedBeanGroup message type; the private constructor prevents instances.
 */
public final class FeaturedBeanGroupProto {
    private FeaturedBeanGroupProto() {
    }

    /**
     * A titled group of featured entries: optional titleId (field 1) and title (2), repeated
     * featuredBeanList (3) and optional extraItems (4).
     */
    public static final class FeaturedBeanGroup extends e {
        private boolean hasTitleId;
        private int titleId_ = 0;
        private boolean hasTitle;
        private String title_ = "";
        /**
         * Starts as the shared immutable empty list; the first addFeaturedBeanList swaps in a
         * mutable one.
         */
        private List<FeaturedBean> featuredBeanList_ = Collections.emptyList();
        private boolean hasExtraItems;
        private String extraItems_ = "";
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        public final boolean hasTitleId() {
            return this.hasTitleId;
        }

        public final int getTitleId() {
            return this.titleId_;
        }

        public final FeaturedBeanGroup setTitleId(int value) {
            this.hasTitleId = true;
            this.titleId_ = value;
            return this;
        }

        public final boolean hasTitle() {
            return this.hasTitle;
        }

        public final String getTitle() {
            return this.title_;
        }

        public final FeaturedBeanGroup setTitle(String value) {
            this.hasTitle = true;
            this.title_ = value;
            return this;
        }

        /**
         * Returns the backing list itself, not a copy.
         */
        public final List<FeaturedBean> getFeaturedBeanListList() {
            return this.featuredBeanList_;
        }

        public final int getFeaturedBeanListCount() {
            return this.featuredBeanList_.size();
        }

        public final FeaturedBeanGroup addFeaturedBeanList(FeaturedBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.featuredBeanList_.isEmpty()) {
                this.featuredBeanList_ = new ArrayList<>();
            }
            this.featuredBeanList_.add(value);
            return this;
        }

        public final boolean hasExtraItems() {
            return this.hasExtraItems;
        }

        public final String getExtraItems() {
            return this.extraItems_;
        }

        public final FeaturedBeanGroup setExtraItems(String value) {
            this.hasExtraItems = true;
            this.extraItems_ = value;
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            if (hasTitleId()) {
                output.a(1, getTitleId());
            }
            if (hasTitle()) {
                output.a(2, getTitle());
            }
            for (FeaturedBean element : getFeaturedBeanListList()) {
                output.a(3, element);
            }
            if (hasExtraItems()) {
                output.a(4, getExtraItems());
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
            if (hasTitleId()) {
                size += b.b(1, getTitleId());
            }
            if (hasTitle()) {
                size += b.b(2, getTitle());
            }
            for (FeaturedBean element : getFeaturedBeanListList()) {
                size += b.b(3, element);
            }
            if (hasExtraItems()) {
                size += b.b(4, getExtraItems());
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final FeaturedBeanGroup mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18 is
                // field 2 length-delimited; the later fields follow the same rule. A tag of 0 ends
                // the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        setTitleId(input.c());
                        break;
                    }
                    case 18: {
                        setTitle(input.e());
                        break;
                    }
                    case 26: {
                        FeaturedBean value = new FeaturedBean();
                        input.a(value);
                        addFeaturedBeanList(value);
                        break;
                    }
                    case 34: {
                        setExtraItems(input.e());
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

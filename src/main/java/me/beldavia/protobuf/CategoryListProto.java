package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.beldavia.protobuf.CategoryBeanProto.CategoryBean;

/**
 * Holder for the CategoryList message type; the private constructor prevents instances.
 */
public final class CategoryListProto {
    private CategoryListProto() {
    }

    /**
     * A page of categories: repeated category (field 1), then optional pagesCount (2) and page (3).
     */
    public static final class CategoryList extends e {
        /**
         * Starts as the shared immutable empty list; the first addCategory swaps in a mutable one.
         */
        private List<CategoryBean> category_ = Collections.emptyList();
        private boolean hasPagesCount;
        private int pagesCount_ = 0;
        private boolean hasPage;
        private int page_ = 0;
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        /**
         * Returns the backing list itself, not a copy.
         */
        public final List<CategoryBean> getCategoryList() {
            return this.category_;
        }

        public final int getCategoryCount() {
            return this.category_.size();
        }

        public final CategoryList addCategory(CategoryBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.category_.isEmpty()) {
                this.category_ = new ArrayList<>();
            }
            this.category_.add(value);
            return this;
        }

        public final boolean hasPagesCount() {
            return this.hasPagesCount;
        }

        public final int getPagesCount() {
            return this.pagesCount_;
        }

        public final CategoryList setPagesCount(int value) {
            this.hasPagesCount = true;
            this.pagesCount_ = value;
            return this;
        }

        public final boolean hasPage() {
            return this.hasPage;
        }

        public final int getPage() {
            return this.page_;
        }

        public final CategoryList setPage(int value) {
            this.hasPage = true;
            this.page_ = value;
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            for (CategoryBean element : getCategoryList()) {
                output.a(1, element);
            }
            if (hasPagesCount()) {
                output.a(2, getPagesCount());
            }
            if (hasPage()) {
                output.a(3, getPage());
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
            for (CategoryBean element : getCategoryList()) {
                size += b.b(1, element);
            }
            if (hasPagesCount()) {
                size += b.b(2, getPagesCount());
            }
            if (hasPage()) {
                size += b.b(3, getPage());
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final CategoryList mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited and
                // 16 is field 2 as a varint; the later fields follow the same rule. A tag of 0 ends
                // the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        CategoryBean value = new CategoryBean();
                        input.a(value);
                        addCategory(value);
                        break;
                    }
                    case 16: {
                        setPagesCount(input.c());
                        break;
                    }
                    case 24: {
                        setPage(input.c());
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

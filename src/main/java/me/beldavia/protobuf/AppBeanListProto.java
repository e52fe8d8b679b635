/*
 * Holds a paged list of AppBean messages with optional pagesCount and page values, and converts it
 * to and from the protobuf wire format. mergeFrom reads tags until it gets 0 and appends apps or
 * sets the two ints. writeTo and getSerializedSize walk the same fields in field-number order.
 * getSerializedSize stores its total, so getCachedSize can reuse it.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppBeanListProto {
    private AppBeanListProto() {
    }

    /**
     * Each optional int has a has flag, so an explicit 0 is still written while an unset field is
     * skipped.
     */
    public static final class AppBeanList extends e {
        public static final int APP_FIELD_NUMBER = 1;
        public static final int PAGESCOUNT_FIELD_NUMBER = 2;
        public static final int PAGE_FIELD_NUMBER = 3;
        private boolean hasPage;
        private boolean hasPagesCount;
        /**
         * Starts as the shared empty list. addApp swaps in an ArrayList on its first call, and
         * clearApp swaps the empty list back.
         */
        private List<AppBeanProto.AppBean> app_ = Collections.emptyList();
        private int pagesCount_ = 0;
        private int page_ = 0;
        /**
         * -1 means the size has not been computed yet; getCachedSize then computes it.
         */
        private int cachedSize = -1;

        public static AppBeanList parseFrom(a input) {
            return new AppBeanList().mergeFrom(input);
        }

        public static AppBeanList parseFrom(byte[] data) {
            return (AppBeanList) new AppBeanList().mergeFrom(data);
        }

        public final List<AppBeanProto.AppBean> getAppList() {
            // Returns the backing list itself, so later addApp calls are visible through it.
            return this.app_;
        }

        public final int getAppCount() {
            return this.app_.size();
        }

        public final AppBeanProto.AppBean getApp(int index) {
            return this.app_.get(index);
        }

        public final AppBeanList setApp(int index, AppBeanProto.AppBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.app_.set(index, value);
            return this;
        }

        public final AppBeanList addApp(AppBeanProto.AppBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // An empty list may be the immutable shared one, so it is replaced before adding.
            if (this.app_.isEmpty()) {
                this.app_ = new ArrayList<>();
            }
            this.app_.add(value);
            return this;
        }

        public final AppBeanList clearApp() {
            this.app_ = Collections.emptyList();
            return this;
        }

        public final boolean hasPagesCount() {
            return this.hasPagesCount;
        }

        public final int getPagesCount() {
            return this.pagesCount_;
        }

        public final AppBeanList setPagesCount(int value) {
            this.hasPagesCount = true;
            this.pagesCount_ = value;
            return this;
        }

        public final AppBeanList clearPagesCount() {
            this.hasPagesCount = false;
            this.pagesCount_ = 0;
            return this;
        }

        public final boolean hasPage() {
            return this.hasPage;
        }

        public final int getPage() {
            return this.page_;
        }

        public final AppBeanList setPage(int value) {
            this.hasPage = true;
            this.page_ = value;
            return this;
        }

        public final AppBeanList clearPage() {
            this.hasPage = false;
            this.page_ = 0;
            return this;
        }

        public final AppBeanList clear() {
            clearApp();
            clearPagesCount();
            clearPage();
            // Forces the next getCachedSize to recompute instead of reusing a stale total.
            this.cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            // Only the app elements can fail this check; the two int fields are always acceptable.
            for (AppBeanProto.AppBean element : getAppList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            for (AppBeanProto.AppBean element : getAppList()) {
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
            // Computes the size on first use; getSerializedSize stores the result in cachedSize.
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        @Override
        public final int getSerializedSize() {
            int size = 0;
            for (AppBeanProto.AppBean element : getAppList()) {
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
        public final AppBeanList mergeFrom(a input) {
            while (true) {
                // Tags are the field number shifted left by three, plus the wire type. Field 1 as
                // length-delimited gives 1*8+2 = 10, and fields 2 and 3 as varints give 16 and 24.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Each field-1 record parses into a new AppBean, which is appended, so
                        // repeated records build the list in input order.
                        AppBeanProto.AppBean subBuilder = new AppBeanProto.AppBean();
                        input.a(subBuilder);
                        addApp(subBuilder);
                        break;
                    case 16:
                        setPagesCount(input.c());
                        break;
                    case 24:
                        setPage(input.c());
                        break;
                    default:
                        // Unrecognised tags go to parseUnknownField; a false result stops parsing
                        // and returns what has been read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}

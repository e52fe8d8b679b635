package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

/**
 * Holder for the AppList message type; the private constructor prevents instances.
 */
public final class AppListProto {
    private AppListProto() {
    }

    /**
     * One page of app list rows: repeated app (field 1), then optional pagesCount (2), page (3) and
     * title (4).
     */
    public static final class AppList extends e {
        /**
         * Starts as the shared immutable empty list; the first addApp swaps in a mutable one.
         */
        private List<AppListItemBean> app_ = Collections.emptyList();
        private boolean hasPagesCount;
        private int pagesCount_ = 0;
        private boolean hasPage;
        private int page_ = 0;
        private boolean hasTitle;
        private String title_ = "";
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        /**
         * Returns the backing list itself, not a copy.
         */
        public final List<AppListItemBean> getAppList() {
            return this.app_;
        }

        public final int getAppCount() {
            return this.app_.size();
        }

        public final AppListItemBean getApp(int index) {
            return this.app_.get(index);
        }

        public final AppList addApp(AppListItemBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.app_.isEmpty()) {
                this.app_ = new ArrayList<>();
            }
            this.app_.add(value);
            return this;
        }

        public final boolean hasPagesCount() {
            return this.hasPagesCount;
        }

        public final int getPagesCount() {
            return this.pagesCount_;
        }

        public final AppList setPagesCount(int value) {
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

        public final AppList setPage(int value) {
            this.hasPage = true;
            this.page_ = value;
            return this;
        }

        public final boolean hasTitle() {
            return this.hasTitle;
        }

        public final String getTitle() {
            return this.title_;
        }

        public final AppList setTitle(String value) {
            this.hasTitle = true;
            this.title_ = value;
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            for (AppListItemBean element : getAppList()) {
                output.a(1, element);
            }
            if (hasPagesCount()) {
                output.a(2, getPagesCount());
            }
            if (hasPage()) {
                output.a(3, getPage());
            }
            if (hasTitle()) {
                output.a(4, getTitle());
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
            for (AppListItemBean element : getAppList()) {
                size += b.b(1, element);
            }
            if (hasPagesCount()) {
                size += b.b(2, getPagesCount());
            }
            if (hasPage()) {
                size += b.b(3, getPage());
            }
            if (hasTitle()) {
                size += b.b(4, getTitle());
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final AppList mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited and
                // 16 is field 2 as a varint; the later fields follow the same rule. A tag of 0 ends
                // the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        AppListItemBean value = new AppListItemBean();
                        input.a(value);
                        addApp(value);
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
                    case 34: {
                        setTitle(input.e());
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

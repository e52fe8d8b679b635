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
 * Holder for the ExtraList message type; the private constructor prevents instances.
 */
public final class ExtraListProto {
    private ExtraListProto() {
    }

    /**
     * An extra list: optional id (field 1) and title (2), then repeated appList (3) of app rows.
     */
    public static final class ExtraList extends e {
        private boolean hasId;
        private int id_ = 0;
        private boolean hasTitle;
        private String title_ = "";
        /**
         * Starts as the shared immutable empty list; the first addAppList swaps in a mutable one.
         */
        private List<AppListItemBean> appList_ = Collections.emptyList();
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        public final boolean hasId() {
            return this.hasId;
        }

        public final int getId() {
            return this.id_;
        }

        public final ExtraList setId(int value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public final boolean hasTitle() {
            return this.hasTitle;
        }

        public final String getTitle() {
            return this.title_;
        }

        public final ExtraList setTitle(String value) {
            this.hasTitle = true;
            this.title_ = value;
            return this;
        }

        /**
         * Returns the backing list itself, not a copy.
         */
        public final List<AppListItemBean> getAppListList() {
            return this.appList_;
        }

        public final int getAppListCount() {
            return this.appList_.size();
        }

        public final AppListItemBean getAppList(int index) {
            return this.appList_.get(index);
        }

        public final ExtraList addAppList(AppListItemBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.appList_.isEmpty()) {
                this.appList_ = new ArrayList<>();
            }
            this.appList_.add(value);
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            if (hasId()) {
                output.a(1, getId());
            }
            if (hasTitle()) {
                output.a(2, getTitle());
            }
            for (AppListItemBean element : getAppListList()) {
                output.a(3, element);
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
            if (hasId()) {
                size += b.b(1, getId());
            }
            if (hasTitle()) {
                size += b.b(2, getTitle());
            }
            for (AppListItemBean element : getAppListList()) {
                size += b.b(3, element);
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final ExtraList mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18 is
                // field 2 length-delimited; the later fields follow the same rule. A tag of 0 ends
                // the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        setId(input.c());
                        break;
                    }
                    case 18: {
                        setTitle(input.e());
                        break;
                    }
                    case 26: {
                        AppListItemBean value = new AppListItemBean();
                        input.a(value);
                        addAppList(value);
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

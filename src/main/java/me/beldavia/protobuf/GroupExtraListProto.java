package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.beldavia.protobuf.GroupExtraBeanProto.GroupExtraBean;

/**
 * Holder for the GroupExtraList message type; the private constructor prevents instances.
 */
public final class GroupExtraListProto {
    private GroupExtraListProto() {
    }

    /**
     * One page of a grouped list: optional id (field 1), page (2), pagesCount (3) and title (4),
     * then repeated groupExtraList (5) of image, title or app entries.
     */
    public static final class GroupExtraList extends e {
        private boolean hasId;
        private int id_ = 0;
        private boolean hasPage;
        private int page_ = 0;
        private boolean hasPagesCount;
        private int pagesCount_ = 0;
        private boolean hasTitle;
        private String title_ = "";
        /**
         * Starts as the shared immutable empty list; the first addGroupExtraList swaps in a mutable
         * one.
         */
        private List<GroupExtraBean> groupExtraList_ = Collections.emptyList();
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

        public final GroupExtraList setId(int value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public final boolean hasPage() {
            return this.hasPage;
        }

        public final int getPage() {
            return this.page_;
        }

        public final GroupExtraList setPage(int value) {
            this.hasPage = true;
            this.page_ = value;
            return this;
        }

        public final boolean hasPagesCount() {
            return this.hasPagesCount;
        }

        public final int getPagesCount() {
            return this.pagesCount_;
        }

        public final GroupExtraList setPagesCount(int value) {
            this.hasPagesCount = true;
            this.pagesCount_ = value;
            return this;
        }

        public final boolean hasTitle() {
            return this.hasTitle;
        }

        public final String getTitle() {
            return this.title_;
        }

        public final GroupExtraList setTitle(String value) {
            this.hasTitle = true;
            this.title_ = value;
            return this;
        }

        /**
         * Returns the backing list itself, not a copy.
         */
        public final List<GroupExtraBean> getGroupExtraListList() {
            return this.groupExtraList_;
        }

        public final int getGroupExtraListCount() {
            return this.groupExtraList_.size();
        }

        public final GroupExtraList addGroupExtraList(GroupExtraBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.groupExtraList_.isEmpty()) {
                this.groupExtraList_ = new ArrayList<>();
            }
            this.groupExtraList_.add(value);
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            if (hasId()) {
                output.a(1, getId());
            }
            if (hasPage()) {
                output.a(2, getPage());
            }
            if (hasPagesCount()) {
                output.a(3, getPagesCount());
            }
            if (hasTitle()) {
                output.a(4, getTitle());
            }
            for (GroupExtraBean element : getGroupExtraListList()) {
                output.a(5, element);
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
            if (hasPage()) {
                size += b.b(2, getPage());
            }
            if (hasPagesCount()) {
                size += b.b(3, getPagesCount());
            }
            if (hasTitle()) {
                size += b.b(4, getTitle());
            }
            for (GroupExtraBean element : getGroupExtraListList()) {
                size += b.b(5, element);
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final GroupExtraList mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 16 is
                // field 2 as a varint; the later fields follow the same rule. A tag of 0 ends the
                // input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        setId(input.c());
                        break;
                    }
                    case 16: {
                        setPage(input.c());
                        break;
                    }
                    case 24: {
                        setPagesCount(input.c());
                        break;
                    }
                    case 34: {
                        setTitle(input.e());
                        break;
                    }
                    case 42: {
                        GroupExtraBean value = new GroupExtraBean();
                        input.a(value);
                        addGroupExtraList(value);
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

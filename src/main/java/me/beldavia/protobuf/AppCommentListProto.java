package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the AppCommentList message type; the private constructor prevents instances.
 */
public final class AppCommentListProto {
    private AppCommentListProto() {
    }

    /**
     * A page of an app's comments: optional pagesCount (field 1) and repeated commentList (2) of
     * nested Comment messages.
     */
    public static final class AppCommentList extends e {
        private boolean hasPagesCount;
        private int pagesCount_ = 0;
        /**
         * Starts as the shared immutable empty list; the first addCommentList swaps in a mutable
         * one.
         */
        private List<Comment> commentList_ = Collections.emptyList();
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        public final boolean hasPagesCount() {
            return this.hasPagesCount;
        }

        public final int getPagesCount() {
            return this.pagesCount_;
        }

        public final AppCommentList setPagesCount(int value) {
            this.hasPagesCount = true;
            this.pagesCount_ = value;
            return this;
        }

        /**
         * Returns the backing list itself, not a copy.
         */
        public final List<Comment> getCommentListList() {
            return this.commentList_;
        }

        public final int getCommentListCount() {
            return this.commentList_.size();
        }

        public final Comment getCommentList(int index) {
            return this.commentList_.get(index);
        }

        public final AppCommentList addCommentList(Comment value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.commentList_.isEmpty()) {
                this.commentList_ = new ArrayList<>();
            }
            this.commentList_.add(value);
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            if (hasPagesCount()) {
                output.a(1, getPagesCount());
            }
            for (Comment element : getCommentListList()) {
                output.a(2, element);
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
            if (hasPagesCount()) {
                size += b.b(1, getPagesCount());
            }
            for (Comment element : getCommentListList()) {
                size += b.b(2, element);
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final AppCommentList mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18 is
                // field 2 length-delimited. A tag of 0 ends the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        setPagesCount(input.c());
                        break;
                    }
                    case 18: {
                        Comment value = new Comment();
                        input.a(value);
                        addCommentList(value);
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

        /**
         * One comment: optional comBy (field 1), comBody (2), comTime (3, an int64 varint) and
         * comRes (4).
         */
        public static final class Comment extends e {
            private boolean hasComBy;
            private String comBy_ = "";
            private boolean hasComBody;
            private String comBody_ = "";
            private boolean hasComTime;
            private long comTime_ = 0L;
            private boolean hasComRes;
            private int comRes_ = 0;
            /**
             * -1 means the size has not been computed yet; getSerializedSize stores its result
             * here.
             */
            private int cachedSize = -1;

            public final boolean hasComBy() {
                return this.hasComBy;
            }

            public final String getComBy() {
                return this.comBy_;
            }

            public final Comment setComBy(String value) {
                this.hasComBy = true;
                this.comBy_ = value;
                return this;
            }

            public final boolean hasComBody() {
                return this.hasComBody;
            }

            public final String getComBody() {
                return this.comBody_;
            }

            public final Comment setComBody(String value) {
                this.hasComBody = true;
                this.comBody_ = value;
                return this;
            }

            public final boolean hasComTime() {
                return this.hasComTime;
            }

            public final long getComTime() {
                return this.comTime_;
            }

            public final Comment setComTime(long value) {
                this.hasComTime = true;
                this.comTime_ = value;
                return this;
            }

            public final boolean hasComRes() {
                return this.hasComRes;
            }

            public final int getComRes() {
                return this.comRes_;
            }

            public final Comment setComRes(int value) {
                this.hasComRes = true;
                this.comRes_ = value;
                return this;
            }

            @Override
            public final void writeTo(b output) throws IOException {
                if (hasComBy()) {
                    output.a(1, getComBy());
                }
                if (hasComBody()) {
                    output.a(2, getComBody());
                }
                if (hasComTime()) {
                    output.a(3, getComTime());
                }
                if (hasComRes()) {
                    output.a(4, getComRes());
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
                if (hasComBy()) {
                    size += b.b(1, getComBy());
                }
                if (hasComBody()) {
                    size += b.b(2, getComBody());
                }
                if (hasComTime()) {
                    size += b.b(3, getComTime());
                }
                if (hasComRes()) {
                    size += b.b(4, getComRes());
                }
                this.cachedSize = size;
                return size;
            }

            @Override
            public final Comment mergeFrom(a input) {
                while (true) {
                    // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited
                    // and 18 is field 2 length-delimited; the later fields follow the same rule. A
                    // tag of 0 ends the input.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10: {
                            setComBy(input.e());
                            break;
                        }
                        case 18: {
                            setComBody(input.e());
                            break;
                        }
                        case 24: {
                            setComTime(input.f());
                            break;
                        }
                        case 32: {
                            setComRes(input.c());
                            break;
                        }
                        default:
                            // A false result from parseUnknownField stops parsing and keeps the
                            // fields read so far.
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }
        }
    }
}

package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

/**
 * Holder for the CategoryBean message type; the private constructor prevents instances.
 */
public final class CategoryBeanProto {
    private CategoryBeanProto() {
    }

    /**
     * One category: optional catergoryId (field 1, the name's spelling is the wire schema's) and
     * softwareCategoryName (2).
     */
    public static final class CategoryBean extends e {
        private boolean hasCatergoryId;
        private int catergoryId_ = 0;
        private boolean hasSoftwareCategoryName;
        private String softwareCategoryName_ = "";
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        public final boolean hasCatergoryId() {
            return this.hasCatergoryId;
        }

        public final int getCatergoryId() {
            return this.catergoryId_;
        }

        public final CategoryBean setCatergoryId(int value) {
            this.hasCatergoryId = true;
            this.catergoryId_ = value;
            return this;
        }

        public final boolean hasSoftwareCategoryName() {
            return this.hasSoftwareCategoryName;
        }

        public final String getSoftwareCategoryName() {
            return this.softwareCategoryName_;
        }

        public final CategoryBean setSoftwareCategoryName(String value) {
            this.hasSoftwareCategoryName = true;
            this.softwareCategoryName_ = value;
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            if (hasCatergoryId()) {
                output.a(1, getCatergoryId());
            }
            if (hasSoftwareCategoryName()) {
                output.a(2, getSoftwareCategoryName());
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
            if (hasCatergoryId()) {
                size += b.b(1, getCatergoryId());
            }
            if (hasSoftwareCategoryName()) {
                size += b.b(2, getSoftwareCategoryName());
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final CategoryBean mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18 is
                // field 2 length-delimited. A tag of 0 ends the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        setCatergoryId(input.c());
                        break;
                    }
                    case 18: {
                        setSoftwareCategoryName(input.e());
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

package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the AdsOnExitList message type; the private constructor prevents instances.
 */
public final class AdsOnExitListProto {
    private AdsOnExitListProto() {
    }

    /**
     * The ads offered when leaving the app: repeated adsList (field 1) of nested Ads messages.
     */
    public static final class AdsOnExitList extends e {
        /**
         * Starts as the shared immutable empty list; the first addAdsList swaps in a mutable one.
         */
        private List<Ads> adsList_ = Collections.emptyList();
        /**
         * -1 means the size has not been computed yet; getSerializedSize stores its result here.
         */
        private int cachedSize = -1;

        /**
         * Returns the backing list itself, not a copy.
         */
        public final List<Ads> getAdsListList() {
            return this.adsList_;
        }

        public final int getAdsListCount() {
            return this.adsList_.size();
        }

        public final AdsOnExitList addAdsList(Ads value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.adsList_.isEmpty()) {
                this.adsList_ = new ArrayList<>();
            }
            this.adsList_.add(value);
            return this;
        }

        @Override
        public final void writeTo(b output) throws IOException {
            for (Ads element : getAdsListList()) {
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
            for (Ads element : getAdsListList()) {
                size += b.b(1, element);
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final AdsOnExitList mergeFrom(a input) {
            while (true) {
                // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited. A
                // tag of 0 ends the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        Ads value = new Ads();
                        input.a(value);
                        addAdsList(value);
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
         * One exit ad: optional id (field 1), name (2), iconUrl (3), summary (4), linkType (5) and
         * link (6).
         */
        public static final class Ads extends e {
            private boolean hasId;
            private int id_ = 0;
            private boolean hasName;
            private String name_ = "";
            private boolean hasIconUrl;
            private String iconUrl_ = "";
            private boolean hasSummary;
            private String summary_ = "";
            private boolean hasLinkType;
            private int linkType_ = 0;
            private boolean hasLink;
            private String link_ = "";
            /**
             * -1 means the size has not been computed yet; getSerializedSize stores its result
             * here.
             */
            private int cachedSize = -1;

            public final boolean hasId() {
                return this.hasId;
            }

            public final int getId() {
                return this.id_;
            }

            public final Ads setId(int value) {
                this.hasId = true;
                this.id_ = value;
                return this;
            }

            public final boolean hasName() {
                return this.hasName;
            }

            public final String getName() {
                return this.name_;
            }

            public final Ads setName(String value) {
                this.hasName = true;
                this.name_ = value;
                return this;
            }

            public final boolean hasIconUrl() {
                return this.hasIconUrl;
            }

            public final String getIconUrl() {
                return this.iconUrl_;
            }

            public final Ads setIconUrl(String value) {
                this.hasIconUrl = true;
                this.iconUrl_ = value;
                return this;
            }

            public final boolean hasSummary() {
                return this.hasSummary;
            }

            public final String getSummary() {
                return this.summary_;
            }

            public final Ads setSummary(String value) {
                this.hasSummary = true;
                this.summary_ = value;
                return this;
            }

            public final boolean hasLinkType() {
                return this.hasLinkType;
            }

            public final int getLinkType() {
                return this.linkType_;
            }

            public final Ads setLinkType(int value) {
                this.hasLinkType = true;
                this.linkType_ = value;
                return this;
            }

            public final boolean hasLink() {
                return this.hasLink;
            }

            public final String getLink() {
                return this.link_;
            }

            public final Ads setLink(String value) {
                this.hasLink = true;
                this.link_ = value;
                return this;
            }

            @Override
            public final void writeTo(b output) throws IOException {
                if (hasId()) {
                    output.a(1, getId());
                }
                if (hasName()) {
                    output.a(2, getName());
                }
                if (hasIconUrl()) {
                    output.a(3, getIconUrl());
                }
                if (hasSummary()) {
                    output.a(4, getSummary());
                }
                if (hasLinkType()) {
                    output.a(5, getLinkType());
                }
                if (hasLink()) {
                    output.a(6, getLink());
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
                if (hasName()) {
                    size += b.b(2, getName());
                }
                if (hasIconUrl()) {
                    size += b.b(3, getIconUrl());
                }
                if (hasSummary()) {
                    size += b.b(4, getSummary());
                }
                if (hasLinkType()) {
                    size += b.b(5, getLinkType());
                }
                if (hasLink()) {
                    size += b.b(6, getLink());
                }
                this.cachedSize = size;
                return size;
            }

            @Override
            public final Ads mergeFrom(a input) {
                while (true) {
                    // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18
                    // is field 2 length-delimited; the later fields follow the same rule. A tag of
                    // 0 ends the input.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            setId(input.c());
                            break;
                        }
                        case 18: {
                            setName(input.e());
                            break;
                        }
                        case 26: {
                            setIconUrl(input.e());
                            break;
                        }
                        case 34: {
                            setSummary(input.e());
                            break;
                        }
                        case 40: {
                            setLinkType(input.c());
                            break;
                        }
                        case 50: {
                            setLink(input.e());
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

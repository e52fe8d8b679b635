/*
 * Holds a five-field message, an int id, three strings and an int link type, in a mutable object
 * whose setters, clearers and parsers return the same instance so calls chain. Each field pairs a
 * value with a presence flag: setters raise it, clearers drop it and restore the default, and
 * writeTo and getSerializedSize visit only flagged fields, in field-number order. mergeFrom fills
 * fields from a tag loop, and getCachedSize reuses the total that getSerializedSize last stored.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

public final class FeaturedBeanProto
{
    private FeaturedBeanProto() {}

    public static final class FeaturedBean
        extends e
    {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int LINK_FIELD_NUMBER = 3;
        public static final int PHOTO_FIELD_NUMBER = 4;
        public static final int LINKTYPE_FIELD_NUMBER = 5;
        /**
         * Presence flag for id_, and the one isInitialized checks; it stays true after setId(0),
         * so an explicit zero is still written.
         */
        private boolean hasId;
        private int id_ = 0;

        private boolean hasTitle;
        private String title_ = "";

        private boolean hasLink;
        private String link_ = "";

        private boolean hasPhoto;
        private String photo_ = "";

        private boolean hasLinkType;
        private int linkType_ = 0;
        /**
         * Last total stored by getSerializedSize; -1 means none has been stored since construction
         * or clear.
         */
        private int cachedSize = -1;

        public static FeaturedBean parseFrom(a input)
        {
            // Starts from an empty message, so any field absent from the input keeps its default
            // value and a false flag.
            return new FeaturedBean().mergeFrom(input);
        }

        public static FeaturedBean parseFrom(byte[] bytes)
        {
            // The byte-array mergeFrom overload is not declared in this class, so it comes from
            // the superclass; its result is cast back to FeaturedBean.
            return (FeaturedBean) new FeaturedBean().mergeFrom(bytes);
        }

        public final FeaturedBean clear()
        {
            clearId();
            clearTitle();
            clearLink();
            clearPhoto();
            clearLinkType();
            // Reset so the next getCachedSize recomputes instead of returning the size of the old
            // contents.
            this.cachedSize = -1;
            return this;
        }

        public final boolean hasId()
        {
            return this.hasId;
        }

        public final int getId() {
            return this.id_;
        }

        public final FeaturedBean setId(int id)
        {
            this.hasId = true;
            this.id_ = id;
            return this;
        }

        public final FeaturedBean clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public final boolean hasTitle() {
            return this.hasTitle;
        }

        public final String getTitle() {
            return this.title_;
        }

        public final FeaturedBean setTitle(String title)
        {
            this.hasTitle = true;
            this.title_ = title;
            return this;
        }

        public final FeaturedBean clearTitle() {
            this.hasTitle = false;
            this.title_ = "";
            return this;
        }

        public final boolean hasLink() {
            return this.hasLink;
        }

        public final String getLink() {
            return this.link_;
        }

        public final FeaturedBean setLink(String link)
        {
            this.hasLink = true;
            this.link_ = link;
            return this;
        }

        public final FeaturedBean clearLink() {
            this.hasLink = false;
            this.link_ = "";
            return this;
        }

        public final boolean hasPhoto() {
            return this.hasPhoto;
        }

        public final String getPhoto() {
            return this.photo_;
        }

        public final FeaturedBean setPhoto(String photo)
        {
            this.hasPhoto = true;
            this.photo_ = photo;
            return this;
        }

        public final FeaturedBean clearPhoto() {
            this.hasPhoto = false;
            this.photo_ = "";
            return this;
        }

        public final boolean hasLinkType() {
            return this.hasLinkType;
        }

        public final int getLinkType() {
            return this.linkType_;
        }

        public final FeaturedBean setLinkType(int linkType)
        {
            this.hasLinkType = true;
            this.linkType_ = linkType;
            return this;
        }

        public final FeaturedBean clearLinkType() {
            this.hasLinkType = false;
            this.linkType_ = 0;
            return this;
        }

        public final boolean isInitialized() {
            // Only id is required: a message with title, link and photo but no id reports false,
            // while one holding just setId(0) reports true.
            return this.hasId;
        }

        public final void writeTo(b output) throws IOException {
            // Fields go out in ascending field number and only when flagged, so a cleared or
            // never-set field adds no bytes.
            if (hasId()) {
                output.a(1, getId());
            }
            if (hasTitle()) {
                output.a(2, getTitle());
            }
            if (hasLink()) {
                output.a(3, getLink());
            }
            if (hasPhoto()) {
                output.a(4, getPhoto());
            }
            if (hasLinkType())
                output.a(5, getLinkType());
        }

        public final int getSerializedSize()
        {
            int i = 0;

            // Each check mirrors one in writeTo, so the total covers the same fields; a field
            // added to writeTo needs its term here too, or getCachedSize reports a different
            // number.
            if (hasId())
                i += b.b(1, getId());
            if (hasTitle())
                i += b.b(2, getTitle());
            if (hasLink())
                i += b.b(3, getLink());
            if (hasPhoto())
                i += b.b(4, getPhoto());
            if (hasLinkType())
                i += b.b(5, getLinkType());
            this.cachedSize = i;
            return i;
        }

        public final FeaturedBean mergeFrom(a input)
        {
            int i;
            // a tag of 0 marks the end of the input
            while ((i = input.a()) != 0)
                switch (i)
                {
                    // Case values are protobuf wire tags, field number times eight plus wire type:
                    // 8 is field 1 and 40 is field 5 with type 0, while 18, 26 and 34 are fields 2
                    // to 4 with type 2. A repeated field overwrites the earlier value, so the last
                    // one read wins.
                    case 8:
                        setId(input.c());
                        break;
                    case 18:
                        setTitle(input.e());
                        break;
                    case 26:
                        setLink(input.e());
                        break;
                    case 34:
                        setPhoto(input.e());
                        break;
                    case 40:
                        setLinkType(input.c());
                        break;
                    // Any other tag, including a known field with another wire type such as 10 for
                    // field 1, goes to parseUnknownField; a false result ends the loop and returns
                    // the fields read so far.
                    default:
                        if (!parseUnknownField(input, i)) {
                            return this;
                        }
                }

            return this;
        }

        public final int getCachedSize()
        {
            // cachedSize is negative only before a total has been stored, so the first call
            // computes it and later calls return the stored value.
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }
    }
}

/*
 * Stores an image URL and a description as optional string fields 1 and 2, each paired with a flag
 * that records whether it was set. The flags steer everything else: writeTo and getSerializedSize
 * cover only flagged fields, clear drops both flags and restores empty strings, and mergeFrom
 * raises a flag for each field it reads. getCachedSize computes the size on first use and then
 * returns the stored total.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

public final class ImageTitleBeanProto
{
    private ImageTitleBeanProto() {}

    public static final class ImageTitleBean
        extends e
    {
    	public static final int IMAGEURL_FIELD_NUMBER = 1;
    	public static final int DESCRIPTION_FIELD_NUMBER = 2;

        private boolean hasImageUrl;
        private String imageUrl_ = "";

        private boolean hasDescription;
        private String description_ = "";

        /**
         * Holds the last getSerializedSize result, or -1 before the first call and after clear.
         */
        private int cachedSize = -1;

        public static ImageTitleBean parseFrom(a input)
        {
            return new ImageTitleBean().mergeFrom(input);
        }

        public static ImageTitleBean parseFrom(byte[] bytes)
        {
            // The byte-array mergeFrom is inherited from the superclass, hence the cast back to
            // ImageTitleBean.
            return (ImageTitleBean)new ImageTitleBean().mergeFrom(bytes);
        }

        public final ImageTitleBean clear()
        {
            clearImageUrl();
            clearDescription();
            this.cachedSize = -1;
            return this;
        }

        public final boolean hasImageUrl() {
            return this.hasImageUrl;
        }

        public final String getImageUrl() {
            return this.imageUrl_;
        }

        public final ImageTitleBean setImageUrl(String imageUrl)
        {
            this.hasImageUrl = true;
            this.imageUrl_ = imageUrl;
            return this;
        }

        public final ImageTitleBean clearImageUrl() {
            this.hasImageUrl = false;
            this.imageUrl_ = "";
            return this;
        }

        public final boolean hasDescription() {
            return this.hasDescription;
        }

        public final String getDescription() {
            return this.description_;
        }

        public final ImageTitleBean setDescription(String description)
        {
            this.hasDescription = true;
            this.description_ = description;
            return this;
        }

        public final ImageTitleBean clearDescription() {
            this.hasDescription = false;
            this.description_ = "";
            return this;
        }

        public final boolean isInitialized() {
            // Both fields are optional, so isInitialized never holds this message back.
            return true;
        }

        public final void writeTo(b output) throws IOException {
            // Field 1 is written before field 2, each only when flagged; setDescription("") still
            // sets the flag, so an empty description is written rather than skipped.
            if (hasImageUrl()) {
                output.a(1, getImageUrl());
            }
            if (hasDescription())
                output.a(2, getDescription());
        }

        public final int getSerializedSize()
        {
            int i = 0;

            if (hasImageUrl())
                i += b.b(1, getImageUrl());
            if (hasDescription())
                i += b.b(2, getDescription());
            // Stored so getCachedSize can return this total without summing again.
            this.cachedSize = i;
            return i;
        }

        public final ImageTitleBean mergeFrom(a input)
        {
            int i;
            // a tag of 0 marks the end of the input
            while ((i = input.a()) != 0)
                switch (i)
                {
                    // Tag 10 is field 1 and tag 18 is field 2 (field number × 8 + 2); the last
                    // value read for either field is the one kept.
                    case 10:
                        setImageUrl(input.e());
                        break;
                    case 18:
                        setDescription(input.e());
                        break;
                    // Unrecognised tags go to parseUnknownField; if it reports false, the loop is
                    // abandoned and the object returned as it stands.
                    default:
                        if (!parseUnknownField(input, i)) {
                            return this;
                        }
                }

            return this;
        }

        public final int getCachedSize()
        {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }
    }
}

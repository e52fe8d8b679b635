/*
 * Holds three optional strings, name, pkg and icon URL, plus an int download mode, as fields 1 to
 * 4 with a presence flag apiece. Every setter marks its field present and returns the same object
 * so calls chain; clear resets all fields and the cached size together. writeTo and
 * getSerializedSize walk the flagged fields in field-number order, and mergeFrom reads tags until
 * 0, routing unknown ones to parseUnknownField.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

public final class LabAppBeanProto
{
    private LabAppBeanProto() {}

    public static final class LabAppBean
        extends e
    {
    	public static final int NAME_FIELD_NUMBER = 1;
    	public static final int PKG_FIELD_NUMBER = 2;
    	public static final int ICONURL_FIELD_NUMBER = 3;
    	public static final int DOWNLOADMODE_FIELD_NUMBER = 4;

        private boolean hasName;
        private String name_ = "";

        private boolean hasPkg;
        private String pkg_ = "";

        private boolean hasIconUrl;
        private String iconUrl_ = "";

        /**
         * downloadMode_ is 0 both when unset and after setDownloadMode(0); only hasDownloadMode
         * tells the two apart, and writeTo relies on it to decide whether field 4 is emitted.
         */
        private boolean hasDownloadMode;
        private int downloadMode_ = 0;

        /**
         * -1 until a total is stored by getSerializedSize, and again after clear.
         */
        private int cachedSize = -1;

        public static LabAppBean parseFrom(a input)
        {
            return new LabAppBean().mergeFrom(input);
        }

        public static LabAppBean parseFrom(byte[] bytes)
        {
            // mergeFrom(byte[]) comes from the superclass, so its result is cast back to
            // LabAppBean.
            return (LabAppBean)new LabAppBean().mergeFrom(bytes);
        }

        public final LabAppBean clear()
        {
            clearName();
            clearPkg();
            clearIconUrl();
            clearDownloadMode();
            // Without this reset, getCachedSize would keep returning the size of the contents
            // before clear.
            this.cachedSize = -1;
            return this;
        }

        public final boolean hasName() {
            return this.hasName;
        }

        public final String getName() {
            return this.name_;
        }

        public final LabAppBean setName(String name)
        {
            this.hasName = true;
            this.name_ = name;
            return this;
        }

        public final LabAppBean clearName() {
            this.hasName = false;
            this.name_ = "";
            return this;
        }

        public final boolean hasPkg() {
            return this.hasPkg;
        }

        public final String getPkg() {
            return this.pkg_;
        }

        public final LabAppBean setPkg(String pkg)
        {
            this.hasPkg = true;
            this.pkg_ = pkg;
            return this;
        }

        public final LabAppBean clearPkg() {
            this.hasPkg = false;
            this.pkg_ = "";
            return this;
        }

        public final boolean hasIconUrl() {
            return this.hasIconUrl;
        }

        public final String getIconUrl() {
            return this.iconUrl_;
        }

        public final LabAppBean setIconUrl(String iconUrl)
        {
            this.hasIconUrl = true;
            this.iconUrl_ = iconUrl;
            return this;
        }

        public final LabAppBean clearIconUrl() {
            this.hasIconUrl = false;
            this.iconUrl_ = "";
            return this;
        }

        public final boolean hasDownloadMode() {
            return this.hasDownloadMode;
        }

        public final int getDownloadMode() {
            return this.downloadMode_;
        }

        public final LabAppBean setDownloadMode(int downloadMode)
        {
            this.hasDownloadMode = true;
            this.downloadMode_ = downloadMode;
            return this;
        }

        public final LabAppBean clearDownloadMode() {
            this.hasDownloadMode = false;
            this.downloadMode_ = 0;
            return this;
        }

        public final boolean isInitialized() {
            // No field is required, so isInitialized is true whatever has been set.
            return true;
        }

        public final void writeTo(b output) throws IOException {
            // Only flagged fields are written, in order 1 to 4; a name set to the empty string is
            // still written because its flag is raised.
            if (hasName()) {
                output.a(1, getName());
            }
            if (hasPkg()) {
                output.a(2, getPkg());
            }
            if (hasIconUrl()) {
                output.a(3, getIconUrl());
            }
            if (hasDownloadMode())
                output.a(4, getDownloadMode());
        }

        public final int getSerializedSize()
        {
            int i = 0;

            // Each term matches one write in writeTo, so a field added there needs a matching term
            // here for the two to agree.
            if (hasName())
                i += b.b(1, getName());
            if (hasPkg())
                i += b.b(2, getPkg());
            if (hasIconUrl())
                i += b.b(3, getIconUrl());
            if (hasDownloadMode())
                i += b.b(4, getDownloadMode());
            this.cachedSize = i;
            return i;
        }

        public final LabAppBean mergeFrom(a input)
        {
            int i;
            // a tag of 0 marks the end of the input
            while ((i = input.a()) != 0)
                switch (i)
                {
                    // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2; tag 32 is field 4
                    // with wire type 0 (4 × 8 + 0). Field 4 arriving as tag 34 matches no case and
                    // falls to default.
                    case 10:
                        setName(input.e());
                        break;
                    case 18:
                        setPkg(input.e());
                        break;
                    case 26:
                        setIconUrl(input.e());
                        break;
                    case 32:
                        setDownloadMode(input.c());
                        break;
                    // Unknown tags go to parseUnknownField; a false return ends parsing early and
                    // keeps the fields already set.
                    default:
                        if (!parseUnknownField(input, i)) {
                            return this;
                        }
                }

            return this;
        }

        public final int getCachedSize()
        {
            // Only a negative cachedSize triggers a fresh computation; otherwise the stored total
            // is returned as is.
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }
    }
}

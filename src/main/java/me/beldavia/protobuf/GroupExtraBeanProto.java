/*
 * Wraps an int type plus three optional nested messages, a group title, an image title and an app
 * list item, each kept with a presence flag. Setters for the nested messages reject null with
 * NullPointerException and clearers set the reference back to null, so a getter returns null
 * whenever its flag is false. mergeFrom builds a new nested object for each embedded field, passes
 * it to input.a and then stores it; writeTo and getSerializedSize emit flagged fields in
 * field-number order, and getCachedSize reuses the last computed total.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

public final class GroupExtraBeanProto
{
    private GroupExtraBeanProto() {}

    public static final class GroupExtraBean extends e
    {
    	public static final int TYPE_FIELD_NUMBER = 1;
        private boolean hasType;
        private int type_ = 0;

        public static final int GROUPTITLE_FIELD_NUMBER = 2;
        private boolean hasGroupTitle;
        /**
         * Null until setGroupTitle or mergeFrom supplies an object; the setter stores the
         * reference it is given, so later changes to that object show through this message.
         */
        private GroupTitleBeanProto.GroupTitleBean groupTitle_ = null;


        public static final int IMAGETITLE_FIELD_NUMBER = 3;
        private boolean hasImageTitle;
        private ImageTitleBeanProto.ImageTitleBean imageTitle_ = null;

        public static final int APP_FIELD_NUMBER = 4;
        private boolean hasApp;
        private AppListItemBeanProto.AppListItemBean app_ = null;

        /**
         * -1 until getSerializedSize stores a total, and again after clear.
         */
        private int cachedSize = -1;

        public static GroupExtraBean parseFrom(a input)
        {
            return new GroupExtraBean().mergeFrom(input);
        }

        public static GroupExtraBean parseFrom(byte[] bytes)
        {
            // mergeFrom(byte[]) is not declared here but inherited, which is why the result is
            // cast back to GroupExtraBean.
            return (GroupExtraBean)new GroupExtraBean().mergeFrom(bytes);
        }

        public final GroupExtraBean clear()
        {
            clearType();
            clearGroupTitle();
            clearImageTitle();
            clearApp();
            this.cachedSize = -1;
            return this;
        }

        public final boolean hasType() {
            return this.hasType;
        }

        public final int getType() {
            return this.type_;
        }

        public final GroupExtraBean setType(int type)
        {
            this.hasType = true;
            this.type_ = type;
            return this;
        }

        public final GroupExtraBean clearType() {
            this.hasType = false;
            this.type_ = 0;
            return this;
        }

        public final boolean hasGroupTitle() {
            return this.hasGroupTitle;
        }

        public final GroupTitleBeanProto.GroupTitleBean getGroupTitle() {
            return this.groupTitle_;
        }

        public final GroupExtraBean setGroupTitle(GroupTitleBeanProto.GroupTitleBean groupTitle)
        {
            // Refusing null keeps the rule that a true hasGroupTitle always comes with an object
            // that writeTo and getSerializedSize can pass on.
            if (groupTitle == null)
            {
                throw new NullPointerException();
            }

            this.hasGroupTitle = true;
            this.groupTitle_ = groupTitle;
            return this;
        }

        public final GroupExtraBean clearGroupTitle() {
            this.hasGroupTitle = false;
            this.groupTitle_ = null;
            return this;
        }

        public final boolean hasImageTitle() {
            return this.hasImageTitle;
        }

        public final ImageTitleBeanProto.ImageTitleBean getImageTitle() {
            return this.imageTitle_;
        }

        public final GroupExtraBean setImageTitle(ImageTitleBeanProto.ImageTitleBean imageTitle)
        {
            if (imageTitle == null)
            {
                throw new NullPointerException();
            }

            this.hasImageTitle = true;
            this.imageTitle_ = imageTitle;
            return this;
        }

        public final GroupExtraBean clearImageTitle() {
            this.hasImageTitle = false;
            this.imageTitle_ = null;
            return this;
        }

        public final boolean hasApp() {
            return this.hasApp;
        }

        public final AppListItemBeanProto.AppListItemBean getApp() {
            return this.app_;
        }

        public final GroupExtraBean setApp(AppListItemBeanProto.AppListItemBean app)
        {
            if (app == null)
            {
                throw new NullPointerException();
            }

            this.hasApp = true;
            this.app_ = app;
            return this;
        }

        public final GroupExtraBean clearApp() {
            this.hasApp = false;
            this.app_ = null;
            return this;
        }

        public final boolean isInitialized() {
            // Only the app is checked recursively: with no app the result is true, and with one it
            // is that app's own isInitialized. The two title messages are not consulted, and none
            // of the four fields is required here.
            return (!hasApp()) || (getApp().isInitialized());
        }

        public final void writeTo(b output) throws IOException {
            if (hasType()) {
                output.a(1, getType());
            }
            if (hasGroupTitle()) {
                // Each nested message is handed to output.a whole, in field order 1 to 4, and only
                // when its flag is set.
                output.a(2, getGroupTitle());
            }
            if (hasImageTitle()) {
                output.a(3, getImageTitle());
            }
            if (hasApp())
                output.a(4, getApp());
        }

        public final int getSerializedSize()
        {
            int i = 0;

            if (hasType())
                i += b.b(1, getType());
            // Uses the same flag checks in the same order as writeTo, so the total counts exactly
            // the fields that method writes.
            if (hasGroupTitle())
                i += b.b(2, getGroupTitle());
            if (hasImageTitle())
                i += b.b(3, getImageTitle());
            if (hasApp())
                i += b.b(4, getApp());
            this.cachedSize = i;
            return i;
        }

        public final GroupExtraBean mergeFrom(a input)
        {
            int i;
            // a tag of 0 marks the end of the input
            while ((i = input.a()) != 0)
                switch (i)
                {
                    // 8 is field 1 (1 × 8 + wire type 0); 18, 26 and 34 are fields 2, 3 and 4 with
                    // wire type 2, the length-delimited type used for embedded messages.
                    case 8:
                        setType(input.c());
                        break;
                    case 18:
                        // A fresh object is created for each occurrence and replaces any earlier
                        // one through the setter, so a repeated field 2 keeps only the last value
                        // instead of combining them.
                        GroupTitleBeanProto.GroupTitleBean groupTitle = new GroupTitleBeanProto.GroupTitleBean();
                        input.a(groupTitle);
                        setGroupTitle(groupTitle);
                        break;
                    case 26:
                        ImageTitleBeanProto.ImageTitleBean imageTitle = new ImageTitleBeanProto.ImageTitleBean();
                        input.a(imageTitle);
                        setImageTitle(imageTitle);
                        break;
                    case 34:
                        AppListItemBeanProto.AppListItemBean app = new AppListItemBeanProto.AppListItemBean();
                        input.a(app);
                        setApp(app);
                        break;
                    // Unlisted tags go to parseUnknownField; when it returns false the method
                    // returns at once with whatever was set before that tag.
                    default:
                        if (!parseUnknownField(input, i)) {
                            return this;
                        }
                }

            return this;
        }

        public final int getCachedSize()
        {
            // A negative cachedSize means no total is stored yet, so this computes one on first
            // use and afterwards returns the stored value.
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }
    }
}

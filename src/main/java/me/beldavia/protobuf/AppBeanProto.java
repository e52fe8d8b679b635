/*
 * Holds AppBean, a nested message class, and no state or behaviour of its own.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AppBeanProto {
    private AppBeanProto() {
    }

    /**
     * Represents one app record as a protocol buffer message with 28 numbered fields, mostly strings
     * and ints, plus two repeated string lists for screenshots and pics. Parsing and encoding run in
     * opposite directions over the same field numbers. mergeFrom reads tags from an a and dispatches
     * each to a setter or adder. getSerializedSize and writeTo walk the fields in ascending
     * field-number order and include only fields whose has flag is set, or list entries that exist.
     * Presence is tracked by a has flag per scalar field, and the encoded size is memoised in
     * cachedSize until clear resets it.
     *
     * Extends e, which supplies parseUnknownField and the byte-array mergeFrom used by
     * parseFrom(byte[]).
     */
    public static final class AppBean extends e {
        /**
         * Each constant is a protobuf field number, and the case labels in mergeFrom are that number
         * times 8 plus the wire type. For example, APPSNAME 2 with the length-delimited type 2 gives
         * 2*8+2 = 18, and ID 1 with the varint type 0 gives 8.
         */
        public static final int APPSAUTHOR_FIELD_NUMBER = 3;
        public static final int APPSDESCRIPTION_FIELD_NUMBER = 10;
        public static final int APPSDOWNLOADTIMES_FIELD_NUMBER = 13;
        public static final int APPSDOWNLOADURL_FIELD_NUMBER = 8;
        public static final int APPSFILESIZE_FIELD_NUMBER = 5;
        public static final int APPSICONURL_FIELD_NUMBER = 6;
        public static final int APPSNAME_FIELD_NUMBER = 2;
        public static final int APPSPIC_FIELD_NUMBER = 12;
        public static final int APPSPRICE_FIELD_NUMBER = 7;
        public static final int APPSSCREENSHOT_FIELD_NUMBER = 11;
        public static final int APPSSHORTDESCRIPTION_FIELD_NUMBER = 9;
        public static final int APPSUPDATETIME_FIELD_NUMBER = 17;
        public static final int APPSVERSION_FIELD_NUMBER = 4;
        /**
         * The declaration order here is alphabetical; writeTo and getSerializedSize use numeric order
         * instead, which is the order that matters on the wire.
         */
        public static final int CERTIFICATION_360_FIELD_NUMBER = 21;
        public static final int HONOR_DOWNLOAD_FIELD_NUMBER = 28;
        public static final int HONOR_EDITORPICK_FIELD_NUMBER = 25;
        public static final int HONOR_FEATURED_FIELD_NUMBER = 26;
        public static final int HONOR_TOP_FIELD_NUMBER = 27;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INTVERSION_FIELD_NUMBER = 15;
        public static final int LIKENUM_FIELD_NUMBER = 19;
        public static final int MINSDK_FIELD_NUMBER = 16;
        public static final int PACKAGENAME_FIELD_NUMBER = 14;
        public static final int RATENUM_FIELD_NUMBER = 18;
        public static final int SIGNATURE_FIELD_NUMBER = 20;

        public static final int SOURCE_FIELD_NUMBER = 22;
        public static final int TOPDEVELOPER_FIELD_NUMBER = 24;
        public static final int VIDEOURL_FIELD_NUMBER = 23;
        /**
         * One flag per scalar field records whether it was explicitly set, since a default of "" or 0
         * cannot be told apart from a set value. Only flagged fields are sized and written.
         */
        private boolean hasAppsAuthor;
        private boolean hasAppsDescription;
        private boolean hasAppsDownloadTimes;
        private boolean hasAppsDownloadURL;
        private boolean hasAppsFilesize;
        private boolean hasAppsIconURL;
        private boolean hasAppsName;
        private boolean hasAppsPrice;
        private boolean hasAppsShortDescription;
        private boolean hasAppsUpdateTime;
        private boolean hasAppsVersion;
        private boolean hasCertification360;
        private boolean hasHonorDownload;
        private boolean hasHonorEditorPick;
        private boolean hasHonorFeatured;
        private boolean hasHonorTop;

        private boolean hasId;
        private boolean hasIntVersion;
        private boolean hasLikeNum;
        private boolean hasMinSDK;
        private boolean hasPackageName;
        private boolean hasRateNum;
        private boolean hasSignature;
        private boolean hasSource;
        private boolean hasTopDeveloper;
        private boolean hasVideoURL;
        /**
         * Holds the last computed encoded size, with -1 meaning not yet computed. Only
         * getSerializedSize writes a real value, and only the constructor and clear reset it. The
         * individual setters leave it as it was.
         */
        private int cachedSize;
        /**
         * Unset string fields read as "" and unset int fields as 0, so getters return a value even
         * when absent. Callers need the has methods to know whether the field was present.
         */
        private String appsAuthor_ = "";
        private String appsDescription_ = "";
        private String appsDownloadTimes_ = "";
        private String appsDownloadURL_ = "";
        private String appsFilesize_ = "";
        private String appsIconURL_ = "";
        private String appsName_ = "";
        /**
         * Repeated fields have no has flag, so an empty list means absent. The list starts as the
         * shared immutable Collections.emptyList() and is swapped for a private ArrayList on the first
         * add.
         */
        private List appsPic_;
        private String appsPrice_ = "";
        private List appsScreenshot_;
        private String appsShortDescription_ = "";
        private String appsUpdateTime_ = "";
        private String appsVersion_ = "";
        private int certification360_;
        private int honorDownload_;
        private int honorEditorPick_;
        private int honorFeatured_;

        private int honorTop_;
        private int id_;
        private int intVersion_;
        private int likeNum_;
        private int minSDK_;
        private String packageName_ = "";
        private int rateNum_;
        private String signature_ = "";
        private int source_;
        private int topDeveloper_;
        private String videoURL_ = "";

        /**
         * Starts with every field absent, both lists empty, and the size not yet computed.
         */
        public AppBean() {
            appsScreenshot_ = Collections.emptyList();
            appsPic_ = Collections.emptyList();
            id_ = 0;
            intVersion_ = 0;
            minSDK_ = 0;
            rateNum_ = 0;
            likeNum_ = 0;
            certification360_ = 0;
            source_ = 0;
            topDeveloper_ = 0;
            honorEditorPick_ = 0;
            honorFeatured_ = 0;
            honorTop_ = 0;
            honorDownload_ = 0;
            // -1 makes the first getCachedSize call compute the size through getSerializedSize.
            cachedSize = -1;
        }

        /**
         * Builds a fresh message and fills it from the stream. Reading stops at tag 0 or at an unknown
         * field that parseUnknownField declines, as handled in mergeFrom.
         */
        public static AppBean parseFrom(a input) {
            return new AppBean().mergeFrom(input);
        }

        /**
         * The byte-array overload of mergeFrom comes from the superclass e, hence the cast back to
         * AppBean.
         */
        public static AppBean parseFrom(byte[] byteArray) {
            return (AppBean) new AppBean().mergeFrom(byteArray);
        }

        /**
         * Appends one pic, rejecting null with a NullPointerException so that sizing and writing never
         * meet a null entry.
         */
        public final AppBean addAppsPic(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // An empty list may still be the immutable Collections.emptyList(), which would throw on
            // add. Replacing any empty list with a new ArrayList guarantees the add succeeds.
            if (appsPic_.isEmpty()) {
                appsPic_ = new ArrayList();
            }
            appsPic_.add(value);
            return this;
        }

        /**
         * Works the same way as addAppsPic but for the screenshot list. In mergeFrom, each tag-90
         * entry read from the input is appended here, so entries keep their wire order.
         */
        public final AppBean addAppsScreenshot(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (appsScreenshot_.isEmpty()) {
                appsScreenshot_ = new ArrayList();
            }
            appsScreenshot_.add(value);
            return this;
        }

        /**
         * Resets every field to its default and clears every presence flag, leaving the object as if
         * newly constructed.
         */
        public final AppBean clear() {
            clearId();
            clearAppsName();
            clearAppsAuthor();
            clearAppsVersion();
            clearAppsFilesize();
            clearAppsIconURL();
            clearAppsPrice();
            clearAppsDownloadURL();
            clearAppsShortDescription();
            clearAppsDescription();
            clearAppsScreenshot();
            clearAppsPic();
            clearAppsDownloadTimes();


            clearPackageName();
            clearIntVersion();
            clearMinSDK();
            clearAppsUpdateTime();
            clearRateNum();
            clearLikeNum();
            clearSignature();
            clearCertification360();
            clearSource();
            clearVideoURL();
            clearTopDeveloper();
            clearHonorEditorPick();
            clearHonorFeatured();
            clearHonorTop();
            clearHonorDownload();

            // Resetting the cached size here ensures getCachedSize recomputes it after the reset
            // rather than reporting the old message's size.
            cachedSize = -1;
            return this;
        }

        /**
         * Clearing both the flag and the value drops the field from getSerializedSize and writeTo, and
         * getAppsAuthor then returns "" again. The other scalar clear methods follow the same pattern.
         */
        public final AppBean clearAppsAuthor() {
            hasAppsAuthor = false;
            appsAuthor_ = "";
            return this;
        }

        public final AppBean clearAppsDescription() {
            hasAppsDescription = false;
            appsDescription_ = "";
            return this;
        }

        public final AppBean clearAppsDownloadTimes() {
            hasAppsDownloadTimes = false;
            appsDownloadTimes_ = "";
            return this;
        }

        public final AppBean clearAppsDownloadURL() {
            hasAppsDownloadURL = false;
            appsDownloadURL_ = "";
            return this;
        }

        public final AppBean clearAppsFilesize() {
            hasAppsFilesize = false;
            appsFilesize_ = "";
            return this;
        }

        public final AppBean clearAppsIconURL() {
            hasAppsIconURL = false;
            appsIconURL_ = "";
            return this;
        }

        public final AppBean clearAppsName() {
            hasAppsName = false;
            appsName_ = "";
            return this;
        }

        /**
         * Assigns a new reference instead of emptying the existing list. A list previously obtained
         * from getAppsPicList therefore keeps its contents, and the next addAppsPic allocates a fresh
         * ArrayList.
         */
        public final AppBean clearAppsPic() {
            appsPic_ = Collections.emptyList();
            return this;
        }

        public final AppBean clearAppsPrice() {
            hasAppsPrice = false;
            appsPrice_ = "";
            return this;
        }

        /**
         * Same reference swap as clearAppsPic, for screenshots.
         */
        public final AppBean clearAppsScreenshot() {
            appsScreenshot_ = Collections.emptyList();
            return this;
        }

        public final AppBean clearAppsShortDescription() {
            hasAppsShortDescription = false;
            appsShortDescription_ = "";
            return this;
        }

        public final AppBean clearAppsUpdateTime() {
            hasAppsUpdateTime = false;
            appsUpdateTime_ = "";
            return this;
        }

        public final AppBean clearAppsVersion() {
            hasAppsVersion = false;
            appsVersion_ = "";
            return this;
        }

        /**
         * Int fields go back to 0 with the flag off. A field explicitly set to 0 is still written,
         * while a cleared one is not.
         */
        public final AppBean clearCertification360() {
            hasCertification360 = false;
            certification360_ = 0;
            return this;
        }

        public final AppBean clearHonorDownload() {
            hasHonorDownload = false;
            honorDownload_ = 0;
            return this;
        }

        public final AppBean clearHonorEditorPick() {
            hasHonorEditorPick = false;
            honorEditorPick_ = 0;
            return this;
        }

        public final AppBean clearHonorFeatured() {
            hasHonorFeatured = false;
            honorFeatured_ = 0;
            return this;
        }

        public final AppBean clearHonorTop() {
            hasHonorTop = false;
            honorTop_ = 0;
            return this;
        }


        public final AppBean clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        public final AppBean clearIntVersion() {
            hasIntVersion = false;
            intVersion_ = 0;
            return this;
        }

        public final AppBean clearLikeNum() {
            hasLikeNum = false;
            likeNum_ = 0;
            return this;
        }

        public final AppBean clearMinSDK() {
            hasMinSDK = false;
            minSDK_ = 0;
            return this;
        }

        public final AppBean clearPackageName() {
            hasPackageName = false;
            packageName_ = "";
            return this;
        }

        public final AppBean clearRateNum() {
            hasRateNum = false;
            rateNum_ = 0;
            return this;
        }

        public final AppBean clearSignature() {
            hasSignature = false;
            signature_ = "";
            return this;
        }

        public final AppBean clearSource() {
            hasSource = false;
            source_ = 0;
            return this;
        }

        public final AppBean clearTopDeveloper() {
            hasTopDeveloper = false;
            topDeveloper_ = 0;
            return this;
        }

        public final AppBean clearVideoURL() {
            hasVideoURL = false;
            videoURL_ = "";
            return this;
        }

        /**
         * Returns "" when the field is absent. Use hasAppsAuthor to distinguish that case from a set
         * empty string.
         */
        public final String getAppsAuthor() {
            return appsAuthor_;
        }

        public final String getAppsDescription() {
            return appsDescription_;
        }

        public final String getAppsDownloadTimes() {
            return appsDownloadTimes_;
        }

        public final String getAppsDownloadURL() {
            return appsDownloadURL_;
        }

        public final String getAppsFilesize() {
            return appsFilesize_;
        }

        public final String getAppsIconURL() {
            return appsIconURL_;
        }

        public final String getAppsName() {
            return appsName_;
        }

        /**
         * The index must be from 0 to getAppsPicCount()-1; otherwise the underlying List.get throws
         * IndexOutOfBoundsException.
         */
        public final String getAppsPic(int index) {
            return (String) appsPic_.get(index);
        }

        public final int getAppsPicCount() {
            return appsPic_.size();
        }

        /**
         * Returns the internal list object itself, not a copy. While the list is the initial
         * Collections.emptyList() it is immutable; after an add it is the live ArrayList the message
         * uses.
         */
        public final List getAppsPicList() {
            return appsPic_;
        }

        public final String getAppsPrice() {
            return appsPrice_;
        }

        public final String getAppsScreenshot(int index) {
            return (String) appsScreenshot_.get(index);
        }

        public final int getAppsScreenshotCount() {
            return appsScreenshot_.size();
        }

        public final List getAppsScreenshotList() {
            return appsScreenshot_;
        }

        public final String getAppsShortDescription() {
            return appsShortDescription_;
        }

        public final String getAppsUpdateTime() {
            return appsUpdateTime_;
        }

        public final String getAppsVersion() {
            return appsVersion_;
        }

        /**
         * Computes the size lazily only when nothing has been cached. Because setters do not reset
         * cachedSize, the result reflects the state at the last getSerializedSize call if fields
         * changed since.
         */
        public final int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public final int getCertification360() {
            return certification360_;
        }

        public final int getHonorDownload() {
            return honorDownload_;
        }

        public final int getHonorEditorPick() {
            return honorEditorPick_;
        }

        public final int getHonorFeatured() {
            return honorFeatured_;
        }

        public final int getHonorTop() {
            return honorTop_;
        }


        public final int getId() {
            return id_;
        }

        public final int getIntVersion() {
            return intVersion_;
        }

        public final int getLikeNum() {
            return likeNum_;
        }

        public final int getMinSDK() {
            return minSDK_;
        }

        public final String getPackageName() {
            return packageName_;
        }

        public final int getRateNum() {
            return rateNum_;
        }

        /**
         * Sums the encoded length of every present field in the same ascending field-number order that
         * writeTo uses. The result is stored in cachedSize before it is returned, so the two must be
         * kept in step whenever a field is added or removed.
         */
        public final int getSerializedSize() {
            int size = 0;
            if (hasId()) {
                // The id is the first term, so plain assignment suffices; with no id the sum starts at
                // 0.
                size = b.b(1, this.getId()) + 0;
            }
            if (this.hasAppsName()) {
                size += b.b(2, this.getAppsName());
            }
            if (this.hasAppsAuthor()) {
                size += b.b(3, this.getAppsAuthor());
            }
            if (this.hasAppsVersion()) {
                size += b.b(4, this.getAppsVersion());
            }
            if (this.hasAppsFilesize()) {
                size += b.b(5, this.getAppsFilesize());
            }
            if (this.hasAppsIconURL()) {
                size += b.b(6, this.getAppsIconURL());
            }
            if (this.hasAppsPrice()) {
                size += b.b(7, this.getAppsPrice());
            }
            if (this.hasAppsDownloadURL()) {
                size += b.b(8, this.getAppsDownloadURL());
            }
            if (this.hasAppsShortDescription()) {
                size += b.b(9, this.getAppsShortDescription());
            }
            if (this.hasAppsDescription()) {
                size += b.b(10, this.getAppsDescription());
            }
            // Repeated fields are summed element by element with no presence check, so an empty list
            // contributes 0 bytes.
            int screenshotsSize = 0;
            Iterator screenshotIterator = this.getAppsScreenshotList().iterator();
            while (screenshotIterator.hasNext()) {
                screenshotsSize += b.a((String) screenshotIterator.next());
            }
            // each repeated entry also carries a one-byte tag
            int sizeWithScreenshots = screenshotsSize + size + this.getAppsScreenshotList().size() * 1;
            // Pics are sized the same way as screenshots. Each entry's tag is 12*8+2 = 98, which is
            // below 128 and so fits in the one byte added per entry below.
            int picsSize = 0;
            Iterator picIterator = this.getAppsPicList().iterator();
            while (picIterator.hasNext()) {
                picsSize += b.a((String) picIterator.next());
            }
            // With two pics, this adds the b.a value of each string plus 2*1 tag bytes to the running
            // total that already includes the screenshots.
            int totalSize = picsSize + sizeWithScreenshots + this.getAppsPicList().size() * 1;
            if (this.hasAppsDownloadTimes()) {
                totalSize += b.b(13, this.getAppsDownloadTimes());
            }


            if (this.hasPackageName()) {
                totalSize += b.b(14, this.getPackageName());
            }
            if (this.hasIntVersion()) {
                totalSize += b.b(15, this.getIntVersion());
            }
            if (this.hasMinSDK()) {
                totalSize += b.b(16, this.getMinSDK());
            }
            if (this.hasAppsUpdateTime()) {
                totalSize += b.b(17, this.getAppsUpdateTime());
            }
            if (this.hasRateNum()) {
                totalSize += b.b(18, this.getRateNum());
            }
            if (this.hasLikeNum()) {
                totalSize += b.b(19, this.getLikeNum());
            }
            if (this.hasSignature()) {
                totalSize += b.b(20, this.getSignature());
            }
            if (this.hasCertification360()) {
                totalSize += b.b(21, this.getCertification360());
            }
            if (this.hasSource()) {
                totalSize += b.b(22, this.getSource());
            }
            if (this.hasVideoURL()) {
                totalSize += b.b(23, this.getVideoURL());
            }
            if (this.hasTopDeveloper()) {
                totalSize += b.b(24, this.getTopDeveloper());
            }
            if (this.hasHonorEditorPick()) {
                totalSize += b.b(25, this.getHonorEditorPick());
            }
            if (this.hasHonorFeatured()) {
                totalSize += b.b(26, this.getHonorFeatured());
            }
            if (this.hasHonorTop()) {
                totalSize += b.b(27, this.getHonorTop());
            }
            if (this.hasHonorDownload()) {
                totalSize += b.b(28, this.getHonorDownload());
            }
            // Storing the sum here is what lets getCachedSize and the superclass reuse it without
            // walking the fields again.
            this.cachedSize = totalSize;
            return totalSize;
        }

        public final String getSignature() {
            return signature_;
        }

        public final int getSource() {
            return source_;
        }

        public final int getTopDeveloper() {
            return topDeveloper_;
        }

        public final String getVideoURL() {
            return videoURL_;
        }

        /**
         * Reports the presence flag, which only the setter sets and only clear or clearAppsAuthor
         * resets. The other has methods behave the same way.
         */
        public final boolean hasAppsAuthor() {
            return hasAppsAuthor;
        }

        public final boolean hasAppsDescription() {
            return hasAppsDescription;
        }

        public final boolean hasAppsDownloadTimes() {
            return hasAppsDownloadTimes;
        }

        public final boolean hasAppsDownloadURL() {
            return hasAppsDownloadURL;
        }

        public final boolean hasAppsFilesize() {
            return hasAppsFilesize;
        }

        public final boolean hasAppsIconURL() {
            return hasAppsIconURL;
        }

        public final boolean hasAppsName() {
            return hasAppsName;
        }

        public final boolean hasAppsPrice() {
            return hasAppsPrice;
        }

        public final boolean hasAppsShortDescription() {
            return hasAppsShortDescription;
        }

        public final boolean hasAppsUpdateTime() {
            return hasAppsUpdateTime;
        }

        public final boolean hasAppsVersion() {
            return hasAppsVersion;
        }

        public final boolean hasCertification360() {
            return hasCertification360;
        }

        public final boolean hasHonorDownload() {
            return hasHonorDownload;
        }

        public final boolean hasHonorEditorPick() {
            return hasHonorEditorPick;
        }

        public final boolean hasHonorFeatured() {
            return hasHonorFeatured;
        }

        public final boolean hasHonorTop() {
            return hasHonorTop;
        }


        public final boolean hasId() {
            return hasId;
        }

        public final boolean hasIntVersion() {
            return hasIntVersion;
        }

        public final boolean hasLikeNum() {
            return hasLikeNum;
        }

        public final boolean hasMinSDK() {
            return hasMinSDK;
        }

        public final boolean hasPackageName() {
            return hasPackageName;
        }

        public final boolean hasRateNum() {
            return hasRateNum;
        }

        public final boolean hasSignature() {
            return hasSignature;
        }

        public final boolean hasSource() {
            return hasSource;
        }

        public final boolean hasTopDeveloper() {
            return hasTopDeveloper;
        }

        public final boolean hasVideoURL() {
            return hasVideoURL;
        }

        /**
         * The id is the only field treated as required: a message that never had setId called, or had
         * it cleared, reports false regardless of its other fields.
         */
        public final boolean isInitialized() {
            return hasId;
        }

        /**
         * Reads tags until the input yields 0 or an unknown field is rejected, routing each known tag
         * to the setter or adder for its field. A scalar field that appears twice ends with the later
         * value, because the setter overwrites it. Repeated fields append instead, and existing field
         * values are merged into rather than cleared first.
         */
        public final AppBean mergeFrom(a input) {
            while (true) {
                // Each value is the field number times 8 plus the wire type. Varint fields use type 0,
                // as in 8 for id, and string fields use type 2, as in 18 for appsName.
                int tag = input.a();
                switch (tag) {
                    // A tag of 0 ends the loop and returns the message as filled so far, including any
                    // fields merged before this call.
                    case 0:
                        return this;
                    // Field 1 with wire type 0 gives 1*8+0 = 8, so the id is read with input.c() as an
                    // int.
                    case 8:
                        this.setId(input.c());
                        continue;
                    // Field 2 with wire type 2 gives 2*8+2 = 18, so a string is read with input.e().
                    // All the other string fields follow the same read pattern.
                    case 18:
                        this.setAppsName(input.e());
                        continue;
                    case 26:
                        this.setAppsAuthor(input.e());
                        continue;
                    case 34:
                        this.setAppsVersion(input.e());
                        continue;
                    case 42:
                        this.setAppsFilesize(input.e());
                        continue;
                    case 50:
                        this.setAppsIconURL(input.e());
                        continue;
                    case 58:
                        this.setAppsPrice(input.e());
                        continue;
                    case 66:
                        this.setAppsDownloadURL(input.e());
                        continue;
                    case 74:
                        this.setAppsShortDescription(input.e());
                        continue;
                    case 82:
                        this.setAppsDescription(input.e());
                        continue;
                    // Tag 90 is field 11, and each occurrence appends one screenshot, so repeated
                    // entries accumulate instead of replacing each other.
                    case 90:
                        this.addAppsScreenshot(input.e());
                        continue;
                    // Tag 98 is field 12, and each occurrence appends one pic to the list.
                    case 98:
                        this.addAppsPic(input.e());
                        continue;
                    case 106:
                        this.setAppsDownloadTimes(input.e());
                        continue;
                    case 114:
                        this.setPackageName(input.e());
                        continue;
                    case 120:
                        this.setIntVersion(input.c());
                        continue;
                    // From field 16 on, tags reach 128 or more: here 16*8+0 = 128. The matching is
                    // still done on the full tag value, so no special handling is needed.
                    case 128:
                        this.setMinSDK(input.c());
                        continue;
                    // Field 17 with string type gives 17*8+2 = 138.
                    case 138:
                        this.setAppsUpdateTime(input.e());
                        continue;
                    case 144:
                        this.setRateNum(input.c());
                        continue;
                    case 152:
                        this.setLikeNum(input.c());
                        continue;
                    case 162:
                        this.setSignature(input.e());
                        continue;
                    case 168:
                        this.setCertification360(input.c());
                        continue;
                    case 176:
                        this.setSource(input.c());
                        continue;
                    case 186:
                        this.setVideoURL(input.e());
                        continue;
                    case 192:
                        this.setTopDeveloper(input.c());
                        continue;
                    case 200:
                        this.setHonorEditorPick(input.c());
                        continue;
                    case 208:
                        this.setHonorFeatured(input.c());
                        continue;
                    case 216:
                        this.setHonorTop(input.c());
                        continue;
                    case 224:
                        this.setHonorDownload(input.c());
                        continue;

                }
                // Any other tag, including a known field number with an unexpected wire type, goes to
                // the inherited parseUnknownField. A true result continues the loop; a false result
                // ends parsing and returns the partly filled message.
                if (this.parseUnknownField(input, tag)) continue;
                return this;
            }
        }

        /**
         * Sets the presence flag together with the value, so the field is included by
         * getSerializedSize and writeTo from now on. The other scalar setters follow the same pattern
         * and return this for chaining.
         */
        public final AppBean setAppsAuthor(String value) {
            this.hasAppsAuthor = true;
            this.appsAuthor_ = value;
            return this;
        }

        public final AppBean setAppsDescription(String value) {
            this.hasAppsDescription = true;
            this.appsDescription_ = value;
            return this;
        }

        public final AppBean setAppsDownloadTimes(String value) {
            this.hasAppsDownloadTimes = true;
            this.appsDownloadTimes_ = value;
            return this;
        }

        public final AppBean setAppsDownloadURL(String value) {
            this.hasAppsDownloadURL = true;
            this.appsDownloadURL_ = value;
            return this;
        }

        public final AppBean setAppsFilesize(String value) {
            this.hasAppsFilesize = true;
            this.appsFilesize_ = value;
            return this;
        }

        public final AppBean setAppsIconURL(String value) {
            this.hasAppsIconURL = true;
            this.appsIconURL_ = value;
            return this;
        }

        public final AppBean setAppsName(String value) {
            this.hasAppsName = true;
            this.appsName_ = value;
            return this;
        }

        /**
         * Replaces an existing entry without growing the list, so index must already be below
         * getAppsPicCount(). On a list that is still empty, the underlying List.set throws.
         */
        public final AppBean setAppsPic(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.appsPic_.set(index, value);
            return this;
        }

        public final AppBean setAppsPrice(String value) {
            this.hasAppsPrice = true;
            this.appsPrice_ = value;
            return this;
        }

        /**
         * Same replace-only rule as setAppsPic, for screenshots.
         */
        public final AppBean setAppsScreenshot(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.appsScreenshot_.set(index, value);
            return this;
        }

        public final AppBean setAppsShortDescription(String value) {
            this.hasAppsShortDescription = true;
            this.appsShortDescription_ = value;
            return this;
        }

        public final AppBean setAppsUpdateTime(String value) {
            this.hasAppsUpdateTime = true;
            this.appsUpdateTime_ = value;
            return this;
        }

        public final AppBean setAppsVersion(String value) {
            this.hasAppsVersion = true;
            this.appsVersion_ = value;
            return this;
        }

        public final AppBean setCertification360(int value) {
            this.hasCertification360 = true;
            this.certification360_ = value;
            return this;
        }

        public final AppBean setHonorDownload(int value) {
            this.hasHonorDownload = true;
            this.honorDownload_ = value;
            return this;
        }

        public final AppBean setHonorEditorPick(int value) {
            this.hasHonorEditorPick = true;
            this.honorEditorPick_ = value;
            return this;
        }

        public final AppBean setHonorFeatured(int value) {
            this.hasHonorFeatured = true;
            this.honorFeatured_ = value;
            return this;
        }

        public final AppBean setHonorTop(int value) {
            this.hasHonorTop = true;
            this.honorTop_ = value;
            return this;
        }


        /**
         * Setting the id is what makes isInitialized return true.
         */
        public final AppBean setId(int value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public final AppBean setIntVersion(int value) {
            this.hasIntVersion = true;
            this.intVersion_ = value;
            return this;
        }

        public final AppBean setLikeNum(int value) {
            this.hasLikeNum = true;
            this.likeNum_ = value;
            return this;
        }

        public final AppBean setMinSDK(int value) {
            this.hasMinSDK = true;
            this.minSDK_ = value;
            return this;
        }

        public final AppBean setPackageName(String value) {
            this.hasPackageName = true;
            this.packageName_ = value;
            return this;
        }

        public final AppBean setRateNum(int value) {
            this.hasRateNum = true;
            this.rateNum_ = value;
            return this;
        }

        public final AppBean setSignature(String value) {
            this.hasSignature = true;
            this.signature_ = value;
            return this;
        }

        public final AppBean setSource(int value) {
            this.hasSource = true;
            this.source_ = value;
            return this;
        }

        public final AppBean setTopDeveloper(int value) {
            this.hasTopDeveloper = true;
            this.topDeveloper_ = value;
            return this;
        }

        public final AppBean setVideoURL(String value) {
            this.hasVideoURL = true;
            this.videoURL_ = value;
            return this;
        }

        /**
         * Emits present fields in ascending field-number order, the same order getSerializedSize
         * counts them. Scalars are written only when their has flag is set, and repeated fields are
         * written once per element.
         */
        public final void writeTo(b output) throws IOException {
            if (this.hasId()) {
                output.a(1, this.getId());
            }
            if (this.hasAppsName()) {
                output.a(2, this.getAppsName());
            }
            if (this.hasAppsAuthor()) {
                output.a(3, this.getAppsAuthor());
            }
            if (this.hasAppsVersion()) {
                output.a(4, this.getAppsVersion());
            }
            if (this.hasAppsFilesize()) {
                output.a(5, this.getAppsFilesize());
            }
            if (this.hasAppsIconURL()) {
                output.a(6, this.getAppsIconURL());
            }
            if (this.hasAppsPrice()) {
                output.a(7, this.getAppsPrice());
            }
            if (this.hasAppsDownloadURL()) {
                output.a(8, this.getAppsDownloadURL());
            }
            if (this.hasAppsShortDescription()) {
                output.a(9, this.getAppsShortDescription());
            }
            if (this.hasAppsDescription()) {
                output.a(10, this.getAppsDescription());
            }
            // Each screenshot is written as its own field-11 entry in list order; an empty list writes
            // nothing.
            Iterator screenshotIterator = this.getAppsScreenshotList().iterator();
            while (screenshotIterator.hasNext()) {
                output.a(11, (String) screenshotIterator.next());
            }
            Iterator picIterator = this.getAppsPicList().iterator();
            while (picIterator.hasNext()) {
                output.a(12, (String) picIterator.next());
            }
            // After the two repeated fields, the rest are written from 13 upward, matching the sizing
            // sequence exactly.
            if (this.hasAppsDownloadTimes()) {
                output.a(13, this.getAppsDownloadTimes());
            }

            if (this.hasPackageName()) {
                output.a(14, this.getPackageName());
            }
            if (this.hasIntVersion()) {
                output.a(15, this.getIntVersion());
            }
            if (this.hasMinSDK()) {
                output.a(16, this.getMinSDK());
            }
            if (this.hasAppsUpdateTime()) {
                output.a(17, this.getAppsUpdateTime());
            }
            if (this.hasRateNum()) {
                output.a(18, this.getRateNum());
            }
            if (this.hasLikeNum()) {
                output.a(19, this.getLikeNum());
            }
            if (this.hasSignature()) {
                output.a(20, this.getSignature());
            }
            if (this.hasCertification360()) {
                output.a(21, this.getCertification360());
            }
            if (this.hasSource()) {
                output.a(22, this.getSource());
            }
            if (this.hasVideoURL()) {
                output.a(23, this.getVideoURL());
            }
            if (this.hasTopDeveloper()) {
                output.a(24, this.getTopDeveloper());
            }
            if (this.hasHonorEditorPick()) {
                output.a(25, this.getHonorEditorPick());
            }
            if (this.hasHonorFeatured()) {
                output.a(26, this.getHonorFeatured());
            }
            if (this.hasHonorTop()) {
                output.a(27, this.getHonorTop());
            }
            if (this.hasHonorDownload()) {
                output.a(28, this.getHonorDownload());
            }
        }
    }
}

/*
 * Holds one flat record of 23 optional fields, each kept as a value plus a presence flag, and
 * converts it to and from tagged protobuf-style data. Setters raise a field's flag and clearers
 * drop it. writeTo and getSerializedSize both walk the fields in ascending field-number order and
 * include only flagged ones. mergeFrom reads tags until a zero tag, dispatches each to the
 * matching setter and leaves unlisted tags to parseUnknownField. getSerializedSize records its
 * result in cachedSize, which getCachedSize reuses and clear resets.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;

import java.io.IOException;

public final class AppListItemBeanProto {

  /**
   * The private constructor leaves the outer class with no instances; it serves only to hold the
   * nested message type.
   */
  private AppListItemBeanProto() {}

  /**
   * Each field pairs a boolean has-flag with a value that starts at its type's default. The flag,
   * not the value, decides whether the field is written, counted in the size, or reported by hasX.
   */
  public static final class AppListItemBean extends e {
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value, so setId(0) still sets this flag and field 1 is
     * written even though 0 equals the default.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    /**
     * Returns this so that setters can be chained, for example new
     * AppListItemBean().setId(5).setAppsName(...).
     */
    public AppListItemBean setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    /**
     * Drops the flag and restores the default, so the field is left out of writeTo and
     * getSerializedSize until it is set again.
     */
    public AppListItemBean clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    public static final int APPSNAME_FIELD_NUMBER = 2;
    private boolean hasAppsName;
    /**
     * The String setters store the given reference unchanged, with no check on its content.
     */
    private String appsName_ = "";
    public boolean hasAppsName() { return hasAppsName; }
    public String getAppsName() { return appsName_; }
    public AppListItemBean setAppsName(String value) {
      hasAppsName = true;
      appsName_ = value;
      return this;
    }
    public AppListItemBean clearAppsName() {
      hasAppsName = false;
      appsName_ = "";
      return this;
    }

    public static final int APPSAUTHOR_FIELD_NUMBER = 3;
    private boolean hasAppsAuthor;
    private String appsAuthor_ = "";
    public boolean hasAppsAuthor() { return hasAppsAuthor; }
    public String getAppsAuthor() { return appsAuthor_; }
    public AppListItemBean setAppsAuthor(String value) {
      hasAppsAuthor = true;
      appsAuthor_ = value;
      return this;
    }
    public AppListItemBean clearAppsAuthor() {
      hasAppsAuthor = false;
      appsAuthor_ = "";
      return this;
    }

    public static final int APPSVERSION_FIELD_NUMBER = 4;
    private boolean hasAppsVersion;
    private String appsVersion_ = "";
    public boolean hasAppsVersion() { return hasAppsVersion; }
    public String getAppsVersion() { return appsVersion_; }
    public AppListItemBean setAppsVersion(String value) {
      hasAppsVersion = true;
      appsVersion_ = value;
      return this;
    }
    public AppListItemBean clearAppsVersion() {
      hasAppsVersion = false;
      appsVersion_ = "";
      return this;
    }

    public static final int APPSICONURL_FIELD_NUMBER = 5;
    private boolean hasAppsIconURL;
    private String appsIconURL_ = "";
    public boolean hasAppsIconURL() { return hasAppsIconURL; }
    public String getAppsIconURL() { return appsIconURL_; }
    public AppListItemBean setAppsIconURL(String value) {
      hasAppsIconURL = true;
      appsIconURL_ = value;
      return this;
    }
    public AppListItemBean clearAppsIconURL() {
      hasAppsIconURL = false;
      appsIconURL_ = "";
      return this;
    }

    public static final int APPSPRICE_FIELD_NUMBER = 6;
    private boolean hasAppsPrice;
    private String appsPrice_ = "";
    public boolean hasAppsPrice() { return hasAppsPrice; }
    public String getAppsPrice() { return appsPrice_; }
    public AppListItemBean setAppsPrice(String value) {
      hasAppsPrice = true;
      appsPrice_ = value;
      return this;
    }
    public AppListItemBean clearAppsPrice() {
      hasAppsPrice = false;
      appsPrice_ = "";
      return this;
    }

    public static final int APPSDOWNLOADURL_FIELD_NUMBER = 7;
    private boolean hasAppsDownloadURL;
    private String appsDownloadURL_ = "";
    public boolean hasAppsDownloadURL() { return hasAppsDownloadURL; }
    public String getAppsDownloadURL() { return appsDownloadURL_; }
    public AppListItemBean setAppsDownloadURL(String value) {
      hasAppsDownloadURL = true;
      appsDownloadURL_ = value;
      return this;
    }
    public AppListItemBean clearAppsDownloadURL() {
      hasAppsDownloadURL = false;
      appsDownloadURL_ = "";
      return this;
    }

    public static final int APPSSHORTDESCRIPTION_FIELD_NUMBER = 8;
    private boolean hasAppsShortDescription;
    private String appsShortDescription_ = "";
    public boolean hasAppsShortDescription() { return hasAppsShortDescription; }
    public String getAppsShortDescription() { return appsShortDescription_; }
    public AppListItemBean setAppsShortDescription(String value) {
      hasAppsShortDescription = true;
      appsShortDescription_ = value;
      return this;
    }
    public AppListItemBean clearAppsShortDescription() {
      hasAppsShortDescription = false;
      appsShortDescription_ = "";
      return this;
    }

    public static final int PACKAGENAME_FIELD_NUMBER = 9;
    private boolean hasPackageName;
    private String packageName_ = "";
    public boolean hasPackageName() { return hasPackageName; }
    public String getPackageName() { return packageName_; }
    public AppListItemBean setPackageName(String value) {
      hasPackageName = true;
      packageName_ = value;
      return this;
    }
    public AppListItemBean clearPackageName() {
      hasPackageName = false;
      packageName_ = "";
      return this;
    }

    /**
     * The int fields id, intVersion, likeNum, source, type and rateNum are all filled by mergeFrom
     * through the same reader call, input.c().
     */
    public static final int INTVERSION_FIELD_NUMBER = 10;
    private boolean hasIntVersion;
    private int intVersion_ = 0;
    public boolean hasIntVersion() { return hasIntVersion; }
    public int getIntVersion() { return intVersion_; }
    public AppListItemBean setIntVersion(int value) {
      hasIntVersion = true;
      intVersion_ = value;
      return this;
    }
    public AppListItemBean clearIntVersion() {
      hasIntVersion = false;
      intVersion_ = 0;
      return this;
    }

    public static final int LIKENUM_FIELD_NUMBER = 11;
    private boolean hasLikeNum;
    private int likeNum_ = 0;
    public boolean hasLikeNum() { return hasLikeNum; }
    public int getLikeNum() { return likeNum_; }
    public AppListItemBean setLikeNum(int value) {
      hasLikeNum = true;
      likeNum_ = value;
      return this;
    }
    public AppListItemBean clearLikeNum() {
      hasLikeNum = false;
      likeNum_ = 0;
      return this;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 12;
    private boolean hasSignature;
    private String signature_ = "";
    public boolean hasSignature() { return hasSignature; }
    public String getSignature() { return signature_; }
    public AppListItemBean setSignature(String value) {
      hasSignature = true;
      signature_ = value;
      return this;
    }
    public AppListItemBean clearSignature() {
      hasSignature = false;
      signature_ = "";
      return this;
    }

    public static final int FILESIZE_FIELD_NUMBER = 13;
    private boolean hasFileSize;
    private String fileSize_ = "";
    public boolean hasFileSize() { return hasFileSize; }
    public String getFileSize() { return fileSize_; }
    public AppListItemBean setFileSize(String value) {
      hasFileSize = true;
      fileSize_ = value;
      return this;
    }
    public AppListItemBean clearFileSize() {
      hasFileSize = false;
      fileSize_ = "";
      return this;
    }

    public static final int SOURCE_FIELD_NUMBER = 14;
    private boolean hasSource;
    private int source_ = 0;
    public boolean hasSource() { return hasSource; }
    public int getSource() { return source_; }
    public AppListItemBean setSource(int value) {
      hasSource = true;
      source_ = value;
      return this;
    }
    public AppListItemBean clearSource() {
      hasSource = false;
      source_ = 0;
      return this;
    }

    public static final int TYPE_FIELD_NUMBER = 15;
    private boolean hasType;
    private int type_ = 0;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    public AppListItemBean setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }
    public AppListItemBean clearType() {
      hasType = false;
      type_ = 0;
      return this;
    }

    public static final int FROM_FIELD_NUMBER = 16;
    private boolean hasFrom;
    private String from_ = "";
    public boolean hasFrom() { return hasFrom; }
    public String getFrom() { return from_; }
    public AppListItemBean setFrom(String value) {
      hasFrom = true;
      from_ = value;
      return this;
    }
    public AppListItemBean clearFrom() {
      hasFrom = false;
      from_ = "";
      return this;
    }

    public static final int ISNEW_FIELD_NUMBER = 17;
    private boolean hasIsNew;
    /**
     * Both boolean fields are filled by mergeFrom through input.d(). Their size entries pass only
     * the field number, not the value.
     */
    private boolean isNew_ = false;
    public boolean hasIsNew() { return hasIsNew; }
    public boolean getIsNew() { return isNew_; }
    public AppListItemBean setIsNew(boolean value) {
      hasIsNew = true;
      isNew_ = value;
      return this;
    }
    public AppListItemBean clearIsNew() {
      hasIsNew = false;
      isNew_ = false;
      return this;
    }

    public static final int ISADS_FIELD_NUMBER = 18;
    private boolean hasIsAds;
    private boolean isAds_ = false;
    public boolean hasIsAds() { return hasIsAds; }
    public boolean getIsAds() { return isAds_; }
    public AppListItemBean setIsAds(boolean value) {
      hasIsAds = true;
      isAds_ = value;
      return this;
    }
    public AppListItemBean clearIsAds() {
      hasIsAds = false;
      isAds_ = false;
      return this;
    }

    public static final int OPENURL_FIELD_NUMBER = 19;
    private boolean hasOpenUrl;
    private String openUrl_ = "";
    public boolean hasOpenUrl() { return hasOpenUrl; }
    public String getOpenUrl() { return openUrl_; }
    public AppListItemBean setOpenUrl(String value) {
      hasOpenUrl = true;
      openUrl_ = value;
      return this;
    }
    public AppListItemBean clearOpenUrl() {
      hasOpenUrl = false;
      openUrl_ = "";
      return this;
    }

    public static final int DOWNLOADSIN24HS_FIELD_NUMBER = 20;
    private boolean hasDownloadsIn24Hs;
    private String downloadsIn24Hs_ = "";
    public boolean hasDownloadsIn24Hs() { return hasDownloadsIn24Hs; }
    public String getDownloadsIn24Hs() { return downloadsIn24Hs_; }
    public AppListItemBean setDownloadsIn24Hs(String value) {
      hasDownloadsIn24Hs = true;
      downloadsIn24Hs_ = value;
      return this;
    }
    public AppListItemBean clearDownloadsIn24Hs() {
      hasDownloadsIn24Hs = false;
      downloadsIn24Hs_ = "";
      return this;
    }

    public static final int EXTRA_FIELD_NUMBER = 21;
    private boolean hasExtra;
    private String extra_ = "";
    public boolean hasExtra() { return hasExtra; }
    public String getExtra() { return extra_; }
    public AppListItemBean setExtra(String value) {
      hasExtra = true;
      extra_ = value;
      return this;
    }
    public AppListItemBean clearExtra() {
      hasExtra = false;
      extra_ = "";
      return this;
    }

    public static final int RATENUM_FIELD_NUMBER = 22;
    private boolean hasRateNum;
    private int rateNum_ = 0;
    public boolean hasRateNum() { return hasRateNum; }
    public int getRateNum() { return rateNum_; }
    public AppListItemBean setRateNum(int value) {
      hasRateNum = true;
      rateNum_ = value;
      return this;
    }
    public AppListItemBean clearRateNum() {
      hasRateNum = false;
      rateNum_ = 0;
      return this;
    }

    public static final int COUNTRY_FIELD_NUMBER = 23;
    private boolean hasCountry;
    private String country_ = "";
    public boolean hasCountry() { return hasCountry; }
    public String getCountry() { return country_; }
    public AppListItemBean setCountry(String value) {
      hasCountry = true;
      country_ = value;
      return this;
    }
    public AppListItemBean clearCountry() {
      hasCountry = false;
      country_ = "";
      return this;
    }

    /**
     * Only field 1 is required. A message that has every field except id set returns false, while
     * one with only id set returns true.
     */
    public boolean isInitialized() {
      if (!hasId) return false;
      return true;
    }

    /**
     * Fields go out in ascending number order, each only if its has-flag is set. The literal
     * numbers passed to output.a must match the FIELD_NUMBER constants and the tags decoded in
     * mergeFrom, or written data would not read back into the same fields.
     */
    public void writeTo(b output) throws IOException {
      if (hasId()) {
        output.a(1, getId());
      }
      if (hasAppsName()) {
        output.a(2, getAppsName());
      }
      if (hasAppsAuthor()) {
        output.a(3, getAppsAuthor());
      }
      if (hasAppsVersion()) {
        output.a(4, getAppsVersion());
      }
      if (hasAppsIconURL()) {
        output.a(5, getAppsIconURL());
      }
      if (hasAppsPrice()) {
        output.a(6, getAppsPrice());
      }
      if (hasAppsDownloadURL()) {
        output.a(7, getAppsDownloadURL());
      }
      if (hasAppsShortDescription()) {
        output.a(8, getAppsShortDescription());
      }
      if (hasPackageName()) {
        output.a(9, getPackageName());
      }
      if (hasIntVersion()) {
        output.a(10, getIntVersion());
      }
      if (hasLikeNum()) {
        output.a(11, getLikeNum());
      }
      if (hasSignature()) {
        output.a(12, getSignature());
      }
      if (hasFileSize()) {
        output.a(13, getFileSize());
      }
      if (hasSource()) {
        output.a(14, getSource());
      }
      if (hasType()) {
        output.a(15, getType());
      }
      if (hasFrom()) {
        output.a(16, getFrom());
      }
      if (hasIsNew()) {
        output.a(17, getIsNew());
      }
      if (hasIsAds()) {
        output.a(18, getIsAds());
      }
      if (hasOpenUrl()) {
        output.a(19, getOpenUrl());
      }
      if (hasDownloadsIn24Hs()) {
        output.a(20, getDownloadsIn24Hs());
      }
      if (hasExtra()) {
        output.a(21, getExtra());
      }
      if (hasRateNum()) {
        output.a(22, getRateNum());
      }
      if (hasCountry()) {
        output.a(23, getCountry());
      }
    }

    /**
     * -1 means no size has been computed yet. Setters and clearers leave it as is. Only
     * getSerializedSize and clear change it.
     */
    private int cachedSize = -1;
    /**
     * Recomputes from scratch on each call by summing b.b(number, value) for each flagged String
     * or int field and b.a(number) for each flagged boolean. It then stores the total for
     * getCachedSize. With nothing set the result is 0.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += b
          .b(1, getId());
      }
      if (hasAppsName()) {
        size += b
          .b(2, getAppsName());
      }
      if (hasAppsAuthor()) {
        size += b
          .b(3, getAppsAuthor());
      }
      if (hasAppsVersion()) {
        size += b
          .b(4, getAppsVersion());
      }
      if (hasAppsIconURL()) {
        size += b
          .b(5, getAppsIconURL());
      }
      if (hasAppsPrice()) {
        size += b
          .b(6, getAppsPrice());
      }
      if (hasAppsDownloadURL()) {
        size += b
          .b(7, getAppsDownloadURL());
      }
      if (hasAppsShortDescription()) {
        size += b
          .b(8, getAppsShortDescription());
      }
      if (hasPackageName()) {
        size += b
          .b(9, getPackageName());
      }
      if (hasIntVersion()) {
        size += b
          .b(10, getIntVersion());
      }
      if (hasLikeNum()) {
        size += b
          .b(11, getLikeNum());
      }
      if (hasSignature()) {
        size += b
          .b(12, getSignature());
      }
      if (hasFileSize()) {
        size += b
          .b(13, getFileSize());
      }
      if (hasSource()) {
        size += b
          .b(14, getSource());
      }
      if (hasType()) {
        size += b
          .b(15, getType());
      }
      if (hasFrom()) {
        size += b
          .b(16, getFrom());
      }
      // A bool's size does not depend on its value
      if (hasIsNew()) {
        size += b
          .a(17);
      }
      if (hasIsAds()) {
        size += b
          .a(18);
      }
      if (hasOpenUrl()) {
        size += b
          .b(19, getOpenUrl());
      }
      if (hasDownloadsIn24Hs()) {
        size += b
          .b(20, getDownloadsIn24Hs());
      }
      if (hasExtra()) {
        size += b
          .b(21, getExtra());
      }
      if (hasRateNum()) {
        size += b
          .b(22, getRateNum());
      }
      if (hasCountry()) {
        size += b
          .b(23, getCountry());
      }
      // Storing the total here lets getCachedSize skip the work on later calls. The stored value
      // reflects the fields as they were at this moment.
      cachedSize = size;
      return size;
    }
    /**
     * Recomputes only while cachedSize is negative. After fields change, getSerializedSize must be
     * called again before this value matches the current contents.
     */
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    /**
     * Merges into the current object rather than starting empty. Fields absent from the input keep
     * their existing values, and a field that appears twice ends with its last value, because each
     * setter overwrites.
     */
    public AppListItemBean mergeFrom(a input) {
      while (true) {
        // Each case label is a protobuf key, equal to field number times 8 plus wire type, where 0
        // marks a varint value and 2 a length-delimited one. For example, 8 = 1*8+0 selects field
        // 1 (id) and 18 = 2*8+2 selects field 2 (appsName).
        int tag = input.a();
        switch (tag) {
          // A zero tag ends the loop and returns the merged object. No field can produce key 0
          // because field numbers start at 1.
          case 0:
            return this;
          default: {
            // Tags not listed here go to parseUnknownField. A false result stops parsing, and the
            // fields read so far are kept.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // The default branch sits before the numbered cases, but Java matches switch labels by
          // value, so its position changes nothing.
          case 8: {
                setId(input.c());
            break;
          }
          case 18: {
                setAppsName(input.e());
            break;
          }
          case 26: {
                setAppsAuthor(input.e());
            break;
          }
          case 34: {
                setAppsVersion(input.e());
            break;
          }
          case 42: {
                setAppsIconURL(input.e());
            break;
          }
          case 50: {
                setAppsPrice(input.e());
            break;
          }
          case 58: {
                setAppsDownloadURL(input.e());
            break;
          }
          case 66: {
                setAppsShortDescription(input.e());
            break;
          }
          case 74: {
                setPackageName(input.e());
            break;
          }
          // 80 = 10*8+0 is intVersion, read as a varint like id.
          case 80: {
                setIntVersion(input.c());
            break;
          }
          case 88: {
                setLikeNum(input.c());
            break;
          }
          // 98 = 12*8+2 is signature, a length-delimited String.
          case 98: {
                setSignature(input.e());
            break;
          }
          case 106: {
                setFileSize(input.e());
            break;
          }
          case 112: {
                setSource(input.c());
            break;
          }
          case 120: {
                setType(input.c());
            break;
          }
          // 130 = 16*8+2 is the first key above 127. Fields 16 to 23 all have keys of 128 or more.
          case 130: {
                setFrom(input.e());
            break;
          }
          // 136 = 17*8+0 and 144 = 18*8+0 are the two boolean fields, both with wire type 0.
          case 136: {
                setIsNew(input.d());
            break;
          }
          case 144: {
                setIsAds(input.d());
            break;
          }
          case 154: {
                setOpenUrl(input.e());
            break;
          }
          case 162: {
                setDownloadsIn24Hs(input.e());
            break;
          }
          case 170: {
                setExtra(input.e());
            break;
          }
          // 176 = 22*8+0 is rateNum, the only varint field among 19 to 23. The others use wire
          // type 2: 154, 162, 170 and 186.
          case 176: {
                setRateNum(input.c());
            break;
          }
          // 186 = 23*8+2 is country, the highest field number handled. Any larger tag goes to the
          // default branch.
          case 186: {
                setCountry(input.e());
            break;
          }
        }
      }
    }

    /**
     * Uses the byte-array mergeFrom, which this class does not declare. Its result is cast back to
     * AppListItemBean. A fresh instance makes sure no values carry over from another object.
     */
    public static AppListItemBean parseFrom(byte[] data) {
      return (AppListItemBean) new AppListItemBean().mergeFrom(data);
    }

    /**
     * Parsing into a new instance starts every field at its default with its flag cleared, so the
     * result holds only what the input supplies.
     */
    public static AppListItemBean parseFrom(a input) {
      return new AppListItemBean().mergeFrom(input);
    }

    /**
     * Calls every clearX method, one for each of the 23 fields, so all flags and values return to
     * their initial state.
     */
    public AppListItemBean clear() {
      clearId();
      clearAppsName();
      clearAppsAuthor();
      clearAppsVersion();
      clearAppsIconURL();
      clearAppsPrice();
      clearAppsDownloadURL();
      clearAppsShortDescription();
      clearPackageName();
      clearIntVersion();
      clearLikeNum();
      clearSignature();
      clearFileSize();
      clearSource();
      clearType();
      clearFrom();
      clearIsNew();
      clearIsAds();
      clearOpenUrl();
      clearDownloadsIn24Hs();
      clearExtra();
      clearRateNum();
      clearCountry();
      // Resetting the cache here is what makes the next getCachedSize recompute instead of
      // returning the size of the contents before clearing.
      cachedSize = -1;
      return this;
    }
  }

}

/*
 * Empty holder class whose private constructor blocks any instantiation.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

public final class TopAppBeanProto {
    private TopAppBeanProto() {}

    /**
     * Models one app listing record as 24 numbered fields, each kept as a value plus a presence flag,
     * and converts it to and from a tagged binary form. Setters raise the flag, and clear methods drop
     * it and restore the default. The flags alone decide what writeTo emits and what getSerializedSize
     * counts. mergeFrom reads tags in a loop and sends each one to its setter, so parsed fields end up
     * in the same state as fields set by hand. The serialized size is cached in cachedSize, which
     * clear resets to -1 and getCachedSize fills in when needed.
     *
     * The field-number constants must match the numbers passed to out.a and b.b and the tags in
     * mergeFrom; changing one without the others makes written and parsed data disagree.
     */
    public static final class TopAppBean extends e {
    	/**
    	 * Field numbers run from 1 through 24 with no gaps; each is multiplied by 8 and combined with
    	 * a wire type to form the tag that mergeFrom switches on.
    	 */
    	public static final int ID_FIELD_NUMBER = 1;
    	public static final int APPSNAME_FIELD_NUMBER = 2;
    	public static final int APPSAUTHOR_FIELD_NUMBER = 3;
    	public static final int APPSVERSION_FIELD_NUMBER = 4;
    	public static final int APPSICONURL_FIELD_NUMBER = 5;
    	public static final int APPSPRICE_FIELD_NUMBER = 6;
    	public static final int APPSDOWNLOADURL_FIELD_NUMBER = 7;
    	public static final int APPSSHORTDESCRIPTION_FIELD_NUMBER = 8;
    	public static final int PACKAGENAME_FIELD_NUMBER = 9;
    	public static final int INTVERSION_FIELD_NUMBER = 10;
    	public static final int LIKENUM_FIELD_NUMBER = 11;
    	public static final int SIGNATURE_FIELD_NUMBER = 12;
    	public static final int FILESIZE_FIELD_NUMBER = 13;
    	public static final int SOURCE_FIELD_NUMBER = 14;
    	public static final int TYPE_FIELD_NUMBER = 15;
    	public static final int APPSDOWNLOADTIMES_FIELD_NUMBER = 16;
    	public static final int TOPREASON_FIELD_NUMBER = 17;
    	public static final int IPHONETITLE_FIELD_NUMBER = 18;
    	public static final int IPHONEICON_FIELD_NUMBER = 19;
    	public static final int IPHONECOMPANYNAME_FIELD_NUMBER = 20;
    	public static final int HASANDROID_FIELD_NUMBER = 21;
    	public static final int ISAD_FIELD_NUMBER = 22;
    	public static final int OPENURL_FIELD_NUMBER = 23;
    	public static final int RATENUM_FIELD_NUMBER = 24;

    	/**
    	 * Starts from a fresh instance, so every field absent from the input keeps its default and
    	 * reports false from its has method.
    	 */
    	public static TopAppBean parseFrom(a in) {
    		return new TopAppBean().mergeFrom(in);
    	}

    	/**
    	 * Builds a fresh instance, passes the bytes to the mergeFrom(byte[]) inherited from e, and
    	 * casts that result back to this type.
    	 */
    	public static TopAppBean parseFrom(byte[] in) {
    		return (TopAppBean) new TopAppBean()
    				.mergeFrom(in);
    	}

    	/**
    	 * Resets all 24 fields through their own clear methods, so each has flag ends false; a cleared
    	 * message therefore also fails isInitialized until setId is called.
    	 */
    	public final TopAppBean clear() {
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
    		clearAppsDownloadTimes();
    		clearTopReason();
    		clearIphoneTitle();
    		clearIphoneIcon();
    		clearIphoneCompanyName();
    		clearHasAndroid();
    		clearIsAd();
    		clearOpenUrl();
    		clearRateNum();
    		// Marks the cached size stale so the next getCachedSize recomputes it instead of returning
    		// the total from before the clear.
    		cachedSize = -1;
    		return this;
    	}

    	/**
    	 * Getters return the stored value whether or not its flag is set; an unset id yields 0, so
    	 * only hasId tells an explicit 0 from absence.
    	 */
    	public final int getId() {
    		return this.id_;
    	}

    	public final String getAppsName() {
    		return this.appsName_;
    	}

    	public final String getAppsAuthor() {
    		return this.appsAuthor_;
    	}

    	public final String getAppsVersion() {
    		return this.appsVersion_;
    	}

    	public final String getAppsIconURL() {
    		return this.appsIconURL_;
    	}

    	public final String getAppsPrice() {
    		return this.appsPrice_;
    	}

    	public final String getAppsDownloadURL() {
    		return this.appsDownloadURL_;
    	}

    	public final String getAppsShortDescription() {
    		return this.appsShortDescription_;
    	}

    	public final String getPackageName() {
    		return this.packageName_;
    	}

    	/**
    	 * intVersion is an int kept apart from the string appsVersion; either may be set without the
    	 * other.
    	 */
    	public final int getIntVersion() {
    		return this.intVersion_;
    	}

    	public final int getLikeNum() {
    		return this.likeNum_;
    	}

    	public final String getSignature() {
    		return this.signature_;
    	}

    	/**
    	 * fileSize is held as a string, not a number, so it is written and parsed as a
    	 * length-delimited value with tag 106 = 13*8+2.
    	 */
    	public final String getFileSize() {
    		return this.fileSize_;
    	}

    	public final int getSource() {
    		return this.source_;
    	}

    	public final int getType() {
    		return this.type_;
    	}

    	public final String getAppsDownloadTimes() {
    		return this.appsDownloadTimes_;
    	}

    	public final String getTopReason() {
    		return this.topReason_;
    	}

    	public final String getIphoneTitle() {
    		return this.iphoneTitle_;
    	}

    	public final String getIphoneIcon() {
    		return this.iphoneIcon_;
    	}

    	public final String getIphoneCompanyName() {
    		return this.iphoneCompanyName_;
    	}

    	/**
    	 * hasAndroid is stored as an int, not a boolean, and its presence flag is hasHasAndroid.
    	 */
    	public final int getHasAndroid() {
    		return this.hasAndroid_;
    	}

    	/**
    	 * isAd is the only boolean-valued field; its getter returns false both when the field is unset
    	 * and when it was set to false.
    	 */
    	public final boolean getIsAd() {
    		return this.isAd_;
    	}

    	public final String getOpenUrl() {
    		return this.openUrl_;
    	}

    	public final int getRateNum() {
    		return this.rateNum_;
    	}

    	/**
    	 * The has methods expose the flags that writeTo and getSerializedSize test; the flags change
    	 * only through the matching set or clear method or through mergeFrom.
    	 */
    	public final boolean hasId() {
    		return this.hasId;
    	}

    	public final boolean hasAppsName() {
    		return this.hasAppsName;
    	}

    	public final boolean hasAppsAuthor() {
    		return this.hasAppsAuthor;
    	}

    	public final boolean hasAppsVersion() {
    		return this.hasAppsVersion;
    	}

    	public final boolean hasAppsIconURL() {
    		return this.hasAppsIconURL;
    	}

    	public final boolean hasAppsPrice() {
    		return this.hasAppsPrice;
    	}

    	public final boolean hasAppsDownloadURL() {
    		return this.hasAppsDownloadURL;
    	}

    	public final boolean hasAppsShortDescription() {
    		return this.hasAppsShortDescription;
    	}

    	public final boolean hasPackageName() {
    		return this.hasPackageName;
    	}

    	public final boolean hasIntVersion() {
    		return this.hasIntVersion;
    	}

    	public final boolean hasLikeNum() {
    		return this.hasLikeNum;
    	}

    	public final boolean hasSignature() {
    		return this.hasSignature;
    	}

    	public final boolean hasFileSize() {
    		return this.hasFileSize;
    	}

    	public final boolean hasSource() {
    		return this.hasSource;
    	}

    	public final boolean hasType() {
    		return this.hasType;
    	}

    	public final boolean hasAppsDownloadTimes() {
    		return this.hasAppsDownloadTimes;
    	}

    	public final boolean hasTopReason() {
    		return this.hasTopReason;
    	}

    	public final boolean hasIphoneTitle() {
    		return this.hasIphoneTitle;
    	}

    	public final boolean hasIphoneIcon() {
    		return this.hasIphoneIcon;
    	}

    	public final boolean hasIphoneCompanyName() {
    		return this.hasIphoneCompanyName;
    	}

    	public final boolean hasHasAndroid() {
    		return this.hasHasAndroid;
    	}

    	public final boolean hasIsAd() {
    		return this.hasIsAd;
    	}

    	public final boolean hasOpenUrl() {
    		return this.hasOpenUrl;
    	}

    	public final boolean hasRateNum() {
    		return this.hasRateNum;
    	}

    	/**
    	 * Only the id flag counts here: a message with id set and every other field unset is
    	 * initialized, while one with every field except id set is not.
    	 */
    	public final boolean isInitialized() {
    		return this.hasId;
    	}

    	/**
    	 * Emits only fields whose has flag is true, in ascending field-number order. The flag, not the
    	 * value, decides: setId(0) still writes field 1, while an id that was never set writes
    	 * nothing. The conditions and the order must stay in step with getSerializedSize.
    	 */
    	@Override
    	public final void writeTo(b out) throws IOException {
    		if (hasId()) {
    			out.a(1, getId());
    		}
    		if (hasAppsName()) {
    			out.a(2, getAppsName());
    		}
    		if (hasAppsAuthor()) {
    			out.a(3, getAppsAuthor());
    		}
    		if (hasAppsVersion()) {
    			out.a(4, getAppsVersion());
    		}
    		if (hasAppsIconURL()) {
    			out.a(5, getAppsIconURL());
    		}
    		if (hasAppsPrice()) {
    			out.a(6, getAppsPrice());
    		}
    		if (hasAppsDownloadURL()) {
    			out.a(7, getAppsDownloadURL());
    		}
    		if (hasAppsShortDescription()) {
    			out.a(8, getAppsShortDescription());
    		}
    		if (hasPackageName()) {
    			out.a(9, getPackageName());
    		}
    		if (hasIntVersion()) {
    			out.a(10, getIntVersion());
    		}
    		if (hasLikeNum()) {
    			out.a(11, getLikeNum());
    		}
    		if (hasSignature()) {
    			out.a(12, getSignature());
    		}
    		if (hasFileSize()) {
    			out.a(13, getFileSize());
    		}
    		if (hasSource()) {
    			out.a(14, getSource());
    		}
    		if (hasType()) {
    			out.a(15, getType());
    		}
    		if (hasAppsDownloadTimes()) {
    			out.a(16, getAppsDownloadTimes());
    		}
    		if (hasTopReason()) {
    			out.a(17, getTopReason());
    		}
    		if (hasIphoneTitle()) {
    			out.a(18, getIphoneTitle());
    		}
    		if (hasIphoneIcon()) {
    			out.a(19, getIphoneIcon());
    		}
    		if (hasIphoneCompanyName()) {
    			out.a(20, getIphoneCompanyName());
    		}
    		if (hasHasAndroid()) {
    			out.a(21, getHasAndroid());
    		}
    		if (hasIsAd()) {
    			out.a(22, getIsAd());
    		}
    		if (hasOpenUrl()) {
    			out.a(23, getOpenUrl());
    		}
    		if (hasRateNum())
    			out.a(24, getRateNum());
    	}

    	/**
    	 * Sums b.b(fieldNumber, value) over exactly the fields writeTo emits, then stores the total in
    	 * cachedSize as a side effect; with nothing set the result is 0.
    	 */
    	@Override
    	public final int getSerializedSize() {
    		int size = 0;
    		if (hasId()) {
    			// Each b.b call gets the same field number and value as the matching out.a call in
    			// writeTo, so the two stay in step.
    			size += b.b(1, getId());
    		}
    		if (hasAppsName()) {
    			size += b.b(2, getAppsName());
    		}
    		if (hasAppsAuthor()) {
    			size += b.b(3, getAppsAuthor());
    		}
    		if (hasAppsVersion()) {
    			size += b.b(4, getAppsVersion());
    		}
    		if (hasAppsIconURL()) {
    			size += b.b(5, getAppsIconURL());
    		}
    		if (hasAppsPrice()) {
    			size += b.b(6, getAppsPrice());
    		}
    		if (hasAppsDownloadURL()) {
    			size += b.b(7, getAppsDownloadURL());
    		}
    		if (hasAppsShortDescription()) {
    			size += b.b(8, getAppsShortDescription());
    		}
    		if (hasPackageName()) {
    			size += b.b(9, getPackageName());
    		}
    		if (hasIntVersion()) {
    			size += b.b(10, getIntVersion());
    		}
    		if (hasLikeNum()) {
    			size += b.b(11, getLikeNum());
    		}
    		if (hasSignature()) {
    			size += b.b(12, getSignature());
    		}
    		if (hasFileSize()) {
    			size += b.b(13, getFileSize());
    		}
    		if (hasSource()) {
    			size += b.b(14, getSource());
    		}
    		if (hasType()) {
    			size += b.b(15, getType());
    		}
    		if (hasAppsDownloadTimes()) {
    			size += b.b(16, getAppsDownloadTimes());
    		}
    		if (hasTopReason()) {
    			size += b.b(17, getTopReason());
    		}
    		if (hasIphoneTitle()) {
    			size += b.b(18, getIphoneTitle());
    		}
    		if (hasIphoneIcon()) {
    			size += b.b(19, getIphoneIcon());
    		}
    		if (hasIphoneCompanyName()) {
    			size += b.b(20, getIphoneCompanyName());
    		}
    		if (hasHasAndroid()) {
    			size += b.b(21, getHasAndroid());
    		}
    		if (hasIsAd()) {
    			// The returned value is discarded; only the presence flag affects the total here.
    			getIsAd();
    			// a bool field's size depends only on its tag
    			size += b.a(22);
    		}
    		if (hasOpenUrl()) {
    			size += b.b(23, getOpenUrl());
    		}
    		if (hasRateNum()) {
    			size += b.b(24, getRateNum());
    		}
    		// Storing the total is what lets getCachedSize skip recomputing it on later calls.
    		this.cachedSize = size;
    		return size;
    	}

    	/**
    	 * -1 means not yet computed. Only getSerializedSize writes a real value and only clear resets
    	 * it, so setters leave any earlier total in place.
    	 */
    	private int cachedSize = -1;

    	@Override
    	public final int getCachedSize() {
    		// The size is computed on the first call or after clear; otherwise the stored total is
    		// returned even if fields changed after it was computed.
    		if (this.cachedSize < 0) {
    			getSerializedSize();
    		}
    		return this.cachedSize;
    	}

    	/**
    	 * Overlays parsed fields onto the current state: fields missing from the input keep their
    	 * existing values, and a field seen twice keeps the later value because each setter
    	 * overwrites. The loop exits only on tag 0 or when parseUnknownField returns false.
    	 */
    	@Override
    	public final TopAppBean mergeFrom(a input) {
    		while (true) {
    			// Each tag is fieldNumber * 8 + wireType, as in the protobuf encoding: 8 = 1*8+0 for
    			// id, 18 = 2*8+2 for appsName, 130 = 16*8+2 for appsDownloadTimes.
    			int tag = input.a();
    			switch (tag) {
    				// A tag of 0 stops parsing and returns the message as filled so far.
    				case 0:
    					return this;
    				// Integer fields, with wire type 0, are read with c(); string fields, with wire
    				// type 2, are read with e().
    				case 8:
    					setId(input.c());
    					break;
    				case 18:
    					setAppsName(input.e());
    					break;
    				case 26:
    					setAppsAuthor(input.e());
    					break;
    				case 34:
    					setAppsVersion(input.e());
    					break;
    				case 42:
    					setAppsIconURL(input.e());
    					break;
    				case 50:
    					setAppsPrice(input.e());
    					break;
    				case 58:
    					setAppsDownloadURL(input.e());
    					break;
    				case 66:
    					setAppsShortDescription(input.e());
    					break;
    				case 74:
    					setPackageName(input.e());
    					break;
    				case 80:
    					setIntVersion(input.c());
    					break;
    				case 88:
    					setLikeNum(input.c());
    					break;
    				case 98:
    					setSignature(input.e());
    					break;
    				case 106:
    					setFileSize(input.e());
    					break;
    				case 112:
    					setSource(input.c());
    					break;
    				case 120:
    					setType(input.c());
    					break;
    				// From field 16 upward the tag exceeds 127, so as a varint it takes two bytes on
    				// the wire.
    				case 130:
    					setAppsDownloadTimes(input.e());
    					break;
    				case 138:
    					setTopReason(input.e());
    					break;
    				case 146:
    					setIphoneTitle(input.e());
    					break;
    				case 154:
    					setIphoneIcon(input.e());
    					break;
    				case 162:
    					setIphoneCompanyName(input.e());
    					break;
    				case 168:
    					setHasAndroid(input.c());
    					break;
    				// isAd is the only field read with d(); its tag is 176 = 22*8+0.
    				case 176:
    					setIsAd(input.d());
    					break;
    				case 186:
    					setOpenUrl(input.e());
    					break;
    				case 192:
    					setRateNum(input.c());
    					break;
    				// Other field numbers, or a known number with an unexpected wire type, come here:
    				// for example, id sent with wire type 2 gives tag 10, which matches no case. A
    				// false result from parseUnknownField ends parsing with the message as it stands,
    				// and true resumes the loop.
    				default:
    					if (!(parseUnknownField(input, tag)))
    						return this;
    					break;

    			}
    		}
    	}

    	/**
    	 * Setters raise the presence flag, store the value and return this for chaining; they do not
    	 * reset cachedSize.
    	 */
    	public final TopAppBean setId(int value) {
    		this.hasId = true;
    		this.id_ = value;
    		return this;
    	}

    	/**
    	 * String setters store the reference as given with the flag raised, and writeTo later passes
    	 * that same reference to out.a.
    	 */
    	public final TopAppBean setAppsName(String value) {
    		this.hasAppsName = true;
    		this.appsName_ = value;
    		return this;
    	}

    	public final TopAppBean setAppsAuthor(String value) {
    		this.hasAppsAuthor = true;
    		this.appsAuthor_ = value;
    		return this;
    	}

    	public final TopAppBean setAppsVersion(String value) {
    		this.hasAppsVersion = true;
    		this.appsVersion_ = value;
    		return this;
    	}

    	public final TopAppBean setAppsIconURL(String value) {
    		this.hasAppsIconURL = true;
    		this.appsIconURL_ = value;
    		return this;
    	}

    	public final TopAppBean setAppsPrice(String value) {
    		this.hasAppsPrice = true;
    		this.appsPrice_ = value;
    		return this;
    	}

    	public final TopAppBean setAppsDownloadURL(String value) {
    		this.hasAppsDownloadURL = true;
    		this.appsDownloadURL_ = value;
    		return this;
    	}

    	public final TopAppBean setAppsShortDescription(
    			String value) {
    		this.hasAppsShortDescription = true;
    		this.appsShortDescription_ = value;
    		return this;
    	}

    	public final TopAppBean setPackageName(String value) {
    		this.hasPackageName = true;
    		this.packageName_ = value;
    		return this;
    	}

    	public final TopAppBean setIntVersion(int value) {
    		this.hasIntVersion = true;
    		this.intVersion_ = value;
    		return this;
    	}

    	public final TopAppBean setLikeNum(int value) {
    		this.hasLikeNum = true;
    		this.likeNum_ = value;
    		return this;
    	}

    	public final TopAppBean setSignature(String value) {
    		this.hasSignature = true;
    		this.signature_ = value;
    		return this;
    	}

    	public final TopAppBean setFileSize(String value) {
    		this.hasFileSize = true;
    		this.fileSize_ = value;
    		return this;
    	}

    	public final TopAppBean setSource(int value) {
    		this.hasSource = true;
    		this.source_ = value;
    		return this;
    	}

    	public final TopAppBean setType(int value) {
    		this.hasType = true;
    		this.type_ = value;
    		return this;
    	}

    	public final TopAppBean setAppsDownloadTimes(String value) {
    		this.hasAppsDownloadTimes = true;
    		this.appsDownloadTimes_ = value;
    		return this;
    	}

    	public final TopAppBean setTopReason(String value) {
    		this.hasTopReason = true;
    		this.topReason_ = value;
    		return this;
    	}

    	public final TopAppBean setIphoneTitle(String value) {
    		this.hasIphoneTitle = true;
    		this.iphoneTitle_ = value;
    		return this;
    	}

    	public final TopAppBean setIphoneIcon(String value) {
    		this.hasIphoneIcon = true;
    		this.iphoneIcon_ = value;
    		return this;
    	}

    	public final TopAppBean setIphoneCompanyName(String value) {
    		this.hasIphoneCompanyName = true;
    		this.iphoneCompanyName_ = value;
    		return this;
    	}

    	/**
    	 * Stores into hasAndroid_ but raises hasHasAndroid, following the has-prefix pattern used for
    	 * every flag.
    	 */
    	public final TopAppBean setHasAndroid(int value) {
    		this.hasHasAndroid = true;
    		this.hasAndroid_ = value;
    		return this;
    	}

    	public final TopAppBean setIsAd(boolean value) {
    		this.hasIsAd = true;
    		this.isAd_ = value;
    		return this;
    	}

    	public final TopAppBean setOpenUrl(String value) {
    		this.hasOpenUrl = true;
    		this.openUrl_ = value;
    		return this;
    	}

    	public final TopAppBean setRateNum(int value) {
    		this.hasRateNum = true;
    		this.rateNum_ = value;
    		return this;
    	}

    	/**
    	 * Each clear method drops the presence flag and restores the field's initial default: 0 for
    	 * ints, the empty string for strings and false for isAd. The message then behaves as if the
    	 * field had never been set.
    	 */
    	public final TopAppBean clearId() {
    		this.hasId = false;
    		this.id_ = 0;
    		return this;
    	}

    	public final TopAppBean clearAppsName() {
    		this.hasAppsName = false;
    		this.appsName_ = "";
    		return this;
    	}

    	public final TopAppBean clearAppsAuthor() {
    		this.hasAppsAuthor = false;
    		this.appsAuthor_ = "";
    		return this;
    	}

    	public final TopAppBean clearAppsVersion() {
    		this.hasAppsVersion = false;
    		this.appsVersion_ = "";
    		return this;
    	}

    	public final TopAppBean clearAppsIconURL() {
    		this.hasAppsIconURL = false;
    		this.appsIconURL_ = "";
    		return this;
    	}

    	public final TopAppBean clearAppsPrice() {
    		this.hasAppsPrice = false;
    		this.appsPrice_ = "";
    		return this;
    	}

    	public final TopAppBean clearAppsDownloadURL() {
    		this.hasAppsDownloadURL = false;
    		this.appsDownloadURL_ = "";
    		return this;
    	}

    	public final TopAppBean clearAppsShortDescription() {
    		this.hasAppsShortDescription = false;
    		this.appsShortDescription_ = "";
    		return this;
    	}

    	public final TopAppBean clearPackageName() {
    		this.hasPackageName = false;
    		this.packageName_ = "";
    		return this;
    	}

    	public final TopAppBean clearIntVersion() {
    		this.hasIntVersion = false;
    		this.intVersion_ = 0;
    		return this;
    	}

    	public final TopAppBean clearLikeNum() {
    		this.hasLikeNum = false;
    		this.likeNum_ = 0;
    		return this;
    	}

    	public final TopAppBean clearSignature() {
    		this.hasSignature = false;
    		this.signature_ = "";
    		return this;
    	}

    	public final TopAppBean clearFileSize() {
    		this.hasFileSize = false;
    		this.fileSize_ = "";
    		return this;
    	}

    	public final TopAppBean clearSource() {
    		this.hasSource = false;
    		this.source_ = 0;
    		return this;
    	}

    	public final TopAppBean clearType() {
    		this.hasType = false;
    		this.type_ = 0;
    		return this;
    	}

    	public final TopAppBean clearAppsDownloadTimes() {
    		this.hasAppsDownloadTimes = false;
    		this.appsDownloadTimes_ = "";
    		return this;
    	}

    	public final TopAppBean clearTopReason() {
    		this.hasTopReason = false;
    		this.topReason_ = "";
    		return this;
    	}

    	public final TopAppBean clearIphoneTitle() {
    		this.hasIphoneTitle = false;
    		this.iphoneTitle_ = "";
    		return this;
    	}

    	public final TopAppBean clearIphoneIcon() {
    		this.hasIphoneIcon = false;
    		this.iphoneIcon_ = "";
    		return this;
    	}

    	public final TopAppBean clearIphoneCompanyName() {
    		this.hasIphoneCompanyName = false;
    		this.iphoneCompanyName_ = "";
    		return this;
    	}

    	public final TopAppBean clearHasAndroid() {
    		this.hasHasAndroid = false;
    		this.hasAndroid_ = 0;
    		return this;
    	}

    	public final TopAppBean clearIsAd() {
    		this.hasIsAd = false;
    		this.isAd_ = false;
    		return this;
    	}

    	public final TopAppBean clearOpenUrl() {
    		this.hasOpenUrl = false;
    		this.openUrl_ = "";
    		return this;
    	}

    	public final TopAppBean clearRateNum() {
    		this.hasRateNum = false;
    		this.rateNum_ = 0;
    		return this;
    	}

    	/**
    	 * Fields come in pairs of presence flag and value. Flags start false by the Java default, and
    	 * values start at the same defaults that the clear methods restore.
    	 */
    	private boolean hasId;
    	private int id_ = 0;
    	private boolean hasAppsName;
    	private String appsName_ = "";
    	private boolean hasAppsAuthor;
    	private String appsAuthor_ = "";
    	private boolean hasAppsVersion;
    	private String appsVersion_ = "";
    	private boolean hasAppsIconURL;
    	private String appsIconURL_ = "";
    	private boolean hasAppsPrice;
    	private String appsPrice_ = "";
    	private boolean hasAppsDownloadURL;
    	private String appsDownloadURL_ = "";
    	private boolean hasAppsShortDescription;
    	private String appsShortDescription_ = "";
    	private boolean hasPackageName;
    	private String packageName_ = "";
    	private boolean hasIntVersion;
    	private int intVersion_ = 0;
    	private boolean hasLikeNum;
    	private int likeNum_ = 0;
    	private boolean hasSignature;
    	private String signature_ = "";
    	private boolean hasFileSize;
    	private String fileSize_ = "";
    	private boolean hasSource;
    	private int source_ = 0;
    	private boolean hasType;
    	private int type_ = 0;
    	private boolean hasAppsDownloadTimes;
    	private String appsDownloadTimes_ = "";
    	private boolean hasTopReason;
    	private String topReason_ = "";
    	private boolean hasIphoneTitle;
    	private String iphoneTitle_ = "";
    	private boolean hasIphoneIcon;
    	private String iphoneIcon_ = "";
    	private boolean hasIphoneCompanyName;
    	private String iphoneCompanyName_ = "";
    	private boolean hasHasAndroid;
    	/**
    	 * Integer value for field 21, despite its boolean-sounding name.
    	 */
    	private int hasAndroid_ = 0;
    	private boolean hasIsAd;
    	private boolean isAd_ = false;
    	private boolean hasOpenUrl;
    	private String openUrl_ = "";
    	private boolean hasRateNum;
    	/**
    	 * This is the last of the 24 pairs. Adding a field means adding a pair here, plus matching
    	 * getter, has, set and clear methods, a constant, a branch in both writeTo and
    	 * getSerializedSize, a case in mergeFrom and a call in clear.
    	 */
    	private int rateNum_ = 0;
    }
}

/*
 * Holds one recommendation entry as twelve optional fields. Each field is paired with a boolean
 * presence flag: its setter sets the flag, and its clear method resets it to false and restores a
 * default of empty string, zero or null. The static parseFrom methods build a fresh instance and
 * fill it through mergeFrom, which dispatches on tags to the setters. writeTo and
 * getSerializedSize then walk the same fields in field-number order and touch only those whose
 * flag is set. Field 11 nests an AppListItemBean, so validation, writing and sizing also reach
 * into that object.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

public final class RecommenBeanProto {
    /**
     * Private constructor, so only the nested RecommenBean type is used from outside.
     */
    private RecommenBeanProto() {}

    /**
     * <pre>
     *  推荐页，推荐项目数据结构
     * </pre>
     */
    public static final class RecommenBean extends e {

    	/**
    	 * Builds a new empty instance and merges everything from input into it, so fields absent
    	 * from the stream keep their defaults and their has-flags stay false.
    	 */
    	public static RecommenBean parseFrom(a input) {
            return new RecommenBean().mergeFrom(input);
        }

    	/**
    	 * Delegates to the inherited mergeFrom(byte[]) on a fresh instance and casts the result
    	 * back to RecommenBean.
    	 */
    	public static RecommenBean parseFrom(byte[] data) {
            return (RecommenBean) new RecommenBean().mergeFrom(data);
        }

    	/**
    	 * mergeFrom's case labels are these numbers times eight plus a wire type; for example
    	 * TITLE 2 gives 2*8+2 = 18, TYPE 4 gives 4*8+0 = 32 and PICKTYPE 12 gives 12*8+0 = 96.
    	 */
    	public static final int IMAGEURL_FIELD_NUMBER = 1;
    	public static final int TITLE_FIELD_NUMBER = 2;
    	public static final int DESCRIPTION_FIELD_NUMBER = 3;
    	public static final int TYPE_FIELD_NUMBER = 4;
    	public static final int ID_FIELD_NUMBER = 5;
    	public static final int RETURNURL_FIELD_NUMBER = 6;
    	public static final int TOPICNAME_FIELD_NUMBER = 7;
    	public static final int TOPICDESCRIPTION_FIELD_NUMBER = 8;
    	public static final int TOPICURL_FIELD_NUMBER = 9;
    	public static final int TOPICSHAREURL_FIELD_NUMBER = 10;
    	public static final int APP_FIELD_NUMBER = 11;
    	public static final int PICKTYPE_FIELD_NUMBER = 12;
    	/**
    	 * Each value has its own has-flag, so a field explicitly set to its default (for example
    	 * setTitle("")) is still written, while a field never set is skipped.
    	 */
    	private boolean hasImageUrl;
    	private String imageUrl_ = "";
    	private boolean hasTitle;
    	private String title_ = "";


    	private boolean hasDescription;
    	private String description_ = "";

    	private boolean hasType;
    	private int type_ = 0;


    	private boolean hasID;
    	private int iD_ = 0;

    	private boolean hasReturnURL;
    	private String returnURL_ = "";


    	private boolean hasTopicName;
    	private String topicName_ = "";


    	private boolean hasTopicDescription;
    	private String topicDescription_ = "";

    	private boolean hasTopicUrl;
    	private String topicUrl_ = "";

    	private boolean hasTopicShareUrl;
    	private String topicShareUrl_ = "";

    	private boolean hasApp;
    	/**
    	 * app_ is null whenever hasApp is false, and setApp refuses null, so getApp returns
    	 * non-null exactly when hasApp() is true.
    	 */
    	private AppListItemBeanProto.AppListItemBean app_ = null;

    	private boolean hasPickType;
    	private int pickType_ = 0;

    	public final boolean hasImageUrl() { return hasImageUrl; }
    	public final  String getImageUrl() { return imageUrl_; }

    	public final boolean hasTitle() { return hasTitle; }
    	public final  String getTitle() { return title_; }

    	public final boolean hasDescription() { return hasDescription; }
    	public final  String getDescription() { return description_; }

    	public final boolean hasType() { return hasType; }
    	public final  int getType() { return type_; }

    	public final boolean hasID() { return hasID; }
    	public final  int getID() { return iD_; }
	
    	public final boolean hasReturnURL() { return hasReturnURL; }
    	public final  String getReturnURL() { return returnURL_; }
	

    	public final boolean hasTopicName() { return hasTopicName; }
    	public final  String getTopicName() { return topicName_; }
	

    	public final boolean hasTopicDescription() { return hasTopicDescription; }
    	public final  String getTopicDescription() { return topicDescription_; }
	
    	public final boolean hasTopicUrl() { return hasTopicUrl; }
    	public final  String getTopicUrl() { return topicUrl_; }
	
    	public final boolean hasTopicShareUrl() { return hasTopicShareUrl; }
    	public final  String getTopicShareUrl() { return topicShareUrl_; }
	

    	public final boolean hasApp() { return hasApp; }
    	/**
    	 * Returns null when no app has been set, so check hasApp first.
    	 */
    	public final AppListItemBeanProto.AppListItemBean getApp() { return app_; }
	
    	public final boolean hasPickType() { return hasPickType; }
    	public final  int getPickType() { return pickType_; }
	
    	/**
    	 * Only the nested app can make this false: with no app set the message counts as
    	 * initialized, otherwise the answer comes from AppListItemBean.isInitialized.
    	 */
    	public final boolean isInitialized() {
    		if (!hasApp()) return true;
    		return getApp().isInitialized();
    	}
	
    	@Override
    	public final void writeTo(b output)
    			throws IOException {
    		// Fields go out in ascending field-number order, and only those whose has-flag is set;
    		// the getter's return type picks the String, int or message overload of output.a.
    		if (hasImageUrl()) {
    			output.a(1, getImageUrl());
    		}
    		if (hasTitle()) {
    			output.a(2, getTitle());
    		}
    		if (hasDescription()) {
    			output.a(3, getDescription());
    		}
    		if (hasType()) {
    			output.a(4, getType());
    		}
    		if (hasID()) {
    			output.a(5, getID());
    		}
    		if (hasReturnURL()) {
    			output.a(6, getReturnURL());
    		}
    		if (hasTopicName()) {
    			output.a(7, getTopicName());
    		}
    		if (hasTopicDescription()) {
    			output.a(8, getTopicDescription());
    		}
    		if (hasTopicUrl()) {
    			output.a(9, getTopicUrl());
    		}
    		if (hasTopicShareUrl()) {
    			output.a(10, getTopicShareUrl());
    		}
    		if (hasApp()) {
    			output.a(11, getApp());
    		}
    		if (hasPickType()) {
    			output.a(12, getPickType());
    		}
    	}
	
    	/**
    	 * -1 marks the size as not yet computed. Only getSerializedSize stores a real value and
    	 * only clear resets it, so after a setter the cached value stays at the last computed size
    	 * until getSerializedSize runs again.
    	 */
    	private int cachedSize = -1;
    	@Override
    	public final int getCachedSize() {
    		if (cachedSize < 0) {
    			// getSerializedSize sets cachedSize
    			getSerializedSize();
    		}
    		return cachedSize;
    	}

    	@Override
    	public final int getSerializedSize() {
    		// Sums a b.b term for exactly the present fields that writeTo visits, in the same
    		// order; when a field is added, both methods need the matching branch.
    		int size = 0;
    		if (hasImageUrl()) {
    			size += b.b(1, getImageUrl());
    		}
    		if (hasTitle()) {
    			size += b.b(2, getTitle());
    		}
    		if (hasDescription()) {
    			size += b.b(3, getDescription());
    		}
    		if (hasType()) {
    			size += b.b(4, getType());
    		}
    		if (hasID()) {
    			size += b.b(5, getID());
    		}
    		if (hasReturnURL()) {
    			size += b.b(6, getReturnURL());
    		}
    		if (hasTopicName()) {
    			size += b.b(7, getTopicName());
    		}
    		if (hasTopicDescription()) {
    			size += b.b(8, getTopicDescription());
    		}
    		if (hasTopicUrl()) {
    			size += b.b(9, getTopicUrl());
    		}
    		if (hasTopicShareUrl()) {
    			size += b.b(10, getTopicShareUrl());
    		}
    		if (hasApp()) {
    			size += b.b(11, getApp());
    		}
    		if (hasPickType()) {
    			size += b.b(12, getPickType());
    		}
    		// Stores the total so getCachedSize can return it without recomputing.
    		cachedSize = size;
    		return size;
    	}

    	@Override
    	public final RecommenBean mergeFrom(a input) {
    		// Loops until the tag is 0, or until parseUnknownField returns false for an unmatched
    		// tag. A repeated tag overwrites: a stream with field 2 twice leaves the second title,
    		// with hasTitle true. Fields already set before the call and absent from the stream
    		// keep their values, so merging into a used instance combines both.
    		while (true) {
    			int tag = input.a();
    			switch (tag) {
    			case 0:
    				return this;
    			default: {
    				if (!parseUnknownField(input, tag)) {
    					return this;
    				}
    				break;
    			}
    			case 10: {
    				setImageUrl(input.e());
    				break;
    			}
    			case 18: {
    				setTitle(input.e());
    				break;
    			}
    			case 26: {
    				setDescription(input.e());
    				break;
    			}
    			case 32: {
    				setType(input.c());
    				break;
    			}
    			case 40: {
    				setID(input.c());
    				break;
    			}
    			case 50: {
    				setReturnURL(input.e());
    				break;
    			}
    			case 58: {
    				setTopicName(input.e());
    				break;
    			}
    			case 66: {
    				setTopicDescription(input.e());
    				break;
    			}
    			case 74: {
    				setTopicUrl(input.e());
    				break;
    			}
    			case 82: {
    				setTopicShareUrl(input.e());
    				break;
    			}
    			case 90: {
    				// Tag 90 (11*8+2) carries the nested app. A fresh AppListItemBean is filled by
    				// input.a and then replaces any app_ already held, rather than being merged
    				// into it.
    				AppListItemBeanProto.AppListItemBean subBuilder = new AppListItemBeanProto.AppListItemBean();
    				input.a(subBuilder);
    				setApp(subBuilder);
    				break;
    			}
    			case 96: {
    				setPickType(input.c());
    				break;
    			}
    			}
    		}
    	}
    	/**
    	 * Each setter marks its field present and returns this, so calls can be chained.
    	 */
    	public final RecommenBean setImageUrl(String value) {
    		hasImageUrl = true;
    		imageUrl_ = value;
    		return this;
    }
    	/**
    	 * Each clear method restores the field's default and drops its has-flag, so writeTo and
    	 * getSerializedSize skip the field.
    	 */
    	public final RecommenBean clearImageUrl() {
    		hasImageUrl = false;
    		imageUrl_ = "";
    		return this;
    	}
    	public final RecommenBean setTitle(String value) {
    		hasTitle = true;
    		title_ = value;
    		return this;
    	}
    	public final RecommenBean clearTitle() {
    		hasTitle = false;
    		title_ = "";
    		return this;
    	}
    	public final RecommenBean setDescription(String value) {
    		hasDescription = true;
    		description_ = value;
    		return this;
    	}
    	public final RecommenBean clearDescription() {
    		hasDescription = false;
    		description_ = "";
    		return this;
    	}
    	public final RecommenBean setType(int value) {
    		hasType = true;
    		type_ = value;
    		return this;
    	}
    	public final RecommenBean clearType() {
    		hasType = false;
    		type_ = 0;
    		return this;
    	}
    	public final RecommenBean setID(int value) {
    		hasID = true;
    		iD_ = value;
    		return this;
    	}
    	public final RecommenBean clearID() {
    		hasID = false;
    		iD_ = 0;
    		return this;
    	}
	
    	public final RecommenBean setReturnURL(String value) {
    		hasReturnURL = true;
    		returnURL_ = value;
    		return this;
    	}
    	public final RecommenBean clearReturnURL() {
    		hasReturnURL = false;
    		returnURL_ = "";
    		return this;
    	}
	
    	public final RecommenBean setTopicName(String value) {
    		hasTopicName = true;
    		topicName_ = value;
    		return this;
    	}
    	public final RecommenBean clearTopicName() {
    		hasTopicName = false;
    		topicName_ = "";
    		return this;
    	}
	
    	public final RecommenBean setTopicDescription(String value) {
    		hasTopicDescription = true;
    		topicDescription_ = value;
    		return this;
    	}
    	public final RecommenBean clearTopicDescription() {
    		hasTopicDescription = false;
    		topicDescription_ = "";
    		return this;
    	}
	
    	public final RecommenBean setTopicUrl(String value) {
    		hasTopicUrl = true;
    		topicUrl_ = value;
    		return this;
    	}
    	public final RecommenBean clearTopicUrl() {
    		hasTopicUrl = false;
    		topicUrl_ = "";
    		return this;
    	}
	
    	public final RecommenBean setTopicShareUrl(String value) {
    		hasTopicShareUrl = true;
    		topicShareUrl_ = value;
    		return this;
    	}
    	public final RecommenBean clearTopicShareUrl() {
    		hasTopicShareUrl = false;
    		topicShareUrl_ = "";
    		return this;
    	}
	
    	/**
    	 * The only setter that checks for null. This keeps app_ non-null whenever hasApp is true,
    	 * which lets isInitialized, writeTo and getSerializedSize call getApp without a null test.
    	 */
    	public final RecommenBean setApp(AppListItemBeanProto.AppListItemBean value) {
    		if (value == null) {
    			throw new NullPointerException();
    		}
    		hasApp = true;
    		app_ = value;
    		return this;
    	}
    	public final RecommenBean clearApp() {
    		hasApp = false;
    		app_ = null;
    		return this;
    	}
    	public final RecommenBean setPickType(int value) {
    		hasPickType = true;
    		pickType_ = value;
    		return this;
    	}
    	public final RecommenBean clearPickType() {
    		hasPickType = false;
    		pickType_ = 0;
    		return this;
    	}
    	/**
    	 * Resets every field through its clear method and also marks the cached size unknown. The
    	 * next getCachedSize then recomputes it, giving 0 for the now empty message.
    	 */
    	public final RecommenBean clear() {
    		clearImageUrl();
    		clearTitle();
    		clearDescription();
    		clearType();
    		clearID();
    		clearReturnURL();
    		clearTopicName();
    		clearTopicDescription();
    		clearTopicUrl();
    		clearTopicShareUrl();
    		clearApp();
    		clearPickType();
    		cachedSize = -1;
    		return this;
    	}
    }
}

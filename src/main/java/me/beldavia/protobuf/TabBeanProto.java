/*
 * Holds a tab entry of three ints and one string, each optional with its own has-flag. parseFrom
 * creates a fresh instance and fills it via mergeFrom, which maps tags 8, 18, 24 and 32 to the
 * setters. writeTo and getSerializedSize visit only present fields, in field-number order, and
 * getSerializedSize stores its total for getCachedSize. There are no required or nested fields, so
 * isInitialized is always true.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

public final class TabBeanProto {
    private TabBeanProto() {}

    public static final class TabBean extends e {

    	public static TabBean parseFrom(a input) {
            return new TabBean().mergeFrom(input);
        }

    	public static TabBean parseFrom(byte[] data) {
            return (TabBean) new TabBean().mergeFrom(data);
        }

    	/**
    	 * mergeFrom's tags derive from these numbers: id 1*8+0 = 8, name 2*8+2 = 18, type 3*8+0 =
    	 * 24, extraListId 4*8+0 = 32.
    	 */
    	public static final int ID_FIELD_NUMBER = 1;
    	public static final int NAME_FIELD_NUMBER = 2;
    	public static final int TYPE_FIELD_NUMBER = 3;
    	public static final int EXTRALISTID_FIELD_NUMBER = 4;
    	/**
    	 * The flags separate an unset field from one set to its default; for example, setId(0)
    	 * still makes hasId true, so field 1 is written.
    	 */
    	private boolean hasId;
    	private int id_ = 0;
    	private boolean hasName;
    	private String name_ = "";


    	private boolean hasType;
    	private int type_ = 0;

    	private boolean hasExtraListId;
    	private int extraListId_ = 0;


    	public final boolean hasId() { return hasId; }
    	public final  int getId() { return id_; }

    	public final boolean hasName() { return hasName; }
    	public final  String getName() { return name_; }
	
    	public final boolean hasType() { return hasType; }
    	public final  int getType() { return type_; }
	
    	public final boolean hasExtraListId() { return hasExtraListId; }
    	public final  int getExtraListId() { return extraListId_; }
		
    	public final boolean isInitialized() {
    		return true;
    	}
	
    	@Override
    	public final void writeTo(b output)
    			throws IOException {
    		if (hasId()) {
    			output.a(ID_FIELD_NUMBER, getId());
    		}
    		if (hasName()) {
    			output.a(NAME_FIELD_NUMBER, getName());
    		}
    		if (hasType()) {
    			output.a(TYPE_FIELD_NUMBER, getType());
    		}
    		if (hasExtraListId()) {
    			output.a(EXTRALISTID_FIELD_NUMBER, getExtraListId());
    		}
    	}
	
    	/**
    	 * -1 means not computed. Setters do not reset it, and only clear and getSerializedSize
    	 * change it, so getCachedSize can lag behind a later setter call.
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
    		int size = 0;
    		if (hasId()) {
    			size += b.b(ID_FIELD_NUMBER, getId());
    		}
    		if (hasName()) {
    			size += b.b(NAME_FIELD_NUMBER, getName());
    		}
    		if (hasType()) {
    			size += b.b(TYPE_FIELD_NUMBER, getType());
    		}
    		if (hasExtraListId()) {
    			size += b.b(EXTRALISTID_FIELD_NUMBER, getExtraListId());
    		}
    		cachedSize = size;
    		return size;
    	}

    	@Override
    	public final TabBean mergeFrom(a input) {
    		// Runs until tag 0, or until parseUnknownField returns false. A repeated tag
    		// overwrites the earlier value, and fields missing from the input keep what they held
    		// before.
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
    			case 8: {
    				setId(input.c());
    				break;
    			}
    			case 18: {
    				setName(input.e());
    				break;
    			}
    			case 24: {
    				setType(input.c());
    				break;
    			}
    			case 32: {
    				setExtraListId(input.c());
    				break;
    			}
    			}
    		}
    	}
	
    	/**
    	 * Marks id present and returns this for chaining.
    	 */
    	public final TabBean setId(int for_value) {
    		hasId = true;
    		id_ = for_value;
    		return this;
    	}
    	/**
    	 * Restores the default and drops the flag, so writeTo skips field 1.
    	 */
    	public final TabBean clearId() {
    		hasId = false;
    		id_ = 0;
    		return this;
    	}
	
    	public final TabBean setName(String for_value) {
    		hasName = true;
    		name_ = for_value;
    		return this;
    	}
    	public final TabBean clearName() {
    		hasName = false;
    		name_ = "";
    		return this;
    	}
	
	
    	public final TabBean setType(int for_value) {
    		hasType = true;
    		type_ = for_value;
    		return this;
    	}
    	public final TabBean clearType() {
    		hasType = false;
    		type_ = 0;
    		return this;
    	}
	
    	public final TabBean setExtraListId(int for_value) {
    		hasExtraListId = true;
    		extraListId_ = for_value;
    		return this;
    	}
    	public final TabBean clearExtraListId() {
    		hasExtraListId = false;
    		extraListId_ = 0;
    		return this;
    	}
	
    	/**
    	 * Clears each field and invalidates the cached size, so the next getCachedSize returns a
    	 * freshly computed 0.
    	 */
    	public final TabBean clear() {
    		clearId();
    		clearName();
    		clearType();
    		clearExtraListId();
    		cachedSize = -1;
    		return this;
    	}	
    }
}

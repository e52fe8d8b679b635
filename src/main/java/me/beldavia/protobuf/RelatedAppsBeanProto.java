/*
 * Holds a list of related app entries plus an optional flag saying whether more entries exist.
 * mergeFrom appends each nested app found under tag 10 through addAppList and sets the flag from
 * tag 16. writeTo and getSerializedSize walk the list in order and then handle the flag if it is
 * present. The list starts as the shared Collections.emptyList() and is swapped for an ArrayList
 * on the first add.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RelatedAppsBeanProto {
    private RelatedAppsBeanProto() {}

    public static final class RelatedAppsBean extends e {

    	public static RelatedAppsBean parseFrom(a input) {
            return new RelatedAppsBean().mergeFrom(input);
        }

    	public static RelatedAppsBean parseFrom(byte[] data) {
            return (RelatedAppsBean) new RelatedAppsBean().mergeFrom(data);
        }

    	public static final int APPLIST_FIELD_NUMBER = 1;
        public static final int MORE_FIELD_NUMBER = 2;
    
    	// 回取List
    	private List appList_ = Collections.emptyList();

    	/**
    	 * Returns 0 while the list is still the initial empty list.
    	 */
    	public final  int getAppListCount() { return appList_.size(); }

    	/**
    	 * Returns the list field itself, so changes made through it show up in later writeTo and
    	 * getSerializedSize calls.
    	 */
    	public final List getAppListList() {
    		return appList_;
    	}

    	public final AppListItemBeanProto.AppListItemBean getAppList(int index) {
    		return (AppListItemBeanProto.AppListItemBean) appList_.get(index);
    	}

    	/**
    	 * Rejects null. On the first add, or the first add after clearAppList, the empty list is
    	 * replaced by a new ArrayList before appending, since Collections.emptyList() cannot be
    	 * modified.
    	 */
    	public final RelatedAppsBean addAppList(
    			AppListItemBeanProto.AppListItemBean for_value) {
    		if (for_value == null) {
    			throw new NullPointerException();
    		}
    		if (appList_.isEmpty()) {
    			appList_ = new ArrayList();
    		}
    		appList_.add(for_value);
    		return this;
    	}

    	public final RelatedAppsBean clearAppList() {
    		appList_ = Collections.emptyList();
    		return this;
    	}

    	// 标志是否还有更多
    	private boolean hasMore;

    	/**
    	 * more_ is false both when unset and when set to false; only hasMore tells the two apart.
    	 */
    	private boolean more_ = false;
	
        /**
         * 设置是否还有更多
         * @param more
         * @return
         */
        public final RelatedAppsBean setMore(boolean more) {
    		hasMore = true;
    		more_ = more;
    		return this;
    	}
    
    	/**
    	 * 是否有更多
    	 * @return
    	 */
    	public final  boolean hasMore() { return hasMore; }
    	/**
    	 * 回取更多
    	 * @return
    	 */
    	public final  boolean getMore() { return more_; }
	
        public final RelatedAppsBean clearMore() {
            hasMore = false;
            more_ = false;
            return this;
        }
	
    	/**
    	 * True only if every listed app reports itself initialized; an empty list gives true.
    	 */
    	public final boolean isInitialized() {
    		for (AppListItemBeanProto.AppListItemBean item : (List<AppListItemBeanProto.AppListItemBean>) getAppListList()) {
    			if (!item.isInitialized())
    				return false;
    		}
    		return true;
    	}
	
    	@Override
    	public final void writeTo(b output) throws IOException {
    		// Each list entry is written as its own field-1 record in list order, followed by the
    		// more flag when it is present.
    		for (AppListItemBeanProto.AppListItemBean item : (List<AppListItemBeanProto.AppListItemBean>) getAppListList()) {
    			output.a(APPLIST_FIELD_NUMBER, item);
    		}
    		if (hasMore()) {
    			output.a(MORE_FIELD_NUMBER, getMore());
    		}

    	}
	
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
    		for (AppListItemBeanProto.AppListItemBean item : (List<AppListItemBeanProto.AppListItemBean>) getAppListList()) {
    			size += b.b(APPLIST_FIELD_NUMBER, item);
    		}
    		if (hasMore()) {
    			size += b.a(MORE_FIELD_NUMBER);
    		}
    		cachedSize = size;
    		return size;
    	}

    	@Override
    	public final RelatedAppsBean mergeFrom(a input) {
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
    			// Tag 10 (1*8+2): each occurrence appends, so merging twice accumulates entries
    			// instead of replacing them, while tag 16 (2*8+0) overwrites the flag.
    			case 10: {
    				AppListItemBeanProto.AppListItemBean for_value = new AppListItemBeanProto.AppListItemBean();
    				input.a(for_value);
    				addAppList(for_value);
    				break;
    			}
    			case 16: {
    				setMore(input.d());
    				break;
    			}
    			}
    		}
    	}
	
    	/**
    	 * Empties the list, unsets the flag and invalidates the cached size.
    	 */
    	public final RelatedAppsBean clear() {
    		clearAppList();
    		clearMore();
    		cachedSize = -1;
    		return this;
    	}

    	/**
    	 * Replaces an element in place by passing index straight to List.set, so index must point
    	 * at an element already added through addAppList or mergeFrom.
    	 */
    	public final  RelatedAppsBean setAppList(
    			int index, AppListItemBeanProto.AppListItemBean for_value) {
    		if (for_value == null) {
    			throw new NullPointerException();
    		}
    		appList_.set(index, for_value);
    		return this;
    	}
    }
}

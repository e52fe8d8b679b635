/*
 * Holds a repeated list of keyword strings, all under field 1. mergeFrom appends each tag-10
 * string through addKeyword, and writeTo emits every keyword in list order. getSerializedSize adds
 * the per-string b.a terms to one tag byte per entry and caches the total for getCachedSize. The
 * list begins as the shared Collections.emptyList() and becomes an ArrayList on the first add.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchRecommendKeywordListProto {
    private SearchRecommendKeywordListProto() {}

    /**
     * <pre>
     * 推荐搜索关键词结构
     * </pre>
     */
    public static final class SearchRecommendKeywordList extends
        e {

    	public static SearchRecommendKeywordList parseFrom(a input) {
            return new SearchRecommendKeywordList().mergeFrom(input);
        }

    	public static SearchRecommendKeywordList parseFrom(byte[] data) {
            return (SearchRecommendKeywordList) new SearchRecommendKeywordList().mergeFrom(data);
        }

    	public static final int KEYWORD_FIELD_NUMBER = 1;
    
    	//回取List
        private List keyword_ = Collections.emptyList();

        public final  int getKeywordCount() { return keyword_.size(); }

        /**
         * Returns the list field itself; before the first add this is the unmodifiable empty list.
         */
        public final List getKeywordList() {
            return keyword_;
        }
    
        public final String getKeyword(int index) {
            return (String) keyword_.get(index);
        }
    
        /**
         * Null keywords are refused. An empty list is swapped for a new ArrayList before
         * appending, because the initial Collections.emptyList() cannot be modified.
         */
        public final  SearchRecommendKeywordList addKeyword(String for_value) {
            if (for_value == null) {
                throw new NullPointerException();
            }
            if (keyword_.isEmpty()) {
                keyword_ = new ArrayList();
            }
            keyword_.add(for_value);
            return this;
        }
    
        public final SearchRecommendKeywordList clearKeyword() {
            keyword_ = Collections.emptyList();
            return this;
        }
    
    	/**
    	 * Always true, since there are no required or nested fields to check.
    	 */
    	public final boolean isInitialized() {
    		 return true;
    	}
	
    	@Override
    	public final void writeTo(b output)
    			throws IOException {
    		for (String keyword : (List<String>) getKeywordList()) {
    			   output.a(KEYWORD_FIELD_NUMBER, keyword);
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
    		// Example: keywords "ab" and "c" give b.a("ab") + b.a("c"), plus 2 for the two tag
    		// bytes added below.
    		int size = 0;
    		for (String keyword : (List<String>) getKeywordList()) {
    			size += b.a(keyword);
    		}
    		// one tag byte per keyword
    		size += getKeywordList().size() * 1;
    		cachedSize = size;
    		return size;
    	}

    	@Override
    	public final SearchRecommendKeywordList mergeFrom(a input) {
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
    			// Tag 10 (1*8+2): every occurrence appends, so duplicates are kept and repeated
    			// merges accumulate.
    			case 10: {
    				addKeyword(input.e());
    				break;
    			}
    			}
    		}
    	}
	
	
    	/**
    	 * Overwrites an existing entry, so index must be below getKeywordCount(); null is refused,
    	 * as in addKeyword.
    	 */
    	public final  SearchRecommendKeywordList setKeyword(int index, String for_value) {
            if (for_value == null) {
                throw new NullPointerException();
            }
            keyword_.set(index, for_value);
            return this;
        }
	
    	/**
    	 * Also resets cachedSize to -1, so the next getCachedSize recomputes it.
    	 */
    	public final SearchRecommendKeywordList clear() {
    		clearKeyword();
    		cachedSize = -1;
    		return this;
    	}
    }
}

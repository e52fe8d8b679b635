/*
 * Access-ordered map that deletes the least recently used file from the owning cache's directory
 * once more than 300 entries are held.
 */
package me.beldavia.client.cache;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruFileMap extends LinkedHashMap {

	private int maxEntries = 100;
	
	private FileCache cache;
	
	public LruFileMap(FileCache cache) {
	    super(70, 0.75f, true);
	    
	    this.maxEntries = 300;
	    this.cache = cache;
	}
	
	@Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
	    // Runs after each put; e.g. registering a 301st name evicts the eldest-accessed entry and
	    // deletes its file.
	    boolean remove = eldest != null && eldest.getValue() != null && size() > maxEntries;
	    
	    if (remove) {
	        try {
	            File file = new File(cache.getDir(), (String) eldest.getKey());
	            if (file.exists()) {
	                file.delete();
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
            }
	    }
	    
	    return remove;
    }

}

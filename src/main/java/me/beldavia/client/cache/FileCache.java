/*
 * Tracks cache files in an abstract directory through a shared LRU map from file name to
 * last-modified time. getFile checks a file's age, touching fresh files and deleting stale ones;
 * register and loadExisting record files already on disk; clear deletes every tracked file.
 */
package me.beldavia.client.cache;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class FileCache {

	public abstract File getDir();

	public final File getFile(String filename, long timeThreshold) {
		File file = new File(getDir(), filename);
		if (file.exists()) {
			long time = file.lastModified();
			// Zero or negative threshold means no expiry, and touching makes age count from the
			// last read: with 7,200,000 ms, a file read an hour ago is kept, one untouched for
			// three hours is deleted and the returned File no longer exists.
			if (timeThreshold <= 0 || (System.currentTimeMillis() - time <= timeThreshold)) {
				long current = System.currentTimeMillis();
				file.setLastModified(current);
				timestamps.put(filename, current);
			} else {
				try {
					file.delete();
				} catch (Exception ep) {
					ep.printStackTrace();
				}
				timestamps.remove(filename);
			}
		}
		return file;
	}

	public final void register(File file) {
		if (file.exists()) {
			timestamps.put(file.getName(), file.lastModified());
		}
	}

	public final void clear() {
		Set keys = timestamps.keySet();

		if (keys != null) {
			synchronized (timestamps) {
				Iterator itors = keys.iterator();
				while (itors.hasNext()) {
					String name = (String) itors.next();
					try {
						File file = new File(getDir(), name);
						if (file.exists()) {
							file.delete();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				timestamps.clear();
			}
		}
	}

	public final void loadExisting() {
		if (getDir().exists()) {
			File[] files = getDir().listFiles();
			if (files != null && files.length > 0) {
				for (int i = 0; i < files.length; ++i) {
					register(files[i]);
				}
			}
		}
	}

	/**
	 * Initialized before any constructor body runs despite its position; every access goes through
	 * the synchronized wrapper.
	 */
	private Map timestamps = Collections.synchronizedMap(new LruFileMap(this));

}

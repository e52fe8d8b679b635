/*
 * Static facade that loads cached objects by reflection from files named by CacheKey and writes
 * them back asynchronously, all through the shared UtilityFileCache. Reads go through getFile, so
 * stale files are deleted first; writes hand the object to a WriteTask on a lazily created cached
 * thread pool.
 */
package me.beldavia.client.cache;

import com.google.a.dd;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import me.beldavia.utility.AppEnvironment;

public final class ProtoCache {

	static UtilityFileCache fileCache = UtilityFileCache.getInstance();
	
	private static ThreadPoolExecutor writer;

	public static Object load(Class clazz, CacheKey cacheKey) {
		return loadWithMaxAge(clazz, cacheKey, 0L);
	}

	public static Object loadWithMaxAge(Class cls, CacheKey cacheKey, long timeThreshold) {
		try {
		    // Zero or negative maxAge falls back to 7,200,000 ms (two hours), so load always uses
		    // that limit.
		    File file = fileCache.getFile(cacheKey.toFileName(), timeThreshold > 0 ? timeThreshold : 7200000L);
			if (file.exists()) {
				FileInputStream in = new FileInputStream(file);
				try {
					// Calls the class's parseFrom(InputStream); a missing or stale file, or any
					// failure here, yields null.
					return cls.getMethod("parseFrom", new Class[] { InputStream.class }).invoke(cls, new Object[] { in });
				} finally {
					in.close();
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
        } catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void registerExisting(){
	    fileCache.loadExisting();
	}
	
	public static void saveAsync(dd itemProto, CacheKey cacheKey) {
	    String fileName = cacheKey.toFileName();
	    AppEnvironment.ensureDirs();
	    WriteTask task = new WriteTask(new File(fileCache.getDir(), fileName), itemProto);
	    if (writer == null) {
	        writer = (ThreadPoolExecutor) Executors.newCachedThreadPool();
	    }
	    writer.execute(task);
	}
	
	public static void clearAll() {
		fileCache.clear();
	}

}

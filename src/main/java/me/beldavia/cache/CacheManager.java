package me.beldavia.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import com.google.a.a.e;

/**
 * Keeps API responses, as protobuf messages, in files under the DataCache folder, one file per
 * method and arguments. An entry is fresh while it is younger than the age asked for; get and
 * isCacheValid ask for DEFAULT_MAX_AGE, and a negative age accepts an entry of any age.
 */
public final class CacheManager {

	public static final long DEFAULT_MAX_AGE = 6 * 60 * 60 * 1000L;

	private CacheManager() {
	}

	public static void initialize() {
		if (DataCache.dir != null) {
			DataCache.dir.mkdirs();
		}
	}

	private static File fileFor(String tag, String... args) {
		if (DataCache.dir == null) {
			return null;
		}
		return new File(DataCache.dir, CacheKeys.buildKey(tag, args).replaceAll("[^\\w.-]", "_"));
	}

	private static boolean isFresh(File file, long maxAge) {
		return file != null && file.isFile() && (maxAge < 0 || System.currentTimeMillis() - file.lastModified() < maxAge);
	}

	public static boolean isCacheValid(String tag, String... args) {
		return isFresh(fileFor(tag, args), DEFAULT_MAX_AGE);
	}

	public static Object get(Class type, String tag, String... args) {
		return getFresh(type, DEFAULT_MAX_AGE, tag, args);
	}

	/**
	 * Returns the entry parsed as type, or null when there is none, it is older than maxAge or it
	 * cannot be read.
	 */
	public static Object getFresh(Class type, long maxAge, String tag, String[] args) {
		File file = fileFor(tag, args);
		if (!isFresh(file, maxAge)) {
			return null;
		}
		try {
			byte[] data = new byte[(int) file.length()];
			FileInputStream in = new FileInputStream(file);
			try {
				int read = 0;
				while (read < data.length) {
					int n = in.read(data, read, data.length - read);
					if (n < 0) {
						return null;
					}
					read += n;
				}
			} finally {
				in.close();
			}
			e message = (e) type.getDeclaredConstructor().newInstance();
			return message.mergeFrom(data);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Stores the message; a null message drops the entry.
	 */
	public static void put(Object message, String tag, String... args) {
		File file = fileFor(tag, args);
		if (file == null) {
			return;
		}
		if (message == null) {
			file.delete();
			return;
		}
		try {
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(((e) message).toByteArray());
			} finally {
				out.close();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			file.delete();
		}
	}

	public static void clear() {
		File[] files = DataCache.dir == null ? null : DataCache.dir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}

package me.beldavia.cache;

import android.content.Context;

import java.io.File;

/**
 * The folder cached responses are kept in: the data folder under the app's cache dir, with one
 * sub folder per client version and country, so that an update or a change of language starts
 * from an empty cache.
 */
public final class DataCache {

	static File dir;

	private DataCache() {
	}

	public static void init(Context context, String dirName, String version, String country) {
		dir = new File(new File(context.getCacheDir(), dirName), version + "_" + country);
		dir.mkdirs();
	}
}

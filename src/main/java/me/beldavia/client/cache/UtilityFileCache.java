/*
 * Single lazily created FileCache whose directory is AppEnvironment.dataDir, shared by ProtoCache
 * and WriteTask through ProtoCache.fileCache.
 */
package me.beldavia.client.cache;

import java.io.File;

import me.beldavia.utility.AppEnvironment;

public final class UtilityFileCache extends FileCache {

	private UtilityFileCache() {
	}

	private static UtilityFileCache instance;

	public static UtilityFileCache getInstance() {
		if (instance == null) {
			instance = new UtilityFileCache();
		}
		return instance;
	}

	@Override
	public final File getDir() {
		return AppEnvironment.dataDir;
	}

}

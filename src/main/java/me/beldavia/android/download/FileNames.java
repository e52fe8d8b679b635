package me.beldavia.android.download;

/**
 * Names of the files downloads are saved under.
 */
public final class FileNames {

	/** Set by the app's start. */
	public static boolean enabled;

	private FileNames() {
	}

	/** The name with every character a file system may refuse replaced by '_'. */
	public static String sanitizeFileName(String name) {
		if (name == null || name.length() == 0) {
			return "download";
		}
		return name.replaceAll("[^A-Za-z0-9._-]", "_");
	}
}

package me.beldavia.android.download;

final class StringUtils {

	private StringUtils() {
	}

	static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}

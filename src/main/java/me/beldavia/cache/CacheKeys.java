package me.beldavia.cache;

/**
 * Builds the key a cached response is stored under: the API method, then each argument, joined by
 * "_". A key built from a method alone is the method itself, so a ready key can be passed as the
 * tag with no arguments.
 */
public final class CacheKeys {

	private CacheKeys() {
	}

	public static String buildKey(String tag, String... args) {
		StringBuilder key = new StringBuilder(tag);
		if (args != null) {
			for (String arg : args) {
				key.append('_').append(arg);
			}
		}
		return key.toString();
	}
}

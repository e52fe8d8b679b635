/*
 * Turns a logical name plus optional parameters into a hashed cache file name.
 */
package me.beldavia.client.cache;

import me.beldavia.utility.AppEnvironment;

public final class CacheKey {

	private String name;
	private String[] params;

	CacheKey(String name, String ...params) {
		this.name = name;
		this.params = params;
	}

	public final String toFileName() {
		String paramSuffix = "";
		if (params != null && params.length > 0) {
			for (String s : params) {
				paramSuffix += s + '-';
			}
		}
		// E.g. name "feed" with params {"1","2"} gives
		// hash("feed")_hash("1-2-")_hash(version-country); with no params the middle part is
		// dropped, and a new version or country gives a new name.
		return name.hashCode() + (paramSuffix.length() == 0 ? "" : ("_" + paramSuffix.hashCode())) + "_"
		        + (AppEnvironment.versionCode + "-" + AppEnvironment.countryCode).hashCode();
	}

}

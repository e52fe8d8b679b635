/*
 * Public entry point for building CacheKey instances, whose constructor is package-private.
 */
package me.beldavia.client.cache;

public final class CacheKeyFactory {

	public static CacheKey create(String logicName, String ...params) {
	    return new CacheKey(logicName, params);
	}

}

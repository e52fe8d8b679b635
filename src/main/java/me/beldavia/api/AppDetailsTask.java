/*
 * Loads one app's details and converts a successful reply with MarketApi.toAppBean, caching the
 * bean under the tag and arguments. The tag picks the request key: "get_app_details" sends args[0]
 * as id, and any other tag sends it as interName.
 */
package me.beldavia.api;

import me.beldavia.net.HttpRequest;
import me.beldavia.net.RequestTask;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppBeanProto.AppBean;

public final class AppDetailsTask extends RequestTask {
	
	public AppDetailsTask(String tag) {
		super(tag);
	}

	private AppBean fetchAppDetails(String tag, String... args) {
		try {
			HttpRequest request = newRequest();

			if (tag.equals("get_app_details")) {
				request.put("id", args[0]);
			} else {
				request.put("interName", args[0]);
			}

			String result = request.execute();

			// A null or empty reply skips parsing, and the method returns null.
			if (null != result && result.length() > 0) {
				JsonObject jsonObj = new JsonObject(result);
				if (jsonObj.getInt("success") == 1) {
					AppBean appBean = MarketApi.toAppBean(jsonObj);
					CacheManager.put(appBean, tag, args);
					return appBean;
				} else if (jsonObj.optInt("success") == 0) {
					// On success 0 the request is invalidated instead of cached, and null is
					// returned.
					request.invalidate();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	
	@Override
	public final Object readCache(String tag, String... args) {
		return (AppBean) CacheManager.get(AppBean.class, tag, args);
	}
	
	@Override
	public final Object fetch(String tag, String... args) {
		return fetchAppDetails(tag, args);
	}
}

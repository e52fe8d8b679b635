/*
 * Loads the lab app list, which takes no request parameters: fetch executes a bare request, parses
 * appList into LabAppBean entries and caches the result under the method and params key that
 * readCache reads. Null comes back when success is not 1 or anything throws.
 */
package me.beldavia.api;

import me.beldavia.net.RequestTask;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.LabAppBeanProto.LabAppBean;
import me.beldavia.protobuf.LabAppListProto.LabAppList;

public final class LabAppListTask extends RequestTask {

	public LabAppListTask(String method) {
		super(method);
	}

	@Override
	public Object readCache(String method, String... params) {
		return CacheManager.get(LabAppList.class, method, params);
	}

	@Override
	public Object fetch(String method, String... params) {
		return fetchLabAppList(method, params);
	}

	/**
	 * All or nothing: one element that is not a JsonObject, or that fails to read, makes the whole
	 * result null rather than a partly filled list.
	 */
	private static LabAppList parseLabAppList(JsonArray array) {
		if (array == null) {
			return null;
		}
		LabAppList labAppList = new LabAppList();
		try {
			for (int i = 0; i < array.length(); i++) {
				LabAppBean labAppBean = new LabAppBean();
				JsonObject jsonObject = (JsonObject) array.get(i);
				labAppBean.setDownloadMode(jsonObject.optInt("downloadMode"));
				labAppBean.setIconUrl(jsonObject.optString("iconUrl"));
				labAppBean.setName(jsonObject.optString("name"));
				labAppBean.setPkg(jsonObject.optString("pkg"));
				labAppList.addLabAppBean(labAppBean);
			}
			return labAppList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private LabAppList fetchLabAppList(String method, String... params) {
		try {
			String result = newRequest().execute();
			JsonObject robj = new JsonObject(result);
			if (robj.optInt("success") == 1) {
				// Unlike the other list tasks, the result is cached even when it has no entries.
				LabAppList labAppList = parseLabAppList(robj.optJSONArray("appList"));
				CacheManager.put(labAppList, method, params);
				return labAppList;
			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

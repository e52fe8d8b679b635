/*
 * Requests one page of an app's comments, turns the JSON reply into an AppCommentList and passes
 * it to CacheManager with the tag and arguments. readCache reads that entry back, and fetch makes
 * the request. Any exception is printed and gives null.
 */
package me.beldavia.api;

import me.beldavia.net.HttpRequest;
import me.beldavia.net.RequestTask;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppCommentListProto.AppCommentList;

public final class AppCommentListTask extends RequestTask {

	public AppCommentListTask(String tag) {
		super(tag);
	}
	
	private AppCommentList fetchCommentList(String tag, String... args) {
		AppCommentList list = null;
		try {
			HttpRequest request = newRequest();
			// args must hold at least two values, the app id and then the page; with fewer, the
			// exception is caught and null is returned.
			request.put("appId", args[0]);
			request.put("page", args[1]);

			String jsonStr = request.execute();
			JsonObject jsonObj = new JsonObject(jsonStr);

			if (jsonObj.getInt("success") == 1) {
				list = new AppCommentList();

				list.setPagesCount(jsonObj.getInt("pagesCount"));
				JsonArray commentArray = jsonObj.getJsonArray("commentList");

				int len = commentArray.length();
				for (int i = 0; i < len; i++) {
					JsonObject commentObj = commentArray.getJsonObject(i);
					AppCommentList.Comment entity = new AppCommentList.Comment();

					entity.setComBy(commentObj.getString("comBy"));
					entity.setComBody(commentObj.getString("comBody"));
					entity.setComTime(commentObj.getLong("comTime"));
					entity.setComRes(commentObj.getInt("comRes"));

					list.addCommentList(entity);
				}

				// The same tag and args are passed here as in readCache, so a later readCache call
				// with those values can find this list.
				CacheManager.put(list, tag, args);
				return list;
			}

			// A reply with success 0 caches an empty list, so a later cache read returns no
			// comments, while this call still returns null.
			if (jsonObj.optInt("success") == 0) {
				CacheManager.put(new AppCommentList(), tag, args);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	
	@Override
	public final Object readCache(String tag, String...args) {
		return (AppCommentList) CacheManager.get(AppCommentList.class, tag, args);
	}

	@Override
	public final Object fetch(String tag, String... args) {
		return fetchCommentList(tag, args);
	}
}

/*
 * Loads the topic articles for a type and an id given as params[0] and params[1]. fetch turns each
 * element of articles into a TopicBean, and readCache returns what was stored under the same
 * method and params key. A non-empty list is cached and returned, a success 0 reply caches an
 * empty list but returns null, and errors return null.
 */
package me.beldavia.api;

import me.beldavia.net.RequestTask;
import me.beldavia.net.HttpRequest;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.TopicBeanListProto.TopicBeanList;
import me.beldavia.protobuf.TopicBeanProto.TopicBean;

public final class TopicListTask extends RequestTask {

	public TopicListTask(String method) {
		super(method);
	}

	@Override
	public Object readCache(String method, String... params) {
		return CacheManager.get(TopicBeanList.class, method, params);
	}

	@Override
	public Object fetch(String method, String... params) {
		return fetchTopics(method, params);
	}

	private TopicBeanList fetchTopics(String method, String... params) {
		TopicBeanList topicList = null;
		try {
			HttpRequest api = newRequest();
			api.addParam("type", params[0]);
			api.addParam("id", params[1]);
			String result = api.execute();

			JsonObject robj = new JsonObject(result);
			if (robj.optInt("success") == 1) {
				topicList = new TopicBeanList();
				JsonArray topics = robj.optJSONArray("articles");
				// A missing or empty articles array leaves the list empty; that list is then
				// returned but not cached.
				if (topics != null && topics.length() > 0) {
					int len = topics.length();
					for (int i = 0; i < len; i++) {
						JsonObject t = topics.optJSONObject(i);
						TopicBean topic = new TopicBean();
						topic.setTopicID(t.optInt("topicID"));
						topic.setTopicName(t.optString("topicName"));
						topic.setTopicIconURL(t.optString("topicIconURL"));
						topic.setTopicLargeIconURL(t.optString("topicDetailIconURL"));
						topic.setTopicDescription(t.optString("topicDescription"));
						topic.setTopicShareURL(t.optString("topicShareURL"));
						topic.setTopicType(t.optInt("topicType"));
						topic.setAdult(t.optInt("adult"));
						topicList.addTopic(topic);
					}
				}
				if (topicList.getTopicCount() > 0) {
					CacheManager.put(topicList, method, params);
				}
			} else if (robj.getInt("success") == 0) {
				// The cache then holds an empty list for this key, so readCache can return that
				// empty list even though this call returns null.
				topicList = new TopicBeanList();
				CacheManager.put(topicList, method, params);
				topicList = null;
			}
		}

		catch (Exception e) {
			e.printStackTrace();
			topicList = null;
		}
		return topicList;
	}

}

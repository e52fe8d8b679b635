/*
 * Fetches featured groups for the type in args[0] and builds a FeaturedBeanGroupList whose groups
 * hold beans read from a grid of rows. Each bean links by its own id with link type 3. A group
 * that fails to parse is printed and skipped so the rest still load, and the list is cached only
 * when it has at least one group.
 */
package me.beldavia.api;

import me.beldavia.net.HttpRequest;
import me.beldavia.net.RequestTask;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.FeaturedBeanGroupListProto.FeaturedBeanGroupList;
import me.beldavia.protobuf.FeaturedBeanGroupProto.FeaturedBeanGroup;
import me.beldavia.protobuf.FeaturedBeanProto.FeaturedBean;

public final class FeaturedByTypeTask extends RequestTask {
	
	public FeaturedByTypeTask(String tag) {
		super(tag);
	}

	private FeaturedBeanGroupList fetchFeaturedByType(String tag, String... args) {
		FeaturedBeanGroupList list = null;

		try {
			HttpRequest request = newRequest();
			request.put("type", args[0]);

			String jsonStr = request.execute();
			JsonObject jsonObj = new JsonObject(jsonStr);

			if (jsonObj.getInt("success") == 1) {
				JsonArray groupArray = jsonObj.getJsonArray("groupList");

				if (null != groupArray) {
					int groupLen = groupArray.length();

					// Once groupList is present, a list object is returned even if every group
					// fails, so callers may get an empty list that was never cached.
					list = new FeaturedBeanGroupList();
					for (int i = 0; i < groupLen; i++) {
						try {
							FeaturedBeanGroup group = new FeaturedBeanGroup();
							JsonObject groupObj = groupArray.getJsonObject(i);

							group.setTitleId(groupObj.getInt("groupId"));
							group.setTitle(groupObj.getString("groupName"));

							// itemList is an array of rows, each row an array of items
							JsonArray itemArray = groupObj.getJsonArray("itemList");
							if (null != itemArray) {
								int itemLen = itemArray.length();
								for (int x = 0; x < itemLen; x++) {
									JsonArray itemObjArray = itemArray.getJsonArray(x);

									int len1 = itemObjArray.length();
									for (int j = 0; j < len1; j++) {
										JsonObject itemObj = itemObjArray.getJsonObject(j);
										FeaturedBean bean = new FeaturedBean();

										// The id is read once and used both as the bean id and, as
										// text, as its link; an item with id 42 gets the link
										// "42".
										int id = itemObj.getInt("id");
										bean.setId(id);
										bean.setPhoto(itemObj.getString("photo"));
										bean.setLinkType(3);
										bean.setLink(String.valueOf(id));
										group.addFeaturedBeanList(bean);
									}
								}
							}

							list.addFeaturedBeanGroups(group);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					if (list.getFeaturedBeanGroupsCount() > 0) {
						CacheManager.put(list, tag, args);
					}
				}
			} else {
				// Only replies whose success is not 1 are invalidated; a missing groupList returns
				// null without invalidating.
				request.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}

		return list;
	}
	
	@Override
	public final Object readCache(String tag, String...args) {
		return (FeaturedBeanGroupList) CacheManager.get(FeaturedBeanGroupList.class, tag, args);
	}

	@Override
	public final Object fetch(String tag, String... args) {
		return fetchFeaturedByType(tag, args);
	}
}

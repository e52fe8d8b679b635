/*
 * Fetches featured groups for a type, with an optional inches value, and turns the nested JSON
 * into a FeaturedBeanGroupList that is cached under the tag and arguments. Instances come only
 * from create, with the "get_featured_list" tag. Each bean takes its id, title, link, link type
 * and photo from the reply.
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

public final class FeaturedListTask extends RequestTask {
	
	private FeaturedListTask(String tag) {
		super(tag);
	}

	private FeaturedBeanGroupList fetchFeaturedGroups(String tag,
			String... args) {
		FeaturedBeanGroupList list = null;

		try {
			HttpRequest request = newRequest();
			request.put("type", args[0]);

			// The second argument is optional; with a single argument the request carries only
			// type.
			if (args.length > 1) {
				request.put("inches", args[1]);
			}

			String jsonStr = request.execute();
			JsonObject jsonObj = new JsonObject(jsonStr);

			if (jsonObj.getInt("success") == 1) {
				JsonArray groupArray = jsonObj.getJsonArray("groupList");
				if (null != groupArray) {
					int groupLen = groupArray.length();
					list = new FeaturedBeanGroupList();

					for (int i = 0; i < groupLen; i++) {
						// Each group is parsed in its own try, so a bad group is printed and
						// skipped while later groups still load; with 3 groups and the second one
						// bad, the list holds 2.
						try {
							FeaturedBeanGroup group = new FeaturedBeanGroup();
							JsonObject groupObj = groupArray.getJsonObject(i);

							group.setTitleId(groupObj.getInt("groupId"));
							group.setTitle(groupObj.getString("groupName"));

							// itemList is an array of rows, each row an array of items
							JsonArray itemArray = groupObj
									.getJsonArray("itemList");
							if (null != itemArray) {
								int itemLen = itemArray.length();
								// Every item of every row goes into the same group, so rows are
								// flattened; 2 rows of 3 items give 6 beans.
								for (int x = 0; x < itemLen; x++) {
									JsonArray itemObjArray = itemArray
											.getJsonArray(x);
									int len1 = itemObjArray.length();

									for (int j = 0; j < len1; j++) {
										JsonObject itemObj = itemObjArray
												.getJsonObject(j);
										FeaturedBean bean = new FeaturedBean();

										bean.setId(itemObj.getInt("id"));
										bean.setTitle(itemObj.getString("title"));
										bean.setLink(itemObj.getString("link"));
										bean.setLinkType(itemObj
												.getInt("linkType"));
										bean.setPhoto(itemObj.getString("photo"));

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
				request.invalidate();
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Resetting list makes any outer failure return null instead of a partly built list.
			list = null;
		}

		return list;
	}
	
	public static FeaturedListTask create() {
		return new FeaturedListTask("get_featured_list");
	}
	
	@Override
	public final Object readCache(String tag, String... args) {
		return (FeaturedBeanGroupList) CacheManager.get(FeaturedBeanGroupList.class, tag, args);
	}

	@Override
	public final Object fetch(String tag, String... args) {
		return fetchFeaturedGroups(tag, args);
	}
}

/*
 * Loads one page of a grouped feature list whose entries are images with captions, section titles
 * or app entries. fetchGroupExtraList parses the id and page, requests them, then walks groupList
 * and turns each element into a GroupExtraBean according to its type. App entries go through
 * parseAppListItem, which also caches a full AppBean for that app as a side effect. The finished
 * list is cached under the method and params key that readCache reads, and null is returned on any
 * failure.
 */
package me.beldavia.api;

import me.beldavia.net.RequestTask;
import me.beldavia.net.HttpRequest;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.protobuf.AppBeanProto.AppBean;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;
import me.beldavia.protobuf.GroupExtraBeanProto.GroupExtraBean;
import me.beldavia.protobuf.GroupExtraListProto.GroupExtraList;
import me.beldavia.protobuf.GroupTitleBeanProto.GroupTitleBean;
import me.beldavia.protobuf.ImageTitleBeanProto.ImageTitleBean;

public final class GroupExtraListTask extends RequestTask {

	public GroupExtraListTask(String method) {
		super(method);
	}

	@Override
	public Object readCache(String method, String... params) {
		return CacheManager.get(GroupExtraList.class, method, params);
	}

	@Override
	public Object fetch(String method, String... params) {
		return fetchGroupExtraList(method, params);
	}

	/**
	 * Builds a list item from an app JSON object, and from the same fields plus description,
	 * screenshots, pictures and honors builds a full AppBean that is stored in the cache under the
	 * method name get_app_details and the app id. Returns null only for null input; if parsing
	 * throws midway, the item is still returned with whatever fields were set before the failure.
	 */
	private static AppListItemBean parseAppListItem(JsonObject robj) {
		if (robj == null) {
			return null;
		}
		AppListItemBean item = new AppListItemBean();
		AppBean app = new AppBean();
		try {
			int id = robj.optInt("id");
			String appsName = robj.optString("appsName");
			String appsAuthor = robj.optString("appsAuthor");
			String appsPrice = robj.optString("appsPrice");
			String appsVersion = robj.optString("appsVersion");
			String appsIconURL = robj.optString("appsIconURL");
			String appsShortDescription = robj.optString("appsShortDescription");
			String appsDownloadURL = robj.optString("appsDownloadURL");
			String appsInterName = robj.optString("appsInterName");
			int appsInterVersion = robj.optInt("appsInterVersion");
			int likeNum = robj.optInt("likeNum");
			String signature = robj.optString("signature");
			String fileSize = robj.optString("appsFilesize");
			int rateNum = robj.optInt("rateNum");

			item.setId(id);
			item.setAppsName(appsName);
			item.setAppsAuthor(appsAuthor);
			item.setAppsPrice(appsPrice);
			item.setAppsVersion(appsVersion);
			item.setAppsIconURL(appsIconURL);
			item.setAppsShortDescription(appsShortDescription);
			item.setAppsDownloadURL(appsDownloadURL);
			item.setPackageName(appsInterName);
			item.setIntVersion(appsInterVersion);
			item.setLikeNum(likeNum);
			item.setSignature(signature);
			item.setFileSize(fileSize);

			// Entries from this list are always marked as not new.
			item.setIsNew(false);
			item.setRateNum(rateNum);

			app.setId(id);
			app.setAppsName(appsName);
			app.setAppsAuthor(appsAuthor);
			app.setAppsPrice(appsPrice);
			app.setAppsVersion(appsVersion);
			app.setAppsIconURL(appsIconURL);
			app.setAppsShortDescription(appsShortDescription);
			app.setAppsDownloadURL(appsDownloadURL);
			app.setPackageName(appsInterName);
			app.setIntVersion(appsInterVersion);
			app.setLikeNum(likeNum);
			app.setSignature(signature);
			app.setAppsFilesize(fileSize);
			app.setRateNum(rateNum);
			app.setAppsDownloadTimes(robj.optString("appsDownloadTimes"));
			app.setAppsDescription(robj.optString("appsDescription"));
			app.setAppsUpdateTime(robj.optString("appsUpdateTime"));
			app.setVideoURL(robj.optString("videoURL"));
			app.setMinSDK(robj.optInt("minSdkVersion"));

			// 截图
			JsonArray tmpArr = robj.optJSONArray("appsScreenshotURL");
			// A missing array is skipped and leaves the bean without screenshots; the small
			// pictures below are handled the same way.
			if (tmpArr != null) {
				int len = tmpArr.length();
				for (int i = 0; i < len; i++) {
					app.addAppsScreenshot(tmpArr.getString(i));
				}
			}

			// sPic
			tmpArr = robj.optJSONArray("appsSmallPicURL");
			if (tmpArr != null) {
				int len = tmpArr.length();
				for (int i = 0; i < len; i++) {
					app.addAppsPic(tmpArr.getString(i));
				}
			}

			// 荣誉
			app.setTopDeveloper(robj.optInt("topDeveloper"));
			JsonObject resultTmp = robj.optJSONObject("honor");
			// Honor values are set only when the honor object exists; otherwise they keep the
			// bean's defaults.
			if (resultTmp != null) {
				app.setHonorEditorPick(resultTmp.optInt("editorPick"));
				app.setHonorFeatured(resultTmp.optInt("featuredPick"));
				app.setHonorTop(resultTmp.optInt("top"));
				app.setHonorDownload(resultTmp.optInt("download"));
			}

			// Reached only if every step above succeeded, since an exception jumps straight to the
			// catch.
			CacheManager.put(app, "get_app_details", String.valueOf(app.getId()));
		}

		catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}

	private GroupExtraList fetchGroupExtraList(String method, String... params) {
		try {
			// Both params must be numeric strings, or the catch returns null; the parsed numbers,
			// not the raw strings, are what the request and the list carry.
			int id = Integer.valueOf(params[0]);
			int page = Integer.valueOf(params[1]);
			HttpRequest api = newRequest();
			api.addParam("id", id);
			api.addParam("page", page);
			String result = api.execute();
			JsonObject robj = new JsonObject(result);
			if (robj.optInt("success") == 1) {
				GroupExtraList list = new GroupExtraList();
				list.setId(id);
				list.setPage(page);
				list.setPagesCount(robj.optInt("pagesCount"));

				list.setTitle(robj.optString("title"));

				JsonArray groupList = robj.optJSONArray("groupList");
				if (groupList != null) {
					int length = groupList.length();
					for (int i = 0; i < length; i++) {
						GroupExtraBean bean = new GroupExtraBean();
						JsonObject group = groupList.getJSONObject(i);

						int type = group.optInt("type");
						bean.setType(type);

						// Only the sub-object that matches the type is read; any other type,
						// including unknown ones, still adds a bean that carries just its type.
						switch (type) {
						case 0: // image with description
							JsonObject imageTitle = group.optJSONObject("imageTitle");
							ImageTitleBean imageTitleBean = new ImageTitleBean();
							imageTitleBean.setImageUrl(imageTitle.optString("imageUrl"));
							imageTitleBean.setDescription(imageTitle.optString("description"));
							bean.setImageTitle(imageTitleBean);
							break;
						case 1: // group title
							JsonObject groupTitle = group.optJSONObject("groupTitle");
							GroupTitleBean groupTitleBean = new GroupTitleBean();
							groupTitleBean.setTitle(groupTitle.optString("title"));
							groupTitleBean.setDescription(groupTitle.optString("description"));
							bean.setGroupTitle(groupTitleBean);
							break;
						case 2: // app entry
							bean.setApp(parseAppListItem(group.optJSONObject("app")));
							break;
						default:
							break;
						}

						list.addGroupExtraList(bean);
					}
				}
				// Cached even when groupList is missing or empty, unlike the list tasks that skip
				// empty results.
				CacheManager.put(list, method, params);
				return list;
			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}
		// Reached for a success value other than 1 or after any exception; nothing is cached in
		// either case.
		return null;
	}

}

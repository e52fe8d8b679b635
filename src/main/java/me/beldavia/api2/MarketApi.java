/*
 * Wraps the market server's actions as static calls: each builds an ApiClient from an action name,
 * sometimes with an explicit base URL, adds parameters and runs it. It then parses the body as
 * JSON and maps a reply whose success is 1 into protobuf beans or model objects. Several read
 * methods check CacheManager first, keyed by the action name plus argument strings, and store what
 * they fetch. toFullAppList, toNewAppList, toTopAppList and getTopicDetails also store a full
 * AppBean for each app under "get_app_details" and its id, which getAppDetails and
 * getCachedAppDetails read, so those keys must stay in step. fetchServerHost updates the shared
 * ApiClient.defaultBaseUrl, and request methods log exceptions and signal failure with null, empty
 * or default values.
 */
package me.beldavia.api2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonException;
import me.beldavia.json.JsonObject;
import me.beldavia.model.AppEntry;
import me.beldavia.model.DeviceInfo;
import me.beldavia.model.DeviceInfo2;
import me.beldavia.model.ItemDetail;
import me.beldavia.model.Metadata;
import me.beldavia.protobuf.AdsOnExitListProto;
import me.beldavia.protobuf.AppBeanListProto;
import me.beldavia.protobuf.AppBeanProto;
import me.beldavia.protobuf.AppCommentListProto;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.AppListProto;
import me.beldavia.protobuf.CategoryBeanProto;
import me.beldavia.protobuf.CategoryListProto;
import me.beldavia.protobuf.ExtraListProto;
import me.beldavia.protobuf.TopAppBeanListProto;
import me.beldavia.protobuf.TopAppBeanProto;
import me.beldavia.protobuf.TopicAppBeanProto;
import me.beldavia.protobuf.TopicBeanListProto;
import me.beldavia.protobuf.TopicBeanProto;
import me.beldavia.protobuf.TopicDetailBeanProto;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public final class MarketApi {
	/**
	 * Sent as the "channelID" parameter by reportInstall only. It is a mutable static, so whatever
	 * value is set before that call is reported, and "0" until then.
	 */
	public static String channelId = "0";
	public static int RESERVED = 0;
	
	/**
	 * Sends the app id, device text and comments to the "get_app_feedback" action. It returns 1
	 * whether or not the request throws, so the result carries no success information.
	 */
	public static int submitAppFeedback(int id, String deviceInfo, String info){
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "get_app_feedback");
			api.putParam("appId", id);
			api.putParam("deviceInfo", deviceInfo);
			api.putParam("comments", info);
			api.executeDefault();
			return 1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 1;
	}	
	
	/**
	 * Posts a rating and comment and returns the server's likeNum when the reply has success 1,
	 * else -1. The request and the reply parsing sit in separate try blocks. A failed request is
	 * only logged, the second block still reads the client's body, and any parse failure is caught
	 * there, so the -1 default survives.
	 */
	public static int submitAppRating(int id, String uid, String userName, int rating, String userInput, String ip) {
		int likeNum = -1;
		final ApiClient api = new ApiClient("http://api2.market.example/market", "app_rating");
		api.putParam("appId", id);
		api.putParam("uid", uid);
		api.putParam("account", userName);
		api.putParam("rating", rating);
		api.putParam("comment", userInput);
		// The "commentBy" parameter is filled from the ip argument, not from the user name.
		api.putParam("commentBy", ip);
		try {
			api.executeDefault();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			final String responseBody = api.getResponseBody();
			JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) { 
				likeNum = response.optInt("likeNum");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return likeNum;
	}
	
	/**
	 * Copies every DeviceInfo2 field into the "register" request and returns the reply's "state"
	 * when success is 1. Any other reply, or any exception, leaves the initial 0.
	 */
	public static int registerUser(DeviceInfo2 deviceInfo2) {
		int likeNum = 0;
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "register");
			api.putParam("uid", deviceInfo2.uid);
			api.putParam("platform", deviceInfo2.platform);
			api.putParam("channel", deviceInfo2.channel);
			api.putParam("accountType", deviceInfo2.accountType);
			api.putParam("account", deviceInfo2.account);
			api.putParam("nickName", deviceInfo2.nickName);
			api.putParam("deviceName", deviceInfo2.deviceName);
			api.putParam("IMEI", deviceInfo2.imei);
			api.putParam("regVersion", deviceInfo2.regVersion);
			api.putParam("regLanguage", deviceInfo2.regLanguage);
			api.putParam("regCountry", deviceInfo2.regCountry);
			api.putParam("regOS", deviceInfo2.regOs);
			api.putParam("avatar", deviceInfo2.avatar);
			api.executeDefault();
			
			final String responseBody = api.getResponseBody();
			JsonObject response = new JsonObject(responseBody);			
			if (response.optInt("success") == 1) { 
				likeNum = response.optInt("state");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return likeNum;
	} 
	
	// Asks the dispatcher for the API host, stores it and makes it the default base URL.
	public static String fetchServerHost(Context context) {
		final HttpGet httpGet = new HttpGet("http://api2.market.example/config/dispatcher.php");
		HttpClient httpClient = null;
		try {
            // Both the connect and the socket read timeout are 15000 ms, so a silent dispatcher
            // ends the call through the IOException branch after about 15 seconds instead of
            // blocking the caller indefinitely.
            BasicHttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 15000);
            HttpConnectionParams.setSoTimeout(httpParams, 15000);
            httpClient = new DefaultHttpClient(httpParams);
            final HttpResponse response = httpClient.execute(httpGet);
            final HttpEntity entity = response.getEntity();
            if (entity == null) return "";
            
            final String responseBody = EntityUtils.toString(entity, "UTF-8");
            final JsonObject json = new JsonObject(responseBody);
            if (json.optInt("success") != 1) return "";
            
            final String host = json.optString("host");
            if (host == null || host.trim().length() <= 0) return "";
            
            if (!host.startsWith("http://") && !host.startsWith("https://")) return "";
            
            // The host is stored in the "BELDAVIA" preferences under "A_H" with mode 0 (private),
            // and commit writes it synchronously. Only afterwards is ApiClient.defaultBaseUrl
            // switched, so the process-wide base URL changes only for a host that passed every
            // check.
            final SharedPreferences preferences = context.getSharedPreferences("BELDAVIA", 0);
    		final SharedPreferences.Editor editor = preferences.edit();
    		editor.putString("A_H", host).commit();
    		
    		ApiClient.defaultBaseUrl = host;
    		
            return host;            
		} catch (ClientProtocolException cpe) {
            cpe.printStackTrace();
            return "";
		} catch (IOException ie) {
            ie.printStackTrace();
            return "";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
            // The finally block shuts the connection manager down on every return path, including
            // the early "" returns, releasing the connections of this one-off client.
            httpClient.getConnectionManager().shutdown();
		}
	}

	/**
	 * Reports the registration id to the server. The result is "" when executeDefault completes
	 * and null when it throws, so callers learn only whether the request ran, not what the server
	 * answered.
	 */
	public static String registerGcm(String regId) {
		String message = null;
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "google_cloud_messaging_registration");
			api.putParam("gid", regId);
			api.executeDefault();
			message = "";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return message;
	}
	
	/**
	 * Sends the feedback text together with the user's email and returns "" in every case;
	 * failures are only logged.
	 */
	public static String sendFeedbackInfo(String info, String userEmail) {
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "feedback_info");
			api.putParam("userEmail", userEmail);
			api.putParam("feedbackInfo", info);
			api.executeDefault();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * Reports the install with device details and the static channelId. It returns the "uid" the
	 * server assigns on success, or "" when the reply is not success 1 or anything throws.
	 */
	public static String reportInstall(DeviceInfo deviceInfo) {
		String id = "";
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "install_counter");
			api.putParam("version", deviceInfo.appVersion);
			api.putParam("operatorName", deviceInfo.operatorName);
			api.putParam("IMEI", deviceInfo.imei);
			api.putParam("channelID", channelId);
			// android_sys_version joins the SDK level and the release with a space: sdkVersion 19
			// and osRelease "4.4" give "19 4.4". The SDK level is also sent on its own as
			// android_sdk_version.
			api.putParam("android_sys_version", String.valueOf(deviceInfo.sdkVersion) + " " + deviceInfo.osRelease);
			api.putParam("android_sdk_version", deviceInfo.sdkVersion);
			api.putParam("device", deviceInfo.device);
			api.putParam("uid", deviceInfo.uid);
			api.putParam("account", deviceInfo.account);
			api.executeDefault();
			
			final String responseBody = api.getResponseBody();
			JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				id = response.optString("uid"); 
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}
	
	/**
	 * Sends the installed-app list to the update service and returns one ItemDetail per entry of
	 * the reply's appList. The list is empty when appList is absent, and the result is null when
	 * success is not 1 or anything throws. The mode argument goes out as "laSum", while the "mode"
	 * parameter is always 1.
	 */
	public static List getMyApps(Context context, String installed, String uid,
			int mode) {
		final ApiClient api = new ApiClient("http://upcenter.market.example/market", "get_my_apps_v2");
		api.putParam("uid", uid);
		api.putParam("appList", installed);
		api.putParam("mode", 1);
		api.putParam("laSum", mode);

		try {
			api.executeDefault();
			final String responseBody = api.getResponseBody();
			JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				// needAll is stored as a boolean in the "BELDAVIA" preferences before the list is
				// parsed: 0 becomes false and any other value, for example 2, becomes true.
				int needAll = response.optInt("needAll");
			    final SharedPreferences preferences = context.getSharedPreferences("BELDAVIA", 0);
			    final SharedPreferences.Editor editor = preferences.edit();
			    editor.putBoolean("needAll", needAll == 0 ? false : true).commit();
				
				final JsonArray jsonArray = response.optJsonArray("appList");
				final List<ItemDetail> list = new ArrayList();
				if (jsonArray != null) {
					int length = jsonArray.length();					
					for (int i = 0; i < length; i++) {
						ItemDetail itemDetail = new ItemDetail();
						// ItemDetail fields carry the update data as the code maps them. url holds
						// the package name from "interName", rating the new integer version,
						// author the new version name, summary the download URL and lastUpdated
						// the "updateTimes" value.
						JsonObject jsonObject = jsonArray.getJsonObject(i);
						itemDetail.url = jsonObject.optString("interName");
						itemDetail.rating = jsonObject.optInt("newInterVersion");
						itemDetail.author = jsonObject.optString("newVersionName");
						itemDetail.summary = jsonObject.optString("downloadURL");
						itemDetail.lastUpdated = jsonObject.optInt("updateTimes");
						// The display name comes from the local AppsStatusProvider row whose
						// package matches url; with no row, or a null cursor, name stays unset.
						// The cursor is closed in both the found and the not-found case, so no
						// item leaves one open.
						final Cursor cursor = context.getContentResolver().query(
								AppsStatusProvider.getContentUri(context), new String[] { "appname" },
								"package = ?", new String[] { String.valueOf(itemDetail.url) },
								null);
						if (cursor != null && cursor.moveToFirst())
							itemDetail.name = cursor.getString(0);
						if (cursor != null)
							cursor.close();
						list.add(itemDetail);
					}
					return list;
				} else
					return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the whole parsed reply when success is 1, leaving the tab contents for the caller to
	 * read; null otherwise or on failure.
	 */
	public static JsonObject getAllTabs() {
		try {
			final ApiClient api = new ApiClient("get_all_tab_list");
			api.executeDefault();
			final String responseBody = api.getResponseBody();
			JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				return response;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Serves from the cache when getFresh returns an entry for this id within the 10-hour span (10
	 * × 3600 × 1000 = 36,000,000 ms). Otherwise it fetches, converts the whole reply with
	 * toAppBean and caches the result. A miss followed by a failed or non-success request returns
	 * null.
	 */
	public static AppBeanProto.AppBean getAppDetails(int appId) {
		AppBeanProto.AppBean appEntry = (AppBeanProto.AppBean) CacheManager.getFresh(
				AppBeanProto.AppBean.class, 10 * 3600 * 1000L,
				"get_app_details", new String[] { String.valueOf(appId) });
		if (appEntry != null) return appEntry;

		try {
			final ApiClient api = new ApiClient("get_app_details");
			api.putParam("id", String.valueOf(appId));
			api.executeDefault();
			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				appEntry = toAppBean(response);
				// The key is the id's decimal string, the same format getCachedAppDetails and the
				// list converters use; a change here must be mirrored there or cached details stop
				// matching.
				CacheManager.put(appEntry, "get_app_details", String.valueOf(appId));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appEntry;
	}
	
	/**
	 * Maps one app JSON object onto a new AppBean, reading the package name from "appsInterName"
	 * and the integer version from "appsInterVersion". Screenshot and small-picture URLs are
	 * appended in array order, each only when its array is present. The four honor flags are set
	 * only when a "honor" object exists. getAppDetails, quickDownload and getAppByBarcode all use
	 * it.
	 */
	public static AppBeanProto.AppBean toAppBean(JsonObject object) {
		AppBeanProto.AppBean appEntry = new AppBeanProto.AppBean();
		appEntry.setId(object.optInt("id"));
		appEntry.setAppsName(object.optString("appsName"));
		appEntry.setAppsAuthor(object.optString("appsAuthor"));
		appEntry.setAppsPrice(object.optString("appsPrice"));
		appEntry.setAppsVersion(object.optString("appsVersion"));
		appEntry.setAppsFilesize(object.optString("appsFilesize"));
		appEntry.setAppsIconURL(object.optString("appsIconURL"));

		appEntry.setAppsPrice(object.optString("appsPrice"));
		appEntry.setAppsDownloadTimes(object.optString("appsDownloadTimes"));
		appEntry.setAppsShortDescription(object.optString("appsShortDescription"));
		appEntry.setAppsDescription(object.optString("appsDescription"));
		appEntry.setPackageName(object.optString("appsInterName"));
		appEntry.setIntVersion(object.optInt("appsInterVersion"));
		appEntry.setAppsDownloadURL(object.optString("appsDownloadURL"));
		appEntry.setAppsUpdateTime(object.optString("appsUpdateTime"));
		appEntry.setLikeNum(object.optInt("likeNum"));
		appEntry.setRateNum(object.optInt("rateNum"));
		appEntry.setSignature(object.optString("signature"));
		appEntry.setSource(object.optInt("source"));
		appEntry.setVideoURL(object.optString("videoURL"));
		appEntry.setMinSDK(object.optInt("minSdkVersion"));

		JsonArray jsonScreenshotsArray = object.optJsonArray("appsScreenshotURL");
		if (jsonScreenshotsArray != null) {
			int length = jsonScreenshotsArray.length();
			for (int i = 0; i < length; i++)
				appEntry.addAppsScreenshot(jsonScreenshotsArray.optString(i));
		}
		jsonScreenshotsArray = object.optJsonArray("appsSmallPicURL");
		if (jsonScreenshotsArray != null) {
			int length = jsonScreenshotsArray.length();
			for (int i = 0; i < length; i++)
				appEntry.addAppsPic(jsonScreenshotsArray.optString(i));
		}
		
		appEntry.setTopDeveloper(object.optInt("topDeveloper"));
		JsonObject honorObject = object.optJsonObject("honor");
		if (honorObject != null) {
			appEntry.setHonorEditorPick(honorObject.optInt("editorPick"));
			appEntry.setHonorFeatured(honorObject.optInt("featuredPick"));
			appEntry.setHonorTop(honorObject.optInt("top"));
			appEntry.setHonorDownload(honorObject.optInt("download"));
		}
		
		return appEntry;
	}
	
	/**
	 * Returns a cached topic for this id and page if present, read through CacheManager.get with
	 * no age argument; otherwise it builds one from the reply. Each element of appList feeds two
	 * beans: a TopicAppBean from the topicApps* fields for the topic, and a full AppBean from the
	 * apps* fields that is cached for detail lookups.
	 */
	public static TopicDetailBeanProto.TopicDetailBean getTopicDetails(int id, int page) {
		TopicDetailBeanProto.TopicDetailBean topic = (TopicDetailBeanProto.TopicDetailBean) CacheManager.get(
				TopicDetailBeanProto.TopicDetailBean.class, "get_topic_details", new String[] { String.valueOf(id), String.valueOf(page) });
		if (topic != null) return topic;

		try {
			final ApiClient api = new ApiClient("get_topic_details");			
			api.putParam("topicID", String.valueOf(id));
			api.putParam("page", String.valueOf(page));
			api.executeDefault();
			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") != 1) return null;
			
			topic = new TopicDetailBeanProto.TopicDetailBean();
			// appList is read as a string and then parsed again as a JsonArray; if that parse
			// throws, the catch logs it and the method returns null.
			final String groupList = response.optString("appList");
			AppBeanListProto.AppBeanList appBeanList = new AppBeanListProto.AppBeanList();
			List<TopicAppBeanProto.TopicAppBean> topicAppBeanlist = new ArrayList();
			final JsonArray jsonArray = new JsonArray(groupList);
			int count = jsonArray.length();
			for (int i = 0; i < count; i++) {
				TopicAppBeanProto.TopicAppBean topicAppBean = new TopicAppBeanProto.TopicAppBean();
				JsonObject jsonTopicApp = jsonArray.optJsonObject(i);
				topicAppBean.setTopicAppsName(jsonTopicApp.optString("topicAppsName"));
				topicAppBean.setTopicAppsIconURL(jsonTopicApp.optString("topicAppsIconURL"));
				topicAppBean.setTopicAppsPrice(jsonTopicApp.optString("topicAppsPrice"));
				topicAppBean.setTopicAppsDescription(jsonTopicApp.optString("topicAppsDescription"));
				int appId = jsonTopicApp.optInt("id");
				topicAppBean.setTopicAppsId(appId);
				topicAppBeanlist.add(topicAppBean);
				
				AppBeanProto.AppBean appBean = new AppBeanProto.AppBean();
				appBean.setId(appId);
				appBean.setAppsName(jsonTopicApp.optString("appsName"));
				appBean.setAppsAuthor(jsonTopicApp.optString("appsAuthor"));
				appBean.setAppsPrice(jsonTopicApp.optString("appsPrice"));
				appBean.setAppsVersion(jsonTopicApp.optString("appsVersion"));
				appBean.setAppsFilesize(jsonTopicApp.optString("appsFilesize"));
				appBean.setAppsIconURL(jsonTopicApp.optString("appsIconURL"));
				appBean.setAppsDownloadTimes(jsonTopicApp.optString("appsDownloadTimes"));
				appBean.setAppsShortDescription(jsonTopicApp.optString("appsShortDescription"));
				appBean.setAppsDescription(jsonTopicApp.optString("appsDescription"));
				appBean.setAppsDownloadURL(jsonTopicApp.optString("appsDownloadURL"));
				appBean.setPackageName(jsonTopicApp.optString("appsInterName"));
				appBean.setIntVersion(jsonTopicApp.optInt("appsInterVersion"));
				appBean.setAppsUpdateTime(jsonTopicApp.optString("appsUpdateTime"));
				appBean.setLikeNum(jsonTopicApp.optInt("likeNum"));
				appBean.setRateNum(jsonTopicApp.optInt("rateNum"));
				appBean.setSignature(jsonTopicApp.optString("signature"));
				appBean.setVideoURL(jsonTopicApp.optString("videoURL"));
				appBean.setMinSDK(jsonTopicApp.optInt("minSdkVersion"));
				
				JsonArray jsonScreenshotsArray = jsonTopicApp.optJsonArray("appsScreenshotURL");
				if (jsonScreenshotsArray != null) {
					final int length = jsonScreenshotsArray.length();
					for (int j = 0; j < length; j++)
						appBean.addAppsScreenshot(jsonScreenshotsArray.optString(j));
				}
				jsonScreenshotsArray = jsonTopicApp.optJsonArray("appsSmallPicURL");
				if (jsonScreenshotsArray != null) {
					int length = jsonScreenshotsArray.length();
					for (int j = 0; j < length; j++)
						appBean.addAppsPic(jsonScreenshotsArray.optString(j));
				}
				
				appBeanList.addApp(appBean);
			}
			// Every app bean is stored under "get_app_details" with its id, so opening an app from
			// this topic can be served by getAppDetails without a request.
			if (appBeanList.getAppCount() > 0) {
				for (AppBeanProto.AppBean appEntry : (List<AppBeanProto.AppBean>) appBeanList.getAppList())
					CacheManager.put(appEntry, "get_app_details", String.valueOf(appEntry.getId()));
			}
			if (topicAppBeanlist.size() > 0) {
				for (TopicAppBeanProto.TopicAppBean appEntry : topicAppBeanlist)
					topic.addTopicApp(appEntry);
			}
			
			topic.setTopicName(response.optString("topicName"));
			topic.setTopicDetailIconURL(response.optString("topicDetailIconURL"));
			topic.setTopicDescription(response.optString("topicDescription"));
			topic.setTopicShareURL(response.optString("topicShareURL"));
			// A topic with no apps is neither cached nor returned: control falls through to null,
			// so the next call asks the server again.
			if (topicAppBeanlist.size() > 0) {
				CacheManager.put(topic, "get_topic_details", String.valueOf(id), String.valueOf(page));
				return topic;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Converts each JSON category into a CategoryBean with its id and name, keeping order. Entries
	 * whose categoryId is -1 or -2 are skipped, so ids [3, -1, 7] yield two categories, 3 and 7.
	 */
	public static CategoryListProto.CategoryList toCategoryList(JsonArray jsonArray) {
		final CategoryListProto.CategoryList categoryList = new CategoryListProto.CategoryList();
		int length = jsonArray.length();
		for (int i = 0; i < length; i++) {
			JsonObject jsonCategory = jsonArray.optJsonObject(i);
			CategoryBeanProto.CategoryBean category = new CategoryBeanProto.CategoryBean();
			int id = jsonCategory.optInt("categoryId");
			if (id == -1 || id == -2)
				continue;

			category.setCatergoryId(id);
			category.setSoftwareCategoryName(jsonCategory.optString("categoryName"));
			categoryList.addCategory(category);
		}
		return categoryList;
	}
	
	/**
	 * Reports a download of the given app id by this user and ignores the reply. A null account is
	 * sent as "", while a null uid passes through String.valueOf and is sent as the text "null".
	 */
	public static void updateDownloadTimes(String uid, int id, String account) {
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "update_download_times");
			api.putParam("id", String.valueOf(id));
			api.putParam("uid", String.valueOf(uid));
			api.putParam("account", account == null ? "" : account);
			api.executeDefault();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Asks the server to replace uid with newUid and returns the server's "createdDate" as epoch
	 * milliseconds. The fallback is the clock reading taken at entry, which is kept when the
	 * request or parsing fails or when success is not 1.
	 */
	public static long updateUid(String uid, String newUid) {
		long updateTime = System.currentTimeMillis();
		final ApiClient api = new ApiClient("update_uid");
		api.putParam("uid", uid);
		api.putParam("newUid", newUid);
		try {
			api.executeDefault();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			final String responseBody = api.getResponseBody();
			JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				String dateUpdated = response.optString("createdDate");
				updateTime = parseDate(dateUpdated);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return updateTime;
	}
	
	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone. With a ParsePosition, a
	 * mismatch yields a null Date instead of an exception, and calling getTime on it throws inside
	 * the try, so malformed or null text returns the current time. Parsing stops after the seconds
	 * field, so trailing text is ignored.
	 */
	private static long parseDate(String dateStr) {
		final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		final ParsePosition pos = new ParsePosition(0);
		final java.util.Date stringDate;
		try {
			stringDate = format.parse(dateStr, pos);
			return stringDate.getTime();
		} catch (Exception e) {
			return System.currentTimeMillis();
		}
	}
	
	/**
	 * Mirrors registerGcm for removal: the result is "" when the request ran and null when it
	 * threw.
	 */
	public static String unregisterGcm(String regId) {
		String message = null;
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "google_cloud_messaging_uninstall");
			api.putParam("gid", regId);
			api.executeDefault();
			message = "";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return message;
	}
	
	/**
	 * Performs the same cache lookup as getAppDetails, with the same key and 10-hour span, but
	 * never makes a request; it returns null on a miss.
	 */
	public static AppBeanProto.AppBean getCachedAppDetails(int appId) {
		return (AppBeanProto.AppBean) CacheManager.getFresh(AppBeanProto.AppBean.class, (10 * 3600 * 1000L), "get_app_details",
				new String[] { String.valueOf(appId) });
	}
	
	/**
	 * Builds the list rows and, in parallel, a full AppBean per element that is cached for detail
	 * lookups. Unlike toNewAppList and toTopAppList, elements are not guarded one by one. An
	 * exception on any element therefore propagates to the caller before any bean is cached. An
	 * empty array gives an empty list.
	 */
	public static AppListProto.AppList toFullAppList(JsonArray jsonArray) {
		final AppListProto.AppList appList = new AppListProto.AppList();
		final AppBeanListProto.AppBeanList appBeanList = new AppBeanListProto.AppBeanList();
		int count = jsonArray.length();
		for (int i = 0; i < count; i++) {
			final AppListItemBeanProto.AppListItemBean app = new AppListItemBeanProto.AppListItemBean();
			final AppBeanProto.AppBean appBean = new AppBeanProto.AppBean();
			final JsonObject jsonApp = jsonArray.optJsonObject(i);
			final int id = jsonApp.optInt("id");
			final String name = jsonApp.optString("appsName");
			final String author = jsonApp.optString("appsAuthor");
			final String price = jsonApp.optString("appsPrice");
			final String version = jsonApp.optString("appsVersion");
			final String iconURL = jsonApp.optString("appsIconURL");
			final String shortDescription = jsonApp.optString("appsShortDescription");
			final String downloadURL = jsonApp.optString("appsDownloadURL");
			final String pkgName = jsonApp.optString("appsInterName");
			final int intVersion = jsonApp.optInt("appsInterVersion");
			final int likeNum = jsonApp.optInt("likeNum");
			final String signature = jsonApp.optString("signature");
			final String fileSize = jsonApp.optString("appsFilesize");
			final String from = jsonApp.optString("from");
			final String downloadsIn24Hs = jsonApp.optString("downloadsIn24hs");
			final String topReason = jsonApp.optString("topReason");
			final int ratenumSum = jsonApp.optInt("rateNum");
			String country = jsonApp.optString("country");
			
			app.setId(id);
			app.setAppsName(name);
			app.setAppsAuthor(author);
			app.setAppsPrice(price);
			app.setAppsVersion(version);
			app.setAppsIconURL(iconURL);
			app.setAppsShortDescription(shortDescription);
			app.setAppsDownloadURL(downloadURL);
			app.setPackageName(pkgName);
			app.setIntVersion(intVersion);
			app.setLikeNum(likeNum);
			app.setSignature(signature);
			app.setFileSize(fileSize);
			// Here "isAds" counts only when it is the string "1", whereas parseAppList compares it
			// as a number. topReason is stored in the row's extra field.
			app.setIsAds("1".equals(jsonApp.optString("isAds")));
			app.setOpenUrl(jsonApp.optString("url"));
			app.setFrom(from);
			app.setDownloadsIn24Hs(downloadsIn24Hs);
			app.setExtra(topReason);
			app.setRateNum(ratenumSum);
			app.setCountry(country);
			
			appBean.setId(id);
			appBean.setAppsName(name);
			appBean.setAppsAuthor(author);
			appBean.setAppsPrice(price);
			appBean.setAppsVersion(version);
			appBean.setAppsIconURL(iconURL);
			appBean.setAppsShortDescription(shortDescription);
			appBean.setAppsDownloadURL(downloadURL);
			appBean.setPackageName(pkgName);
			appBean.setIntVersion(intVersion);
			appBean.setLikeNum(likeNum);
			appBean.setSignature(signature);
			appBean.setAppsFilesize(fileSize);
			appBean.setRateNum(ratenumSum);
			appBean.setAppsDownloadTimes(jsonApp.optString("appsDownloadTimes"));
			appBean.setAppsDescription(jsonApp.optString("appsDescription"));
			appBean.setAppsUpdateTime(jsonApp.optString("appsUpdateTime"));
			appBean.setVideoURL(jsonApp.optString("videoURL"));
			appBean.setMinSDK(jsonApp.optInt("minSdkVersion"));

			JsonArray jsonScreenshotsArray = jsonApp.optJsonArray("appsScreenshotURL");
			if (jsonScreenshotsArray != null) {
				final int length = jsonScreenshotsArray.length();
				for (int j = 0; j < length; j++)
					appBean.addAppsScreenshot(jsonScreenshotsArray.optString(j));
			}
			jsonScreenshotsArray = jsonApp.optJsonArray("appsSmallPicURL");
			if (jsonScreenshotsArray != null) {
				int length = jsonScreenshotsArray.length();
				for (int j = 0; j < length; j++)
					appBean.addAppsPic(jsonScreenshotsArray.optString(j));
			}
			
			appBean.setTopDeveloper(jsonApp.optInt("topDeveloper"));
			JsonObject honorObject = jsonApp.optJsonObject("honor");
			if (honorObject != null) {
				appBean.setHonorEditorPick(honorObject.optInt("editorPick"));
				appBean.setHonorFeatured(honorObject.optInt("featuredPick"));
				appBean.setHonorTop(honorObject.optInt("top"));
				appBean.setHonorDownload(honorObject.optInt("download"));
			}
			
			appList.addApp(app);
			appBeanList.addApp(appBean);
		}
		// Caching runs only after the whole array has been converted; the list is returned whether
		// or not it holds any apps.
		if (appBeanList.getAppCount() > 0) {
			for (AppBeanProto.AppBean appEntry : (List<AppBeanProto.AppBean>) appBeanList.getAppList())
				CacheManager.put(appEntry, "get_app_details", String.valueOf(appEntry.getId()));
			return appList;
		} else
			return appList;
	}
	
	/**
	 * A cached list is used only when it holds at least one topic, so an empty cached list
	 * triggers a fresh request. topicId and appId form the cache key and are sent as "type" and
	 * "id".
	 */
	public static TopicBeanListProto.TopicBeanList getRelatedArticles(int topicId, int appId) {
		TopicBeanListProto.TopicBeanList list = (TopicBeanListProto.TopicBeanList) CacheManager.get(TopicBeanListProto.TopicBeanList.class,
					"get_related_articles", new String[] { String.valueOf(topicId), String.valueOf(appId) });
		if (list != null && list.getTopicCount() > 0)
			return list;

		final ApiClient api = new ApiClient("get_related_articles");
		api.putParam("type", topicId);
		api.putParam("id", appId);
		try {
			// A failed request is only logged; the second block still parses whatever body the
			// client holds, and that decides the result.
			api.executeDefault();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			// Returning here still runs the finally block, so release is called on this path as
			// well.
			if (response.optInt("success") != 1) return null;
			
			list = new TopicBeanListProto.TopicBeanList();
			JsonArray jsonArray = response.optJsonArray("articles");
			if (jsonArray != null && jsonArray.length() > 0) {
				final int length = jsonArray.length();
				for (int i = 0; i < length; i++) {
					JsonObject jsonObject = jsonArray.optJsonObject(i);
					TopicBeanProto.TopicBean topicBean = new TopicBeanProto.TopicBean();
					topicBean.setTopicID(jsonObject.optInt("topicID"));
					topicBean.setTopicName(jsonObject.optString("topicName"));
					topicBean.setTopicIconURL(jsonObject.optString("topicIconURL"));
					topicBean.setTopicLargeIconURL(jsonObject.optString("topicDetailIconURL"));
					topicBean.setTopicDescription(jsonObject.optString("topicDescription"));
					topicBean.setTopicShareURL(jsonObject.optString("topicShareURL"));
					topicBean.setTopicType(jsonObject.optInt("topicType"));
					topicBean.setAdult(jsonObject.optInt("adult"));
					
					list.addTopic(topicBean);
				}
			}
			// Only non-empty lists are cached, but an empty one is still returned to the caller;
			// any exception turns the result into null.
			if (list.getTopicCount() > 0)
				CacheManager.put(list, "get_related_articles", String.valueOf(topicId), String.valueOf(appId));
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		} finally {
			// release follows every parse attempt, whether it returns early, caches or fails.
			api.release();
		}
		return list;
	}
	
	/**
	 * Sends a presence report with most of reportInstall's device fields. The device goes out as
	 * "deviceId", neither channelID nor android_sdk_version is sent, and the reply is not read.
	 */
	public static void reportOnlineCounter(DeviceInfo deviceInfo) {
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "online_counter");
			api.putParam("version", deviceInfo.appVersion);
			api.putParam("operatorName", deviceInfo.operatorName);
			api.putParam("IMEI", deviceInfo.imei);
			api.putParam("android_sys_version", String.valueOf(deviceInfo.sdkVersion) + " " + deviceInfo.osRelease);
			api.putParam("uid", deviceInfo.uid);
			api.putParam("deviceId", deviceInfo.device);
			api.putParam("account", deviceInfo.account);
			api.executeDefault();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The push server the client of this country is to use (host, port, close topic, client id
	 * prefix), or null when the server gives none.
	 */
	public static Metadata getMqttSwitch(String country) {
		try {
			final ApiClient api = new ApiClient("http://push.market.example/market", "get_mqtt_switch");
			api.putParam("country", country);
			api.executeDefault();
			final JsonObject response = new JsonObject(api.getResponseBody());
			if (response.optInt("success") == 1) {
				// The generic Metadata fields carry the push settings: title holds the host,
				// version the port, author the close value and category the client id prefixes.
				Metadata mqtt = new Metadata();
				mqtt.title = response.getString("host");
				mqtt.version = response.getString("port");
				mqtt.author = response.getString("close");
				mqtt.category = response.getString("clientid_prefixes");
				return mqtt;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the reply's topic strings in array order, in an array sized exactly to topicList's
	 * length. The result is null when success is not 1 or parsing throws.
	 */
	public static String[] getMqttTopics() {
		final ApiClient api = new ApiClient("http://push.market.example/market", "get_mqtt_topic_list");
		try {
			api.executeDefault();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				JsonArray topicJsonArray = response.optJsonArray("topicList");
				final int count = topicJsonArray.length();
				final String[] topicList = new String[count];
				for (int i = 0; i < count; i++)
					topicList[i] = topicJsonArray.optString(i);
				return topicList;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Results are cached per app id and page, and a cached list counts only if it has at least one
	 * comment. A fetched list is cached even when empty, but the check above rejects it, so an
	 * empty page is requested again on every call.
	 */
	public static AppCommentListProto.AppCommentList getAppComments(int id, int page) {
		AppCommentListProto.AppCommentList appComment = (AppCommentListProto.AppCommentList) CacheManager.get(AppCommentListProto.AppCommentList.class,
				"get_app_comment_list", new String[] { String.valueOf(id), String.valueOf(page) });
		if (appComment != null && appComment.getCommentListCount() > 0) return appComment;

		try {
			final ApiClient api = new ApiClient("get_app_comment_list");
			api.putParam("appId", id);
			api.putParam("page", page);
			api.executeDefault();

			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				appComment = new AppCommentListProto.AppCommentList();
				appComment.setPagesCount(response.optInt("pagesCount"));
				
				final JsonArray jsonArray = response.optJsonArray("commentList");
				final int count = jsonArray.length();
				for (int i = 0; i < count; i++) {
					final JsonObject jsonComment = jsonArray.optJsonObject(i);
					final AppCommentListProto.AppCommentList.Comment comment = new AppCommentListProto.AppCommentList.Comment();
					
					comment.setComBy(jsonComment.optString("comBy"));
					comment.setComBody(jsonComment.optString("comBody"));
					// comTime is read as a long, while comRes is an int; pagesCount was copied
					// from the reply before the loop.
					comment.setComTime(jsonComment.optLong("comTime"));
					comment.setComRes(jsonComment.optInt("comRes"));
					appComment.addCommentList(comment);
				}
				CacheManager.put(appComment, "get_app_comment_list", String.valueOf(id), String.valueOf(page));
				return appComment;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Always requests type 0, page 1, and caches under those same two values. The converter also
	 * caches each app's details, while the list itself is cached and returned only when non-empty,
	 * so an empty reply gives null.
	 */
	public static AppListProto.AppList getRecommendedApps() {
		AppListProto.AppList appList = (AppListProto.AppList) CacheManager.get(AppListProto.AppList.class,
				"get_apps_recommend_list", new String[] { String.valueOf(0), String.valueOf(1) });
		if (appList != null && appList.getAppCount() > 0) return appList;

		try {
			final ApiClient api = new ApiClient("get_apps_recommend_list");
			api.putParam("type", 0);
			api.putParam("page", 1);
			api.executeDefault();

			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				int pagesCount = response.optInt("pagesCount");
				final JsonArray jsonArray = response.optJsonArray("recommendList");
				appList = toFullAppList(jsonArray);
				// The page is fixed at 1 to match the request; pagesCount comes from the reply.
				appList.setPagesCount(pagesCount);
				appList.setPage(1);
			
				if (appList.getAppCount() > 0) {
					CacheManager.put(appList, "get_apps_recommend_list", String.valueOf(0), String.valueOf(1));
					return appList;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Expects the body itself to be a JSON array, not a success wrapper, and does not catch parse
	 * errors: a body that is not an array throws JsonException to the caller. A null body returns
	 * null, and no app details are cached here.
	 */
	public static AppListProto.AppList parseAppList(String responseBody) throws JsonException {
		if (responseBody == null) return null;
		
		final AppListProto.AppList result = new AppListProto.AppList();
		final JsonArray jsonArray = new JsonArray(responseBody);
		int count = jsonArray.length();
		for (int i = 0; i < count; i++) {
			AppListItemBeanProto.AppListItemBean app = new AppListItemBeanProto.AppListItemBean();
			JsonObject jsonObject2 = jsonArray.optJsonObject(i);

			app.setId(jsonObject2.optInt("id"));
			String name = jsonObject2.optString("appsName");
			app.setAppsName(name);
			String author = jsonObject2.optString("appsAuthor");
			app.setAppsAuthor(author);
			String price = jsonObject2.optString("appsPrice");
			app.setAppsPrice(price);
			String version = jsonObject2.optString("appsVersion");
			app.setAppsVersion(version);
			String iconURL = jsonObject2.optString("appsIconURL");
			app.setAppsIconURL(iconURL);
			app.setAppsPrice(jsonObject2.optString("appsPrice"));
			String shortDescription = jsonObject2.optString("appsShortDescription");
			app.setAppsShortDescription(shortDescription);
			String downloadURL = jsonObject2.optString("appsDownloadURL");
			app.setAppsDownloadURL(downloadURL);
			String pkgName = jsonObject2.optString("appsInterName");
			app.setPackageName(pkgName);
			int intVersion = jsonObject2.optInt("appsInterVersion");
			app.setIntVersion(intVersion);
			int likeNum = jsonObject2.optInt("likeNum");
			app.setLikeNum(likeNum);
			String signature = jsonObject2.optString("signature");
			app.setSignature(signature);
			String fileSize = jsonObject2.optString("appsFilesize");
			app.setFileSize(fileSize);
			
			app.setSource(jsonObject2.optInt("source"));
			// Here "isAds" is compared as the number 1, unlike the string comparison in
			// toFullAppList. source is set here but not by the other list converters.
			app.setIsAds(1 == jsonObject2.optInt("isAds"));
			app.setOpenUrl(jsonObject2.optString("url"));
			result.addApp(app);
		}
		return result;
	}

	/**
	 * Delegates to toFullAppList, including its per-app detail caching.
	 */
	public static AppListProto.AppList toAppList(JsonArray jsonArray) {
		return toFullAppList(jsonArray);
	}

	/**
	 * Flattens the reply's groups into one list. Each group adds a header row (type 1, groupId as
	 * id, groupName as name) followed by its apps from toNewAppList. For example, two groups
	 * holding three and zero apps give four rows: header, three apps, header.
	 */
	public static ExtraListProto.ExtraList getExtraList(int id) {
		ExtraListProto.ExtraList extra = (ExtraListProto.ExtraList) CacheManager.get(ExtraListProto.ExtraList.class,
				"get_extra_list", new String[] { String.valueOf(id) });
		if (extra != null && extra.getAppListCount() > 0) return extra;

		final ApiClient api = new ApiClient("get_extra_list");
		api.putParam("id", id);
		try {
			api.executeDefault();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			final String responseBody = api.getResponseBody();
			JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") != 1) return null;
			
			extra = new ExtraListProto.ExtraList();
			extra.setId(id);
			extra.setTitle(response.optString("title"));
			
			final JsonArray groupList = response.optJsonArray("groupList");
			if (groupList != null) {
				int count = groupList.length();
				for (int i = 0; i < count; i++) {
					AppListItemBeanProto.AppListItemBean group = new AppListItemBeanProto.AppListItemBean();
					final JsonObject jsonObject1 = groupList.optJsonObject(i);
					group.setId(jsonObject1.optInt("groupId"));
					group.setAppsName(jsonObject1.optString("groupName"));
					group.setType(1);
					extra.addAppList(group);
					
					AppListProto.AppList appList = toNewAppList(jsonObject1.optJsonArray("appList"));
					if (appList != null && appList.getAppCount() > 0) {
						for (AppListItemBeanProto.AppListItemBean app : (List<AppListItemBeanProto.AppListItemBean>) appList.getAppList())
							extra.addAppList(app);
					}
				}
				// The count includes header rows, so a reply whose groups contain no apps is still
				// cached and returned; a missing or empty groupList returns null.
				if (extra.getAppListCount() > 0) {
					CacheManager.put(extra, "get_extra_list", String.valueOf(id));
					return extra;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Counts a push message by id; the result is always "" and failures are only logged.
	 */
	public static String reportPushInfo(int id) {
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "push_info_counter");
			api.putParam("pushId", id);
			api.executeDefault();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Resolves scanned text to an AppEntry whose versionCode holds the reply's type. Types 1 and 2
	 * fill appBean from the nested "appDetails" object through toAppBean, and type 4 fills label
	 * from "url". Any other type returns null, as do non-success replies and exceptions.
	 */
	public static AppEntry getAppByBarcode(String info) {
		AppEntry appEntry = null;

		final ApiClient api = new ApiClient("get_app_by_barcode");
		api.putParam("uri", info);
		try {
			api.executeDefault();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				final AppEntry result = new AppEntry();
				int type = response.optInt("type");
				result.versionCode = type;
				switch (type) {
				case 1:
				case 2:
					result.appBean = toAppBean(response.optJsonObject("appDetails"));
					break;
				case 4:
					result.label = response.getString("url");
					break;
				default:
					return null;
				}
				appEntry = result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appEntry;
	}

	/**
	 * Works like toFullAppList but sets isNew ("1" as a string) instead of the isAds, url, from,
	 * downloadsIn24hs, topReason and country fields. A null array returns null. Each element is
	 * converted in its own try, so a failing element is logged and dropped while the rest are kept
	 * and cached.
	 */
	public static AppListProto.AppList toNewAppList(JsonArray jsonArray) {
		if (jsonArray == null) return null;

		final AppListProto.AppList appList = new AppListProto.AppList();
		final AppBeanListProto.AppBeanList appBeanList = new AppBeanListProto.AppBeanList();
		int length = jsonArray.length();
		for (int i = 0; i < length; i++) {
			try {
				final AppListItemBeanProto.AppListItemBean app = new AppListItemBeanProto.AppListItemBean();
				final AppBeanProto.AppBean appBean = new AppBeanProto.AppBean();
				final JsonObject jsonObject2 = jsonArray.optJsonObject(i);
				final int id = jsonObject2.optInt("id");
				final String name = jsonObject2.optString("appsName");
				final String author = jsonObject2.optString("appsAuthor");
				final String price = jsonObject2.optString("appsPrice");
				final String version = jsonObject2.optString("appsVersion");
				final String iconURL = jsonObject2.optString("appsIconURL");
				final String shortDescription = jsonObject2.optString("appsShortDescription");
				final String downloadURL = jsonObject2.optString("appsDownloadURL");
				final String pkgName = jsonObject2.optString("appsInterName");
				final int intVersion = jsonObject2.optInt("appsInterVersion");
				final int likeNum = jsonObject2.optInt("likeNum");
				final String signature = jsonObject2.optString("signature");
				final String fileSize = jsonObject2.optString("appsFilesize");
				final boolean isNew = "1".equals(jsonObject2.optString("isNew"));
				final int ratenumSum = jsonObject2.optInt("rateNum");

				app.setId(id);
				app.setAppsName(name);
				app.setAppsAuthor(author);
				app.setAppsPrice(price);
				app.setAppsVersion(version);
				app.setAppsIconURL(iconURL);
				app.setAppsShortDescription(shortDescription);
				app.setAppsDownloadURL(downloadURL);
				app.setPackageName(pkgName);
				app.setIntVersion(intVersion);
				app.setLikeNum(likeNum);
				app.setSignature(signature);
				app.setFileSize(fileSize);
				app.setIsNew(isNew);
				app.setRateNum(ratenumSum);
				
				appBean.setId(id);
				appBean.setAppsName(name);
				appBean.setAppsAuthor(author);
				appBean.setAppsPrice(price);
				appBean.setAppsVersion(version);
				appBean.setAppsIconURL(iconURL);
				appBean.setAppsShortDescription(shortDescription);
				appBean.setAppsDownloadURL(downloadURL);
				appBean.setPackageName(pkgName);
				appBean.setIntVersion(intVersion);
				appBean.setLikeNum(likeNum);
				appBean.setSignature(signature);
				appBean.setAppsFilesize(fileSize);
				appBean.setRateNum(ratenumSum);
				appBean.setAppsDownloadTimes(jsonObject2.optString("appsDownloadTimes"));
				appBean.setAppsDescription(jsonObject2.optString("appsDescription"));
				appBean.setAppsUpdateTime(jsonObject2.optString("appsUpdateTime"));
				appBean.setVideoURL(jsonObject2.optString("videoURL"));
				appBean.setMinSDK(jsonObject2.optInt("minSdkVersion"));

				JsonArray jsonScreenshotsArray = jsonObject2.optJsonArray("appsScreenshotURL");
				if (jsonScreenshotsArray != null) {
					final int length1 = jsonScreenshotsArray.length();
					for (int j = 0; j < length1; j++)
						appBean.addAppsScreenshot(jsonScreenshotsArray.optString(j));
				}
				jsonScreenshotsArray = jsonObject2.optJsonArray("appsSmallPicURL");
				if (jsonScreenshotsArray != null) {
					final int length12 = jsonScreenshotsArray.length();
					for (int j2 = 0; j2 < length12; j2++)
						appBean.addAppsPic(jsonScreenshotsArray.optString(j2));
				}
				
				appBean.setTopDeveloper(jsonObject2.optInt("topDeveloper"));
				final JsonObject honorObject = jsonObject2.optJsonObject("honor");
				if (honorObject != null) {
					appBean.setHonorEditorPick(honorObject.optInt("editorPick"));
					appBean.setHonorFeatured(honorObject.optInt("featuredPick"));
					appBean.setHonorTop(honorObject.optInt("top"));
					appBean.setHonorDownload(honorObject.optInt("download"));
				}
				
				// Both beans are added only after every field is set, so an element that throws
				// part-way leaves no half-filled entry in either list.
				appList.addApp(app);
				appBeanList.addApp(appBean);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (appBeanList.getAppCount() > 0) {
			for (AppBeanProto.AppBean appEntry : (List<AppBeanProto.AppBean>) appBeanList.getAppList())
				CacheManager.put(appEntry, "get_app_details", String.valueOf(appEntry.getId()));
			return appList;
		} else
			return appList;
	}
	
	/**
	 * Returns the reply's "doEvil" flag when success is 1, and false for any other reply or on any
	 * failure.
	 */
	public static boolean isDoEvil() {
		try {
			final ApiClient api = new ApiClient("is_do_evil");
			api.executeDefault();
			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				boolean equals = response.optBoolean("doEvil");
				return equals;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static List getSearchSuggestions(String keyword) {
		final ApiClient api = new ApiClient("get_search_keywords_suggestions");
        api.putParam("keyword", keyword);
        try {
            // Runs the request through execute with 3000 instead of executeDefault; a failure is
            // only logged and the reply parsing below decides the result.
            api.execute(3000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            final String responseBody = api.getResponseBody();
            final JsonObject response = new JsonObject(responseBody);
            // The result is null when success is not 1, when the suggestions array is absent, or
            // when parsing throws. A present but empty array gives an empty list, and suggestions
            // keep the reply's order.
            if (response.optInt("success") != 1) return null;

            List<String> mSearchSuggestions = new ArrayList();
            final JsonArray suggestionsJsonArray = response.optJsonArray("suggestions");
            if (suggestionsJsonArray != null) {
                int length = suggestionsJsonArray.length();
                for (int i = 0; i < length; i++)
                    mSearchSuggestions.add(suggestionsJsonArray.optString(i));
                return mSearchSuggestions;
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return null;
    }
	
	/**
	 * Always fetches and never reads the cache. Each ad is copied field by field, and the list is
	 * cached under the action name alone, with no further key parts, before it is returned.
	 * Non-success or failure gives null.
	 */
	public static AdsOnExitListProto.AdsOnExitList getAdsOnExit() {
		try {
			final ApiClient api = new ApiClient("get_ads_on_exit");
			api.executeDefault();
			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {				
				final AdsOnExitListProto.AdsOnExitList adsOnExitList = new AdsOnExitListProto.AdsOnExitList();
				JsonArray adsListJsonArray = response.optJsonArray("adsList");
				int length = adsListJsonArray.length();
				for (int i = 0; i < length; i++) {
					final JsonObject jsonAd = adsListJsonArray.optJsonObject(i);
					final AdsOnExitListProto.AdsOnExitList.Ads ad = new AdsOnExitListProto.AdsOnExitList.Ads();
					
					ad.setId(jsonAd.optInt("id"));
					ad.setName(jsonAd.optString("name"));
					ad.setIconUrl(jsonAd.optString("iconUrl"));
					ad.setSummary(jsonAd.optString("summary"));
					ad.setLinkType(jsonAd.optInt("linkType"));
					ad.setLink(jsonAd.optString("link"));
					
					adsOnExitList.addAdsList(ad);
				}
				CacheManager.put(adsOnExitList, "get_ads_on_exit");
				return adsOnExitList;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}	

	/**
	 * Uses the same per-element guarded conversion and detail caching as toNewAppList. It produces
	 * TopAppBean rows that also carry topReason, isAd (true when "isAds" is the string "1") and
	 * the open URL from "url".
	 */
	public static TopAppBeanListProto.TopAppBeanList toTopAppList(JsonArray jsonArray) {
		final TopAppBeanListProto.TopAppBeanList topAppList = new TopAppBeanListProto.TopAppBeanList();
		final AppBeanListProto.AppBeanList appBeanList = new AppBeanListProto.AppBeanList();
		
		int length = jsonArray.length();
		for (int i = 0; i < length; i++) {
			try {
				final TopAppBeanProto.TopAppBean topApp = new TopAppBeanProto.TopAppBean();
				final AppBeanProto.AppBean appBean = new AppBeanProto.AppBean();
				final JsonObject jsonApp = jsonArray.optJsonObject(i);
				final int id = jsonApp.optInt("id");
				final String name = jsonApp.optString("appsName");
				final String author = jsonApp.optString("appsAuthor");
				final String price = jsonApp.optString("appsPrice");
				final String version = jsonApp.optString("appsVersion");
				final String iconURL = jsonApp.optString("appsIconURL");
				final String shortDescription = jsonApp.optString("appsShortDescription");
				final String downloadURL = jsonApp.optString("appsDownloadURL");
				final String pkgName = jsonApp.optString("appsInterName");
				final int intVersion = jsonApp.optInt("appsInterVersion");
				final int likeNum = jsonApp.optInt("likeNum");
				final String signature = jsonApp.optString("signature");
				final String fileSize = jsonApp.optString("appsFilesize");
				final int ratenumSum = jsonApp.optInt("rateNum");
				
				topApp.setId(id);
				topApp.setAppsName(name);
				topApp.setAppsAuthor(author);
				topApp.setAppsPrice(price);
				topApp.setAppsVersion(version);
				topApp.setAppsIconURL(iconURL);
				topApp.setAppsShortDescription(shortDescription);
				topApp.setAppsDownloadURL(downloadURL);
				topApp.setPackageName(pkgName);
				topApp.setIntVersion(intVersion);
				topApp.setLikeNum(likeNum);
				topApp.setSignature(signature);
				topApp.setFileSize(fileSize);
				topApp.setRateNum(ratenumSum);
				
				appBean.setId(id);
				appBean.setAppsName(name);
				appBean.setAppsAuthor(author);
				appBean.setAppsPrice(price);
				appBean.setAppsVersion(version);
				appBean.setAppsIconURL(iconURL);
				appBean.setAppsShortDescription(shortDescription);
				appBean.setAppsDownloadURL(downloadURL);
				appBean.setPackageName(pkgName);
				appBean.setIntVersion(intVersion);
				appBean.setLikeNum(likeNum);
				appBean.setSignature(signature);
				appBean.setAppsFilesize(fileSize);
				appBean.setRateNum(ratenumSum);
				appBean.setAppsDownloadTimes(jsonApp.optString("appsDownloadTimes"));
				appBean.setAppsDescription(jsonApp.optString("appsDescription"));
				appBean.setAppsUpdateTime(jsonApp.optString("appsUpdateTime"));
				appBean.setVideoURL(jsonApp.optString("videoURL"));
				appBean.setMinSDK(jsonApp.optInt("minSdkVersion"));
				
				topApp.setTopReason(jsonApp.optString("topReason"));
				topApp.setIsAd("1".equals(jsonApp.optString("isAds")));
				topApp.setOpenUrl(jsonApp.optString("url")); 
				
				JsonArray jsonScreenshotsArray = jsonApp.optJsonArray("appsScreenshotURL");
				if (jsonScreenshotsArray != null) {
					final int length2 = jsonScreenshotsArray.length();
					for (int j = 0; j < length2; j++)
						appBean.addAppsScreenshot(jsonScreenshotsArray.optString(j));
				}
				
				jsonScreenshotsArray = jsonApp.optJsonArray("appsSmallPicURL");
				if (jsonScreenshotsArray != null) {
					final int length2 = jsonScreenshotsArray.length();
					for (int j = 0; j < length2; j++)
						appBean.addAppsPic(jsonScreenshotsArray.optString(j));
				}
				
				appBean.setTopDeveloper(jsonApp.optInt("topDeveloper"));
				final JsonObject honorObject = jsonApp.optJsonObject("honor");
				if (honorObject != null) {
					appBean.setHonorEditorPick(honorObject.optInt("editorPick"));
					appBean.setHonorFeatured(honorObject.optInt("featuredPick"));
					appBean.setHonorTop(honorObject.optInt("top"));
					appBean.setHonorDownload(honorObject.optInt("download"));
				}
				
				topAppList.addApp(topApp);
				appBeanList.addApp(appBean);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (appBeanList.getAppCount() > 0) {
			for (AppBeanProto.AppBean appEntry : (List<AppBeanProto.AppBean>) appBeanList.getAppList())
				CacheManager.put(appEntry, "get_app_details", String.valueOf(appEntry.getId()));
			return topAppList;
		} else
			return topAppList;
	}

	/**
	 * Performs a cache-only lookup keyed by package name under "get_app_details_by_pkg", with the
	 * same 10-hour span as getAppDetails. It never issues a request and returns null on a miss.
	 */
	public static AppBeanProto.AppBean getAppByPackage(String pkgName) {
		return (AppBeanProto.AppBean) CacheManager.getFresh(AppBeanProto.AppBean.class, (10 * 3600 * 1000L),
			 	"get_app_details_by_pkg", new String[] { pkgName });
	}

	/**
	 * Works like getAppDetails but uses its own "quick_download" key and reads through
	 * CacheManager.get, which takes no age argument. appId is already a String, so String.valueOf
	 * leaves it unchanged except that null becomes "null".
	 */
	public static AppBeanProto.AppBean quickDownload(String appId) {
		AppBeanProto.AppBean appEntry = (AppBeanProto.AppBean) CacheManager.get(
				AppBeanProto.AppBean.class, "quick_download",
				new String[] { String.valueOf(appId) });
		if (appEntry != null) return appEntry;

		try {
			final ApiClient api = new ApiClient("quick_download");
			api.putParam("id", String.valueOf(appId));
			api.executeDefault();
			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") == 1) {
				appEntry = toAppBean(response);
				CacheManager.put(appEntry, "quick_download", String.valueOf(appId));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appEntry;
	}

	/**
	 * Returns true only when a body came back and it parses with success 1. A null body returns
	 * false without parsing, and any exception also gives false.
	 */
	public static boolean postAnalyticsData(String events) {
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "post_analytics_data");
			api.putParam("data", events);
			api.executeDefault();
			final String responseBody = api.getResponseBody();
			return responseBody != null && new JsonObject(responseBody).optInt("success") == 1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Checks success on the parsed reply but returns the raw body text, so the caller must parse
	 * it again; the result is null on non-success or failure.
	 */
	public static String getInitConfig(String value) {
		try {
			final ApiClient api = new ApiClient("http://api2.market.example/market", "get_init_config");
			api.putParam("screenSize", value);
			api.executeDefault();
			final String responseBody = api.getResponseBody();
			final JsonObject response = new JsonObject(responseBody);
			if (response.optInt("success") != 1) return null;
				
			return responseBody;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

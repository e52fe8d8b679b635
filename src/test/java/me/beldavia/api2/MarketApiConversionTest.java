package me.beldavia.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonObject;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.protobuf.AppBeanProto.AppBean;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;
import me.beldavia.protobuf.AppListProto.AppList;
import me.beldavia.protobuf.CategoryListProto.CategoryList;
import me.beldavia.protobuf.TopAppBeanProto.TopAppBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MarketApi's JSON-to-bean conversions, on JSON written here. */
@RunWith(RobolectricTestRunner.class)
public class MarketApiConversionTest {

	private static final String APP = "{\"id\":7,\"appsName\":\"Chess\",\"appsAuthor\":\"Kings\",\"appsPrice\":\"$1.00\","
			+ "\"appsVersion\":\"1.2\",\"appsIconURL\":\"i.png\",\"appsShortDescription\":\"short\",\"appsDescription\":\"long\","
			+ "\"appsDownloadURL\":\"c.apk\",\"appsInterName\":\"org.chess\",\"appsInterVersion\":12,\"likeNum\":5,\"rateNum\":9,"
			+ "\"signature\":\"sig\",\"appsFilesize\":\"2 MB\",\"appsDownloadTimes\":\"1,000\",\"appsUpdateTime\":\"2013-01-02\","
			+ "\"minSdkVersion\":8,\"topDeveloper\":1,\"appsScreenshotURL\":[\"s1\",\"s2\"],\"appsSmallPicURL\":[\"p1\"],"
			+ "\"honor\":{\"editorPick\":1,\"featuredPick\":0,\"top\":1,\"download\":0},"
			+ "\"isAds\":\"1\",\"url\":\"http://ad\",\"from\":\"Charts\",\"downloadsIn24hs\":\"40\",\"topReason\":\"No. 1\","
			+ "\"country\":\"DE\",\"isNew\":\"1\",\"source\":2}";

	@Before
	public void setUp() {
		AdWhirlManagerBase.initCache(RuntimeEnvironment.getApplication());
		CacheManager.clear();
	}

	@Test
	public void appObjectBecomesBean() {
		AppBean app = MarketApi.toAppBean(new JsonObject(APP));
		assertEquals(7, app.getId());
		assertEquals("Chess", app.getAppsName());
		assertEquals("org.chess", app.getPackageName());
		assertEquals(12, app.getIntVersion());
		assertEquals(8, app.getMinSDK());
		assertEquals(9, app.getRateNum());
		assertEquals("2 MB", app.getAppsFilesize());
		assertEquals("s2", app.getAppsScreenshot(1));
		assertEquals(1, app.getAppsPicCount());
		assertEquals(1, app.getHonorTop());
		assertEquals(0, app.getHonorFeatured());
		assertEquals(1, app.getTopDeveloper());
	}

	@Test
	public void listsKeepTheirExtrasAndCacheEachApp() {
		String second = APP.replace("\"id\":7", "\"id\":8").replace("\"isAds\":\"1\"", "\"isAds\":\"0\"").replace("\"isNew\":\"1\"", "\"isNew\":\"0\"");
		JsonArray apps = new JsonArray("[" + APP + "," + second + "]");

		AppList full = MarketApi.toFullAppList(apps);
		AppListItemBean item = (AppListItemBean) full.getApp(0);
		assertEquals(2, full.getAppCount());
		assertTrue(item.getIsAds());
		assertFalse(((AppListItemBean) full.getApp(1)).getIsAds());
		assertEquals("http://ad", item.getOpenUrl());
		assertEquals("Charts", item.getFrom());
		assertEquals("40", item.getDownloadsIn24Hs());
		assertEquals("No. 1", item.getExtra());
		assertEquals("DE", item.getCountry());
		assertEquals("long", MarketApi.getCachedAppDetails(8).getAppsDescription());

		TopAppBean top = (TopAppBean) MarketApi.toTopAppList(apps).getApp(0);
		assertEquals("No. 1", top.getTopReason());
		assertTrue(top.getIsAd());
		assertEquals("http://ad", top.getOpenUrl());

		AppList fresh = MarketApi.toNewAppList(apps);
		assertTrue(((AppListItemBean) fresh.getApp(0)).getIsNew());
		assertFalse(((AppListItemBean) fresh.getApp(1)).getIsNew());

		// search results: isAds read as a number, source kept
		AppListItemBean found = (AppListItemBean) MarketApi.parseAppList("[" + APP.replace("\"isAds\":\"1\"", "\"isAds\":1") + "]").getApp(0);
		assertTrue(found.getIsAds());
		assertEquals(2, found.getSource());

		CategoryList cats = MarketApi.toCategoryList(new JsonArray(
				"[{\"categoryId\":-1,\"categoryName\":\"All\"},{\"categoryId\":11,\"categoryName\":\"Tools\"},{\"categoryId\":-2,\"categoryName\":\"Top\"}]"));
		assertEquals(1, cats.getCategoryCount());
		assertEquals("Tools", cats.getCategoryList().get(0).getSoftwareCategoryName());
	}
}

package me.beldavia.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import me.beldavia.TestSupport;
import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.api.AppDetailsTask;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonObject;
import me.beldavia.model.DeviceInfo2;
import me.beldavia.model.ItemDetail;
import me.beldavia.protobuf.AppBeanProto.AppBean;
import me.beldavia.protobuf.AppCommentListProto.AppCommentList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.store.StoreServer;

/** MarketApi's calls against the running store, as the screens and SyncService make them. */
@RunWith(RobolectricTestRunner.class)
public class MarketApiTest {

	private static StoreServer server;

	@BeforeClass
	public static void startServer() {
		server = TestSupport.server();
	}

	@Before
	public void setUp() {
		server.reset();
		CacheManager.clear();
	}

	@Test
	public void appDetailsComeFromTheServerThenFromTheCache() {
		AppBean app = MarketApi.getAppDetails(1001);
		assertEquals("Pocket Torch", app.getAppsName());
		assertEquals("me.beldavia.demo.torch", app.getPackageName());
		assertEquals(210, app.getIntVersion());
		assertEquals(3, app.getAppsScreenshotCount());
		assertEquals("1001", server.last("get_app_details").params().get("id"));

		assertEquals("Pocket Torch", MarketApi.getAppDetails(1001).getAppsName());
		assertEquals(1, server.count("get_app_details"));

		assertNull(MarketApi.getAppDetails(9999));
	}

	@Test
	public void postedRatingShowsInCommentsAndCounts() {
		AppDetailsTask details = new AppDetailsTask("get_app_details");
		AppBean before = (AppBean) details.fetch(new String[] { "1003" });

		int likes = MarketApi.submitAppRating(1003, "u7", "Rita", 1, "Converts everything", "Rita");
		assertEquals(before.getLikeNum() + 1, likes);

		AppCommentList comments = MarketApi.getAppComments(1003, 1);
		assertEquals(1, comments.getCommentListCount());
		AppCommentList.Comment c = (AppCommentList.Comment) comments.getCommentList(0);
		assertEquals("Rita", c.getComBy());
		assertEquals("Converts everything", c.getComBody());
		assertEquals(1, c.getComRes());

		AppBean after = (AppBean) details.fetch(new String[] { "1003" });
		assertEquals(likes, after.getLikeNum());
		assertEquals(before.getRateNum() + 1, after.getRateNum());
	}

	@Test
	public void updateCheckReturnsTheOutdatedPackage() {
		Context ctx = RuntimeEnvironment.getApplication();
		ContentValues row = new ContentValues();
		row.put("appname", "Pocket Torch");
		row.put("package", "me.beldavia.demo.torch");
		ctx.getContentResolver().insert(AppsStatusProvider.getContentUri(ctx), row);

		String installed = "[{\"interName\":\"me.beldavia.demo.torch\",\"interVersion\":200,\"status\":1,\"lastChangeTime\":0},"
				+ "{\"interName\":\"com.harborapps.units\",\"interVersion\":19,\"status\":1,\"lastChangeTime\":0}]";
		List updates = MarketApi.getMyApps(ctx, installed, "u1", 2);

		assertEquals(1, updates.size());
		ItemDetail torch = (ItemDetail) updates.get(0);
		assertEquals("me.beldavia.demo.torch", torch.url);
		assertEquals(210, torch.rating);
		assertEquals("Pocket Torch", torch.name);
		assertTrue(torch.summary.endsWith("me.beldavia.demo.torch.apk"));
		assertFalse(ctx.getSharedPreferences("BELDAVIA", 0).getBoolean("needAll", true));
		assertEquals("upcenter.market.example", server.last("get_my_apps_v2").host());
	}

	@Test
	public void configTabsAndRegistration() {
		String config = MarketApi.getInitConfig("100");
		assertNotNull(new JsonObject(config).optJsonObject("launcherPage"));
		assertEquals("100", server.last("get_init_config").params().get("screenSize"));

		JsonObject tabs = MarketApi.getAllTabs();
		assertEquals(7, ((me.beldavia.json.JsonArray) tabs.getArray("main")).length());
		assertNotNull(tabs.getArray("featured"));

		DeviceInfo2 user = new DeviceInfo2();
		user.account = "rita@example.com";
		user.nickName = "Rita";
		assertEquals(100, MarketApi.registerUser(user));
		assertEquals("rita@example.com", server.last("register").params().get("account"));
		user.account = "other@example.com";
		assertEquals(200, MarketApi.registerUser(user));
	}
}

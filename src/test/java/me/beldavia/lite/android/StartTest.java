package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import me.beldavia.TestSupport;
import me.beldavia.api2.ApiClient;
import me.beldavia.api2.MarketApi;
import me.beldavia.client.image.ImageCache;
import me.beldavia.lite.android.service.SyncService;
import me.beldavia.utility.AppConfig;
import me.beldavia.utility.CrashHandler;
import standin.store.StoreServer;

/** The start (application, launcher, splash) and the home screen's start-up work. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private static StoreServer server;
	private final Application app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startServer() {
		server = TestSupport.server();
	}

	/** Robolectric keeps statics between tests: leave no server config behind for the next test's start. */
	@After
	public void forgetConfig() {
		AppConfig.getConfigFile(app).delete();
		AppConfig.reload(app);
	}

	/** The launcher intent, through the splash when the server's config names a launcher image, to the home screen's intent. */
	private Intent startToHome() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Intent next = shadowOf(Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get()).getNextStartedActivity();
		if (next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
			GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			next = shadowOf(guide).getNextStartedActivity();
		}
		return next;
	}

	@Test
	public void applicationStartSetsUpTheClientAndRefreshesLater() {
		app.getSharedPreferences("BELDAVIA", 0).edit().putString("A_H", "http://api2.market.example/market").commit();
		app.onCreate(); // the start once more, now with an API host stored
		assertEquals(app.getString(R.string.channel_id), MarketApi.channelId);
		assertEquals("http://api2.market.example/market", ApiClient.defaultBaseUrl);
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
		assertTrue(new File(app.getCacheDir(), "data").isDirectory());
		assertNotNull(ImageCache.getDiskCache());

		TestSupport.runDelayedRefresh();
		assertEquals("http://api2.appstore.example/market", app.getSharedPreferences("BELDAVIA", 0).getString("A_H", ""));
		assertEquals("http://api2.appstore.example/market", ApiClient.defaultBaseUrl);
	}

	@Test
	public void launcherImageInServerConfigShowsSplashThenHome() {
		TestSupport.runDelayedRefresh();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Intent guideIntent = shadowOf(Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get()).getNextStartedActivity();
		assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
		ImageView splash = guide.findViewById(R.id.splash_image);
		assertEquals(480, ((BitmapDrawable) splash.getDrawable()).getBitmap().getHeight());

		splash.performClick(); // the launcher page's push link: featured link 7, extra list 42
		Intent link = shadowOf(guide).getNextStartedActivity();
		assertEquals(ExtraAppListActivity.class.getName(), link.getComponent().getClassName());
		assertEquals(42, link.getIntExtra("EXTRA_APPLIST_ID", -1));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainPagerActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeScreenStartUpWork() {
		TestSupport.runDelayedRefresh(); // the config offers client 2.0, whose APK the refresh fetched
		int doEvilCalls = server.count("is_do_evil"), extraListCalls = server.count("get_extra_list");
		Robolectric.buildActivity(MainPagerActivity.class, startToHome()).setup();
		SharedPreferences prefs = app.getSharedPreferences("BELDAVIA", 0);
		TestSupport.waitFor(() -> prefs.contains("DO_EVIL") && ShadowAlertDialog.getLatestAlertDialog() != null
				&& server.count("get_extra_list") > extraListCalls);
		assertEquals(doEvilCalls + 1, server.count("is_do_evil"));
		assertEquals("42", server.last("get_extra_list").params().get("id")); // checkAndShowAd: the festival's list
		assertEquals(1, prefs.getInt("MAIN_PAGE_VIEW_COUNT", 0));

		Intent gcm = shadowOf(app).getNextStartedService();
		while (gcm != null && !gcm.getComponent().getClassName().equals(GCMIntentService.class.getName()))
			gcm = shadowOf(app).getNextStartedService();
		assertEquals("com.google.android.c2dm.intent.REGISTRATION", gcm.getAction());

		AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.update_info_title), shadowOf(update).getTitle().toString());
		assertTrue(((TextView) update.findViewById(R.id.text)).getText().toString().contains("2.0"));
	}
}

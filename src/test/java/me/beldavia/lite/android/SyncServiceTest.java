package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import me.beldavia.TestSupport;
import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.lite.android.service.SyncService;
import me.beldavia.utility.AppConfig;
import standin.store.StoreServer;

/** SyncService, the background refresh the application starts. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {
	private static StoreServer server;
	private final Application app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startServer() {
		server = TestSupport.server();
	}

	@After
	public void forgetConfig() {
		AppConfig.getConfigFile(app).delete();
		AppConfig.reload(app);
	}

	/** Runs the service the app starts again (AdWhirlManagerBase.startSyncService) to its end. */
	private void syncAgain() {
		((BeldaViaApplication) app).baseManager.startSyncService();
		Intent sync = shadowOf(app).getNextStartedService();
		ServiceController<SyncService> service = Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 2);
		TestSupport.waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
	}

	private String row(String pkg, String column) {
		try (Cursor c = app.getContentResolver().query(AppsStatusProvider.getContentUri(app), null, "package = ?", new String[] { pkg }, null)) {
			return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(column)) : null;
		}
	}

	private List<Intent> shortcuts() {
		return shadowOf(app).getBroadcastIntents().stream()
				.filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).collect(Collectors.toList());
	}

	/** A run while the store is down leaves the install to be reported by the next run. */
	@Test
	public void installIsReportedOnceTheStoreAnswers() {
		server.stop();
		syncAgain();
		SharedPreferences prefs = app.getSharedPreferences("BELDAVIA", 0);
		assertFalse(prefs.getBoolean("INIT_OLD_VERSION", false));
		server = TestSupport.server();
		int installs = server.count("install_counter");
		syncAgain();
		assertEquals(installs + 1, server.count("install_counter"));
		assertTrue(prefs.getString("GUID", "").matches("[0-9a-f]{32}"));
	}

	@Test
	public void firstRunScansUploadsMarksUpdatesAndSetsUp() throws Exception {
		SideMenuTest.install("me.beldavia.demo.torch", 200); // the catalog has 210
		SideMenuTest.install("me.beldavia.demo.notes", 300); // 342
		SideMenuTest.install("com.harborapps.units", 19); // up to date
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("NOTIFICATION_PERMANENT_ABLE", true).commit();
		int installs = server.count("install_counter");
		TestSupport.runDelayedRefresh();

		// the installed apps, scanned once into the store's table and sent to the update centre
		JSONArray sent = new JSONArray(server.last("get_my_apps_v2").params().get("appList"));
		assertEquals(3, sent.length());
		assertEquals("3", server.last("get_my_apps_v2").params().get("laSum"));
		assertEquals("600", row("com.harborapps.units", "status"));
		assertEquals("500", row("me.beldavia.demo.torch", "status"));
		assertEquals("210", row("me.beldavia.demo.torch", "updateversioncode"));
		assertEquals("http://www.appstore.example/apk/me.beldavia.demo.torch.apk", row("me.beldavia.demo.torch", "appdownloadingurl"));

		NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
		Notification updates = shadowOf(nm).getNotification(-99999);
		assertEquals("2 " + app.getString(R.string.update_tips), updates.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(Set.of("me.beldavia.demo.torch", "me.beldavia.demo.notes"), // their labels on this device
				Set.of(updates.extras.getString(Notification.EXTRA_TEXT).split(", ")));
		updates.contentIntent.send(); // tapped: the receiver opens My Apps on its updates page
		TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent myApps = shadowOf(app).getNextStartedActivity();
		assertEquals(MyAppsActivity.class.getName(), myApps.getComponent().getClassName());
		assertEquals(1, myApps.getIntExtra("DEFAULT_PAGE", 0));

		// config, tabs, counters
		assertEquals("100", server.last("get_init_config").params().get("screenSize"));
		assertTrue(AppConfig.getConfigFile(app).exists());
		assertEquals("[201,202,203,204,205,206,207]", app.getSharedPreferences("PAGER_TABS", 0).getString("TABS_GAMES", "")
				.replaceAll("\\{\"type\":(\\d+)\\}", "$1"));
		SharedPreferences prefs = app.getSharedPreferences("BELDAVIA", 0);
		assertEquals(installs + 1, server.count("install_counter"));
		assertEquals(app.getString(R.string.version), server.last("install_counter").params().get("version"));
		assertTrue(prefs.getString("GUID", "").matches("[0-9a-f]{32}"));

		// the permanent notification, the launcher shortcut and the newer client's APK
		Notification permanent = shadowOf(nm).getNotification(-88888);
		assertEquals(app.getString(R.string.notification_permanent_title), permanent.extras.getString(Notification.EXTRA_TITLE));
		assertTrue((permanent.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		Intent shortcut = shortcuts().get(0);
		assertEquals(LaunchActivity.class.getName(), ((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
		assertEquals(app.getString(R.string.pop_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		File apk = new File(prefs.getString("NEW_VERSION_INSTALL_PATH", ""));
		assertEquals(new File(app.getFilesDir(), "me.beldavia.lite.android.apk"), apk);
		assertTrue(apk.length() > 0);

		// a second run soon after: only the online counter, nothing repeated
		int myAppsCalls = server.count("get_my_apps_v2"), configCalls = server.count("get_init_config"), online = server.kept("online_counter").size();
		syncAgain();
		assertEquals(online + 1, server.kept("online_counter").size()); // counted by the server
		assertEquals(installs + 1, server.count("install_counter"));
		assertEquals(myAppsCalls, server.count("get_my_apps_v2"));
		assertEquals(configCalls, server.count("get_init_config"));
		assertEquals(1, shortcuts().size());
	}
}

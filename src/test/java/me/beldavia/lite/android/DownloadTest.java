package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import me.beldavia.TestSupport;
import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.android.download.DownloadController;
import me.beldavia.android.download.DownloadUris;
import me.beldavia.cache.DataCache;
import standin.store.StoreServer;

/**
 * Downloading an app from its details screen through the app's own download provider and controller;
 * Android's package broadcasts, delivered to the manifest's receiver, keeping the store's table and notifying.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	static final String TORCH = "me.beldavia.demo.torch";
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	/** As in a new process: no download controller (it keeps its context) and no statuses left by another test. */
	static void newProcess() {
		ReflectionHelpers.setStaticField(DownloadController.class, "instance", null);
		AppsStatusProvider.statusMap.clear();
	}

	@Before
	public void storeDownloadsItself() {
		newProcess();
		app.getSharedPreferences("BELDAVIA", 0).edit().putBoolean("DO_EVIL", true).commit();
	}

	@After
	public void leaveNoController() {
		newProcess();
	}

	static AppDetailsFragmentActivity details(int appId, String name) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), AppDetailsFragmentActivity.class).putExtra("APPID", appId);
		AppDetailsFragmentActivity a = Robolectric.buildActivity(AppDetailsFragmentActivity.class, i).setup().get();
		TestSupport.waitFor(() -> name.equals(((TextView) a.findViewById(R.id.app_names)).getText().toString()));
		return a;
	}

	/** The app's row in the store's status table, or null. */
	static ContentValues appRow(String pkg) {
		Application app = RuntimeEnvironment.getApplication();
		return row(app.getContentResolver().query(AppsStatusProvider.getContentUri(app), null, "package = ?", new String[] { pkg }, null));
	}

	/** The file's row in the downloads table, or null. */
	static ContentValues downloadRow(long id) {
		Application app = RuntimeEnvironment.getApplication();
		return row(app.getContentResolver().query(ContentUris.withAppendedId(DownloadUris.getMyDownloadsUri(app), id), null, null, null, null));
	}

	private static ContentValues row(Cursor c) {
		try (c) {
			ContentValues v = null;
			if (c.moveToFirst())
				DatabaseUtils.cursorRowToContentValues(c, v = new ContentValues());
			return v;
		}
	}

	/** The download controller's queue: while a test holds it, the controller's workers wait, as on a slow network. */
	static Object queue() {
		Application app = RuntimeEnvironment.getApplication();
		return ReflectionHelpers.getField(DownloadController.getInstance(app, app.getContentResolver(), app.getPackageName()), "queue");
	}

	static void waitForWorkers(Object queue) {
		TestSupport.waitFor(() -> ((List<?>) ReflectionHelpers.getField(queue, "pendingDownloads")).isEmpty()
				&& ((List<?>) ReflectionHelpers.getField(queue, "runningDownloads")).isEmpty());
	}

	static int status(String pkg) {
		ContentValues v = appRow(pkg);
		return v == null ? 0 : v.getAsInteger("status");
	}

	@Test
	public void downloadFillsTheProviderRowsAndTheFileAndNotifies() throws Exception {
		int fetched = server.count("/apk/" + TORCH + ".apk");
		AppDetailsFragmentActivity a = details(1001, "Pocket Torch");
		a.findViewById(R.id.download).performClick();
		assertTrue(a.isFinishing());
		TestSupport.waitFor(() -> status(TORCH) == 200);
		assertEquals(app.getString(R.string.Start_download) + "Pocket Torch", ShadowToast.getTextOfLatestToast());
		assertEquals("1001", server.last("update_download_times").params().get("id"));
		assertEquals(fetched + 1, server.count("/apk/" + TORCH + ".apk"));
		assertNull(shadowOf(app).getNextStartedActivity()); // no market page

		ContentValues row = appRow(TORCH);
		File apk = new File(row.getAsString("path"));
		assertTrue(apk.getName().endsWith(".apk"));
		assertEquals("PK", new String(Files.readAllBytes(apk.toPath()), 0, 2));
		assertEquals(apk.length() + "/" + apk.length(), row.getAsString("current_bytes") + "/" + row.getAsString("total_bytes"));
		assertEquals("Pocket Torch|210|1001", row.getAsString("appname") + "|" + row.getAsString("updateversioncode") + "|" + row.getAsString("apkid"));
		assertEquals(200, AppsStatusProvider.statusMap.get(TORCH));
		long id = row.getAsLong("appdownloadingid");
		ContentValues file = downloadRow(id);
		assertEquals("200|" + apk + "|Pocket Torch", file.getAsString("status") + "|" + file.getAsString("_data") + "|" + file.getAsString("title"));
		assertEquals("http://www.appstore.example/apk/" + TORCH + ".apk", file.getAsString("uri"));

		// "download complete", under the download's id; tapped, it opens the installer on the file
		NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
		TestSupport.waitFor(() -> shadowOf(nm).getNotification((int) id) != null);
		Notification done = shadowOf(nm).getNotification((int) id);
		assertEquals("Pocket Torch", done.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(app.getString(R.string.notification_download_complete), done.extras.getString(Notification.EXTRA_TEXT));
		Intent install = shadowOf(done.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW + " " + Uri.fromFile(apk) + " application/vnd.android.package-archive",
				install.getAction() + " " + install.getData() + " " + install.getType());
	}

	@Test
	public void pausedDownloadStopsAndResumesAndACancelledOneLeavesNothing() {
		Object queue = queue();
		AppDetailsFragmentActivity a;
		long id;
		int fetched = server.count("/apk/" + TORCH + ".apk");
		synchronized (queue) { // its worker waits: the user pauses while it runs
			details(1001, "Pocket Torch").findViewById(R.id.download).performClick();
			TestSupport.waitFor(() -> status(TORCH) == 100);
			a = details(1001, "Pocket Torch");
			a.findViewById(R.id.pause).performClick();
			assertEquals(800, status(TORCH));
			id = appRow(TORCH).getAsLong("appdownloadingid");
			assertEquals(1, (int) downloadRow(id).getAsInteger("control"));
		}
		TestSupport.waitFor(() -> downloadRow(id).getAsInteger("status") == DownloadController.STATUS_PAUSED);
		assertEquals(800, status(TORCH));
		assertTrue(a.findViewById(R.id.resume).isShown());

		a.findViewById(R.id.resume).performClick();
		TestSupport.waitFor(() -> status(TORCH) == 200);
		assertEquals("0|200", downloadRow(id).getAsString("control") + "|" + downloadRow(id).getAsString("status"));
		assertEquals(fetched + 2, server.count("/apk/" + TORCH + ".apk"));
		assertTrue(new File(appRow(TORCH).getAsString("path")).exists());

		// cancelled while it runs: both rows go, the worker stops and deletes what it fetched
		String notes = "me.beldavia.demo.notes";
		File dir = new File(app.getFilesDir(), "downloads");
		fetched = server.count("/apk/" + notes + ".apk");
		synchronized (queue) {
			details(1002, "Quick Notes").findViewById(R.id.download).performClick();
			TestSupport.waitFor(() -> status(notes) == 100);
			long cancelled = appRow(notes).getAsLong("appdownloadingid");
			details(1002, "Quick Notes").findViewById(R.id.cancel).performClick();
			assertNull(appRow(notes));
			assertNull(downloadRow(cancelled));
		}
		waitForWorkers(queue);
		assertEquals(fetched + 1, server.count("/apk/" + notes + ".apk"));
		assertEquals(1, dir.list().length);
		assertNull(AppsStatusProvider.statusMap.get(notes));

		// paused and resumed before its worker starts: fetched once
		String units = "com.harborapps.units";
		fetched = server.count("/apk/" + units + ".apk");
		synchronized (queue) {
			details(1003, "Unit Converter Pro").findViewById(R.id.download).performClick();
			TestSupport.waitFor(() -> status(units) == 100);
			details(1003, "Unit Converter Pro").findViewById(R.id.pause).performClick();
			details(1003, "Unit Converter Pro").findViewById(R.id.resume).performClick();
		}
		waitForWorkers(queue);
		TestSupport.waitFor(() -> status(units) == 200);
		assertEquals(fetched + 1, server.count("/apk/" + units + ".apk"));
	}

	/** An app with no launcher screen still gets its installed notice, with no launch action. */
	@Test
	public void appWithoutLauncherGetsItsInstalledNotice() {
		details(1001, "Pocket Torch").findViewById(R.id.download).performClick();
		TestSupport.waitFor(() -> status(TORCH) == 200);
		int id = appRow(TORCH).getAsInteger("appdownloadingid");
		PackageInfo info = new PackageInfo();
		info.packageName = TORCH;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = TORCH;
		shadowOf(app.getPackageManager()).installPackage(info);
		packageBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + TORCH)));
		NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
		TestSupport.waitFor(() -> shadowOf(nm).getNotification(Integer.reverse(id)) != null);
		assertEquals(1, shadowOf(nm).getNotification(Integer.reverse(id)).actions.length); // share
		assertEquals(2, (int) downloadRow(id).getAsInteger("visibility"));
	}

	/**
	 * Android's part: a package broadcast goes to each receiver the manifest declares for it (delivered by name, since
	 * Robolectric registers manifest receivers with their actions only, which would not match a package: uri).
	 */
	static void packageBroadcast(Intent intent) {
		Application app = RuntimeEnvironment.getApplication();
		List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
		assertFalse(receivers.isEmpty());
		for (ResolveInfo r : receivers)
			app.sendBroadcast(new Intent(intent).setClassName(r.activityInfo.packageName, r.activityInfo.name));
	}

	@Test
	public void packageBroadcastsRecordInstallsUpdatesAndRemovals() {
		details(1001, "Pocket Torch").findViewById(R.id.download).performClick();
		TestSupport.waitFor(() -> status(TORCH) == 200);
		int id = appRow(TORCH).getAsInteger("appdownloadingid");
		NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
		TestSupport.waitFor(() -> shadowOf(nm).getNotification(id) != null);

		// the installer put it on the device; the user keeps no APKs (settings), so the file goes
		File apk = new File(appRow(TORCH).getAsString("path"));
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("delete_apk_after_installed", false).commit();
		SideMenuTest.install(TORCH, 210);
		for (File cached : ((File) ReflectionHelpers.getStaticField(DataCache.class, "dir")).listFiles()) // the app's details, read over 10 hours ago
			cached.setLastModified(System.currentTimeMillis() - 11 * 3600 * 1000L);
		packageBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + TORCH)));
		TestSupport.waitFor(() -> status(TORCH) == 600);
		assertFalse(apk.exists());
		assertEquals(600, AppsStatusProvider.statusMap.get(TORCH));
		assertEquals("1|210|", appRow(TORCH).getAsString("apptype") + "|" + appRow(TORCH).getAsString("versioncode") + "|"
				+ appRow(TORCH).getAsString("updateversioncode"));
		assertNull(shadowOf(nm).getNotification(id));
		Notification installed = shadowOf(nm).getNotification(Integer.reverse(id));
		assertEquals("Pocket Torch", installed.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(app.getString(R.string.status_bar_msg_install_success), installed.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(TORCH, shadowOf(installed.actions[0].actionIntent).getSavedIntent().getComponent().getPackageName()); // launch
		assertEquals(2, (int) downloadRow(id).getAsInteger("visibility"));

		// replaced by a newer version, then removed
		SideMenuTest.install(TORCH, 211);
		packageBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + TORCH)).putExtra(Intent.EXTRA_REPLACING, true));
		TestSupport.waitFor(() -> "211".equals(appRow(TORCH).getAsString("versioncode")));
		assertEquals(600, status(TORCH));
		shadowOf(app.getPackageManager()).deletePackage(TORCH);
		packageBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + TORCH)));
		TestSupport.waitFor(() -> status(TORCH) == 700);
		assertNull(AppsStatusProvider.statusMap.get(TORCH));

		// an app from elsewhere: recorded as installed, without a notification
		int shown = shadowOf(nm).size();
		SideMenuTest.install("com.harborapps.units", 19);
		packageBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.harborapps.units")));
		TestSupport.waitFor(() -> status("com.harborapps.units") == 600);
		assertEquals("2|19", appRow("com.harborapps.units").getAsString("appsrc") + "|" + appRow("com.harborapps.units").getAsString("versioncode"));
		assertEquals(shown, shadowOf(nm).size());
	}
}

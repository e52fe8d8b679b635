package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import me.beldavia.TestSupport;
import me.beldavia.customview.SearchDialog;
import standin.store.StoreServer;

/** The My Apps sections (MyAppsActivity with DEFAULT_PAGE 0 to 4); the updates notification's receiver. */
@RunWith(RobolectricTestRunner.class)
public class MyAppsTest {
	static final String TORCH = "me.beldavia.demo.torch", NOTES = "me.beldavia.demo.notes", UNITS = "com.harborapps.units";
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	@After
	public void newProcess() {
		DownloadTest.newProcess();
	}

	static MyAppsActivity open(int page) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), MyAppsActivity.class).putExtra("DEFAULT_PAGE", page);
		return Robolectric.buildActivity(MyAppsActivity.class, i).setup().get();
	}

	/** Three apps on the device, two with updates in the catalog, as the app's delayed refresh records them. */
	static void installThreeApps() {
		SideMenuTest.install(TORCH, 200); // the catalog has 210
		SideMenuTest.install(NOTES, 300); // 342
		SideMenuTest.install(UNITS, 19); // up to date
		TestSupport.runDelayedRefresh();
	}

	static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	static ListFragment section(MyAppsActivity a, String tag) {
		shadowOf(Looper.getMainLooper()).idle();
		ListFragment f = (ListFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
		assertTrue(tag, f != null && f.isVisible());
		return f;
	}

	/** Row i as the section's adapter shows it. */
	static View row(MyAppsActivity a, String tag, int i) {
		ListFragment f = section(a, tag);
		return f.getListAdapter().getView(i, null, f.getListView());
	}

	/** The text of that view in each row of the section. */
	static List<String> column(MyAppsActivity a, String tag, int id) {
		ListAdapter adapter = section(a, tag).getListAdapter();
		List<String> l = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++)
			l.add(text(row(a, tag, i).findViewById(id)));
		return l;
	}

	static String title(MyAppsActivity a) {
		return a.getSupportActionBar().getTitle().toString();
	}

	@Test
	public void homeCountsTheAppsListsThemAndOpensEachSection() {
		installThreeApps();
		MyAppsActivity a = open(0);
		TestSupport.waitFor(() -> "2".equals(text(a.findViewById(R.id.update_summary))));
		assertEquals("3|0|0", text(a.findViewById(R.id.install_summary)) + "|" + text(a.findViewById(R.id.download_summary)) + "|"
				+ text(a.findViewById(R.id.move2sd_summary)));
		assertFalse(a.findViewById(R.id.download).isShown()); // the downloads tab only when the store downloads itself
		assertEquals(app.getString(R.string.MyApps), title(a));
		MyAppsActivity shown = Robolectric.buildActivity(MyAppsActivity.class, new Intent(app, MyAppsActivity.class)).setup().visible().get();
		assertNull(shown.findViewById(R.id.menu_share)); // the action bar has search only, and it opens the search box
		shown.findViewById(R.id.menu_search).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof SearchDialog && ShadowDialog.getLatestDialog().isShowing());
		assertEquals(List.of(UNITS, NOTES, TORCH), column(a, "main", R.id.app_name)); // their labels on this device
		row(a, "main", 0).performClick();
		Intent details = shadowOf(a).getNextStartedActivity();
		assertEquals(AppDetailsFragmentActivity.class.getName() + " " + UNITS, details.getComponent().getClassName() + " " + details.getStringExtra("APPPKG"));

		// each tab opens its section in place; up goes back
		Object[][] tabs = { { R.id.update, "update", R.string.home_apps_update }, { R.id.install, "uninstall", R.string.home_uninstall_apps },
				{ R.id.move2sd, "move2sd", R.string.menu_move_to_sdcard } };
		for (Object[] t : tabs) {
			a.findViewById((Integer) t[0]).performClick();
			section(a, (String) t[1]);
			assertEquals(app.getString((Integer) t[2]), title(a));
			shadowOf(a).clickMenuItem(android.R.id.home);
			section(a, "main");
		}

		app.getSharedPreferences("BELDAVIA", 0).edit().putBoolean("DO_EVIL", true).commit();
		MyAppsActivity withDownloads = open(0);
		withDownloads.findViewById(R.id.download).performClick();
		section(withDownloads, "download");
		assertEquals(app.getString(R.string.home_downloads), title(withDownloads));
	}

	@Test
	public void updatesOneThroughTheMarketPageOrAllThroughTheStore() throws Exception {
		installThreeApps();
		// the updates notification: swiped away, it brings back the permanent one the user keeps; tapped, it opens the updates
		NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(nm).getNotification(-99999);
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("NOTIFICATION_PERMANENT_ABLE", true).commit();
		notification.deleteIntent.send();
		TestSupport.waitFor(() -> shadowOf(nm).getNotification(-88888) != null);
		notification.contentIntent.send();
		TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		MyAppsActivity a = Robolectric.buildActivity(MyAppsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
		assertEquals(app.getString(R.string.home_apps_update), title(a));
		List<String> updates = column(a, "update", R.id.app_name);
		assertEquals(List.of(NOTES, TORCH), updates.stream().sorted().toList());
		assertFalse(a.findViewById(R.id.update_button).isShown()); // updating all only when the store downloads itself
		View torch = row(a, "update", updates.indexOf(TORCH));
		assertEquals(View.GONE, torch.findViewById(R.id.checkbox).getVisibility());
		int counted = server.count("update_download_times");
		torch.findViewById(R.id.uninstall_btn).performClick();
		Intent market = shadowOf(a).getNextStartedActivity();
		assertEquals("market://details?id=" + TORCH, market.getData().toString().replaceFirst("&.*", ""));
		assertTrue(server.await("update_download_times", counted + 1, 5000));

		// the store downloading itself: every update is checked, and the button fetches them all
		app.getSharedPreferences("BELDAVIA", 0).edit().putBoolean("DO_EVIL", true).commit();
		MyAppsActivity all = open(1);
		TextView button = (TextView) all.findViewById(R.id.update_button);
		assertEquals(app.getString(R.string.update_singlebutton) + "(" + app.getString(R.string.myapps_listhead_updatable) + "-2)", text(button));
		button.performClick();
		TestSupport.waitFor(() -> DownloadTest.status(TORCH) == 200 && DownloadTest.status(NOTES) == 200);
		assertEquals(counted + 3, server.count("update_download_times"));
		assertEquals("500|342", DownloadTest.appRow(NOTES).getAsString("bds") + "|" + DownloadTest.appRow(NOTES).getAsString("updateversioncode"));
		section(all, "main"); // nothing left to update: back to the home section
	}

	@Test
	public void batchUninstallAsksAndroidToRemoveEachCheckedApp() throws InterruptedException {
		installThreeApps();
		MyAppsActivity a = open(2);
		assertEquals(List.of(NOTES, TORCH, UNITS), column(a, "uninstall", R.id.app_name)); // with updates first
		assertEquals(app.getString(R.string.personal) + " ( 3 )", text(row(a, "uninstall", 0).findViewById(R.id.title)));
		TextView button = (TextView) a.findViewById(R.id.batch_uninstall_button);
		row(a, "uninstall", 0).findViewById(R.id.checkbox).performClick();
		row(a, "uninstall", 2).findViewById(R.id.item_layout).performClick(); // the row checks it too
		assertEquals(app.getString(R.string.btn_select_all) + "(2)", text(button));
		button.performClick();
		List<String> asked = new ArrayList<>(); // the task asks for each removal on its own thread: the list waits meanwhile
		for (int i = 0; i < 1000 && asked.size() < 2; i++) {
			Intent next = shadowOf(a).getNextStartedActivity();
			if (next != null)
				asked.add(next.getAction() + " " + next.getData());
			else
				Thread.sleep(10);
		}
		assertEquals(List.of(Intent.ACTION_DELETE + " package:" + UNITS, Intent.ACTION_DELETE + " package:" + NOTES), asked.stream().sorted().toList());

		row(a, "uninstall", 1).findViewById(R.id.uninstall_btn).performClick(); // one app's own button
		assertEquals("package:" + TORCH, shadowOf(a).getNextStartedActivity().getData().toString());

		// Android removed one: the list follows
		shadowOf(app.getPackageManager()).deletePackage(NOTES);
		DownloadTest.packageBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + NOTES)));
		TestSupport.waitFor(() -> section(a, "uninstall").getListAdapter().getCount() == 2);
		assertEquals(List.of(TORCH, UNITS), column(a, "uninstall", R.id.app_name));
		assertEquals(app.getString(R.string.btn_select_all), text(button));
	}

	@Test
	public void downloadsManagerCancelsInstallsAndDeletes() {
		app.getSharedPreferences("BELDAVIA", 0).edit().putBoolean("DO_EVIL", true).commit();
		DownloadTest.details(1001, "Pocket Torch").findViewById(R.id.download).performClick();
		TestSupport.waitFor(() -> DownloadTest.status(TORCH) == 200);
		File apk = new File(DownloadTest.appRow(TORCH).getAsString("path"));
		int id = DownloadTest.appRow(TORCH).getAsInteger("appdownloadingid");
		NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
		TestSupport.waitFor(() -> shadowOf(nm).getNotification(id) != null);
		Object queue = DownloadTest.queue();
		MyAppsActivity a;
		synchronized (queue) {
			DownloadTest.details(1002, "Quick Notes").findViewById(R.id.download).performClick();
			TestSupport.waitFor(() -> DownloadTest.status(NOTES) == 100);
			a = open(3);
			assertEquals(List.of("Quick Notes", "Pocket Torch"), column(a, "download", R.id.title));
			assertEquals(List.of(app.getString(R.string.current_downloads) + " ( 1 )", app.getString(R.string.contentGroupHeader_Downloaded) + " ( 1 )"),
					column(a, "download", R.id.count_textView));
			assertEquals(app.getString(R.string.download_in_progress), text(row(a, "download", 0).findViewById(R.id.progress_text)));
			row(a, "download", 0).findViewById(R.id.action).performClick(); // cancels the running one
			assertEquals(null, DownloadTest.appRow(NOTES));
		}
		DownloadTest.waitForWorkers(queue);
		TestSupport.waitFor(() -> section(a, "download").getListAdapter().getCount() == 1);

		// the downloaded one: its button opens the installer on the file; tapped, it offers install, delete and details
		View torch = row(a, "download", 0);
		assertEquals(app.getString(R.string.downloded) + "2.1.0", text(torch.findViewById(R.id.subtitle)));
		torch.findViewById(R.id.action).performClick();
		Intent install = shadowOf(a).getNextStartedActivity();
		assertEquals(Uri.fromFile(apk) + " application/vnd.android.package-archive", install.getData() + " " + install.getType());
		torch.findViewById(R.id.item_row).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 2);
		assertEquals(TORCH, shadowOf(a).getNextStartedActivity().getStringExtra("APPPKG"));

		// deleted: the file, its notification and its row go; with nothing left, the home section comes back
		torch.findViewById(R.id.delete_action).performClick();
		assertFalse(apk.exists());
		assertEquals(null, shadowOf(nm).getNotification(id));
		assertEquals(null, DownloadTest.appRow(TORCH));
		TestSupport.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("main") != null);
		section(a, "main");
	}

	/**
	 * The host's part: the app on the device comes from an APK whose manifest lets it move (android:installLocation
	 * "auto"), built with aapt as the build does, since the store reads that manifest; onSd says where it is now.
	 */
	static void installMovable(String pkg, boolean onSd) throws Exception {
		Path dir = Files.createDirectories(RuntimeEnvironment.getApplication().getCacheDir().toPath().resolve(pkg));
		Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
				+ pkg + "\" android:installLocation=\"auto\"/>");
		Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(), "-I",
				"/usr/share/android-framework-res/framework-res.apk", "-F", dir.resolve("app.apk").toString()).inheritIO().start();
		assertEquals(0, aapt.waitFor());
		SideMenuTest.install(pkg, 1);
		ApplicationInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo;
		info.sourceDir = info.publicSourceDir = dir.resolve("app.apk").toString();
		info.flags = onSd ? info.flags | ApplicationInfo.FLAG_EXTERNAL_STORAGE : info.flags & ~ApplicationInfo.FLAG_EXTERNAL_STORAGE;
	}

	@Test
	public void moveToSdListsTheMovableAppsWhereTheyAreAndOpensTheirSettings() throws Exception {
		installMovable(TORCH, false);
		installMovable(NOTES, true);
		SideMenuTest.install(UNITS, 19); // its APK does not let it move
		TestSupport.runDelayedRefresh();
		ActivityController<MyAppsActivity> screen = Robolectric.buildActivity(MyAppsActivity.class,
				new Intent(app, MyAppsActivity.class).putExtra("DEFAULT_PAGE", 4)).setup();
		MyAppsActivity a = screen.get();
		assertEquals(List.of(TORCH, NOTES), column(a, "move2sd", R.id.title)); // on the phone, then on the SD card
		assertEquals(List.of(app.getString(R.string.myapps_move2phone) + " ( 1 )", app.getString(R.string.myapps_move2sd) + " ( 1 )"),
				column(a, "move2sd", R.id.status));
		assertEquals(R.drawable.btn_move_to_sd_card, shadowOf(((ImageView) row(a, "move2sd", 0).findViewById(R.id.action_icon)).getDrawable()).getCreatedFromResId());
		row(a, "move2sd", 0).findViewById(R.id.action_icon).performClick();
		Intent settings = shadowOf(a).getNextStartedActivity();
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:" + TORCH, settings.getAction() + " " + settings.getData());

		// moved in the settings: back on the screen, it is found on the SD card
		installMovable(TORCH, true);
		screen.pause().resume();
		TestSupport.waitFor(() -> column(a, "move2sd", R.id.status).equals(List.of(app.getString(R.string.myapps_move2sd) + " ( 2 )", "")));
		row(a, "move2sd", 1).findViewById(R.id.item).performClick();
		assertEquals("package:" + TORCH, shadowOf(a).getNextStartedActivity().getData().toString());
	}
}

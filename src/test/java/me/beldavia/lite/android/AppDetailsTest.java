package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import me.beldavia.TestSupport;
import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.protobuf.FeaturedBeanProto;
import me.beldavia.utility.FeaturedLinkHandler;
import standin.store.StoreServer;

/** The app details screen (AppDetailsFragmentActivity with myapps.AppDetailsFragment). */
@RunWith(RobolectricTestRunner.class)
public class AppDetailsTest {
	static final String TORCH = "me.beldavia.demo.torch";
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void freshStore() {
		server.reset(); // no ratings or downloads from other tests
	}

	/** The details screen from that intent, once the app's name is shown. */
	static AppDetailsFragmentActivity open(Intent intent, String name) {
		AppDetailsFragmentActivity a = Robolectric.buildActivity(AppDetailsFragmentActivity.class, intent).setup().get();
		TestSupport.waitFor(() -> name.equals(text(a.findViewById(R.id.app_names))));
		return a;
	}

	static AppDetailsFragmentActivity open(int appId, String name) {
		return open(new Intent(RuntimeEnvironment.getApplication(), AppDetailsFragmentActivity.class).putExtra("APPID", appId), name);
	}

	static String text(View v) {
		return v == null ? null : ((TextView) v).getText().toString();
	}

	/** The text of that view in each row of the list. */
	static List<String> texts(View list, int id) {
		List<String> l = new ArrayList<>();
		for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++)
			l.add(text(((ViewGroup) list).getChildAt(i).findViewById(id)));
		return l;
	}

	/** The action buttons the user sees. */
	static List<String> buttons(Activity a) {
		List<String> l = new ArrayList<>();
		for (int id : new int[] { R.id.download, R.id.install, R.id.download_from_market, R.id.installing, R.id.cancel, R.id.update,
				R.id.open, R.id.update_from_market, R.id.uninstall, R.id.pause, R.id.resume })
			if (a.findViewById(id).isShown())
				l.add(a.getResources().getResourceEntryName(id));
		return l;
	}

	/** Sets the app's row in the store's status table, as the download and package parts do. */
	void status(int status) {
		ContentValues row = new ContentValues();
		row.put("package", TORCH);
		row.put("status", status);
		row.put("current_bytes", 524288);
		row.put("total_bytes", 1048576);
		row.put("path", "/sdcard/download/torch.apk");
		AppsStatusProvider.statusMap.put(TORCH, status);
		Uri uri = AppsStatusProvider.getContentUri(app);
		if (app.getContentResolver().update(uri, row, "package=?", new String[] { TORCH }) == 0)
			app.getContentResolver().insert(uri, row);
	}

	@Test
	public void featuredAppShowsItsWholePage() {
		Activity home = Robolectric.buildActivity(Activity.class).setup().get();
		FeaturedLinkHandler.openFeaturedLink(home, new FeaturedBeanProto.FeaturedBean().setLinkType(1).setLink("1001"), false);
		AppDetailsFragmentActivity a = open(shadowOf(home).getNextStartedActivity(), "Pocket Torch");
		TestSupport.waitFor(() -> a.findViewById(R.id.related_articles_group).isShown()
				&& !text(a.findViewById(R.id.first).findViewById(R.id.topic_name)).isEmpty());
		assertEquals("1001", server.last("get_app_details").params().get("id"));
		assertEquals("Beldavia Labs", text(a.findViewById(R.id.app_publisher)));
		assertTrue(text(a.findViewById(R.id.app_version)).endsWith("2.1.0"));
		assertTrue(text(a.findViewById(R.id.app_downloads)).endsWith("1,250,000"));
		assertEquals(a.getString(R.string.app_details_info_os, "2.1"), text(a.findViewById(R.id.app_minSDK)));
		assertTrue(text(a.findViewById(R.id.app_description)).startsWith("Turns the camera flash"));
		// honours: editors' pick and a million downloads
		assertTrue(a.findViewById(R.id.honor_editorspick).isShown());
		assertTrue(a.findViewById(R.id.honor_download).isShown());
		assertFalse(a.findViewById(R.id.honor_top).isShown());
		assertFalse(a.findViewById(R.id.video_group).isShown());
		assertEquals(3, ((Gallery) a.findViewById(R.id.gallery)).getCount());
		assertEquals(List.of("download"), buttons(a));

		// comments preview: the three newest of twelve, then the developer's other apps, related apps and topics
		assertEquals(List.of("Maria", "tom_k", "Ana"), texts(a.findViewById(R.id.app_comment_list), R.id.comment_by));
		Map<String, String> comments = server.last("get_app_comment_list").params();
		assertEquals("1001|1", comments.get("appId") + "|" + comments.get("page"));
		assertEquals(List.of("Sudoku Daily", "Quick Notes", "Postcard Maker"), texts(a.findViewById(R.id.dev_app_list_view), R.id.app_name));
		assertEquals(List.of("File Courier", "Quick Notes", "Unit Converter Pro"), texts(a.findViewById(R.id.related_app_list_view), R.id.app_name));
		assertEquals("Photo essentials", text(a.findViewById(R.id.first).findViewById(R.id.topic_name)));
		assertEquals("1001", server.last("get_developer_apps").params().get("appId"));
		assertEquals("1001", server.last("get_related_apps").params().get("appId"));
		assertEquals("1|1001", server.last("get_related_articles").params().get("type") + "|" + server.last("get_related_articles").params().get("id"));

		// a screenshot opens the viewer on it; "All reviews" opens the comment list
		Gallery gallery = (Gallery) a.findViewById(R.id.gallery);
		gallery.performItemClick(gallery.getSelectedView(), 1, 1);
		Intent shots = shadowOf(a).getNextStartedActivity();
		assertEquals(ScreenShotActivity.class.getName(), shots.getComponent().getClassName());
		assertEquals(1, shots.getIntExtra("INDEX", -1));
		assertEquals(3, shots.getStringArrayListExtra("SCREENSHOT_LIST").size());
		a.findViewById(R.id.app_comment_list_all).performClick();
		Intent list = shadowOf(a).getNextStartedActivity();
		assertEquals(AppCommentListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals(1001, list.getIntExtra("APPID", -1));
		assertEquals("Pocket Torch|Beldavia Labs", list.getStringExtra("APPNAME") + "|" + list.getStringExtra("APPAUTHOR"));

		// another app of the developer replaces the page; back returns to this one
		((ViewGroup) a.findViewById(R.id.dev_app_list_view)).getChildAt(1).performClick();
		TestSupport.waitFor(() -> "Quick Notes".equals(text(a.findViewById(R.id.app_names))));
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		TestSupport.waitFor(() -> "Pocket Torch".equals(text(a.findViewById(R.id.app_names))));
	}

	@Test
	public void appIdUriAndPackageOpenTheAppAndAnUnknownIdSaysSo() {
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("APPID://1001")); // the widget's link
		ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
		assertEquals(AppDetailsFragmentActivity.class.getName(), target.activityInfo.name);
		open(view.setClassName(app, target.activityInfo.name), "Pocket Torch");
		assertEquals("1001", server.last("get_app_details").params().get("id"));

		open(new Intent(app, AppDetailsFragmentActivity.class).putExtra("APPPKG", TORCH), "Pocket Torch"); // My Apps' rows
		assertEquals(TORCH, server.last("get_app_details_by_pkg").params().get("interName"));

		AppDetailsFragmentActivity none = Robolectric.buildActivity(AppDetailsFragmentActivity.class,
				new Intent(app, AppDetailsFragmentActivity.class).putExtra("APPID", 999)).setup().get();
		TestSupport.waitFor(() -> none.findViewById(R.id.reload_layout).isShown());
		assertEquals(app.getString(R.string.Appid_is_inexistant), text(none.findViewById(R.id.emptyText)));
		none.findViewById(R.id.btn_reload).performClick(); // "Close"
		assertTrue(none.isFinishing());
	}

	@Test
	public void buttonsFollowTheAppsStatusAndRequestTheirAction() throws InterruptedException {
		AppDetailsFragmentActivity a = open(1001, "Pocket Torch");
		// not on the device: download, through the store's page while the store does not download itself
		int counted = server.count("update_download_times");
		a.findViewById(R.id.download).performClick();
		Intent market = shadowOf(a).getNextStartedActivity();
		assertEquals("market://details?id=" + TORCH, market.getData().toString().replaceFirst("&.*", ""));
		assertTrue(server.await("update_download_times", counted + 1, 5000));
		assertEquals("1001", server.last("update_download_times").params().get("id"));
		assertFalse(a.isFinishing());

		// downloading: progress, cancel and pause; pause and resume change the row and the buttons
		status(100);
		TestSupport.waitFor(() -> buttons(a).equals(List.of("cancel", "pause")));
		assertTrue(a.findViewById(R.id.downing_group).isShown());
		assertEquals("512.0KB/1.0MB", text(a.findViewById(R.id.app_total_current)));
		a.findViewById(R.id.pause).performClick();
		TestSupport.waitFor(() -> buttons(a).equals(List.of("cancel", "resume")));
		assertEquals(800, AppsStatusProvider.statusMap.get(TORCH));
		a.findViewById(R.id.resume).performClick();
		TestSupport.waitFor(() -> buttons(a).equals(List.of("cancel", "pause")));

		Object[][] states = { { 200, List.of("install") }, { 300, List.of("installing") }, { 500, List.of("update", "uninstall") },
				{ 600, List.of("open", "uninstall") } };
		for (Object[] s : states) {
			status((Integer) s[0]);
			TestSupport.waitFor(() -> buttons(a).equals(s[1]));
		}
		SideMenuTest.install(TORCH, 210);
		a.findViewById(R.id.open).performClick();
		assertEquals(TORCH, shadowOf(a).getNextStartedActivity().getComponent().getPackageName());

		a.findViewById(R.id.uninstall).performClick();
		Intent delete = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE + " package:" + TORCH, delete.getAction() + " " + delete.getData());
		assertTrue(a.isFinishing());

		status(200);
		AppDetailsFragmentActivity downloaded = open(1001, "Pocket Torch");
		TestSupport.waitFor(() -> buttons(downloaded).equals(List.of("install")));
		downloaded.findViewById(R.id.install).performClick();
		Intent install = shadowOf(downloaded).getNextStartedActivity();
		assertEquals("file:///sdcard/download/torch.apk application/vnd.android.package-archive", install.getData() + " " + install.getType());

		status(800);
		AppDetailsFragmentActivity paused = open(1001, "Pocket Torch");
		TestSupport.waitFor(() -> buttons(paused).equals(List.of("cancel", "resume")));
		paused.findViewById(R.id.cancel).performClick();
		try (Cursor c = app.getContentResolver().query(AppsStatusProvider.getContentUri(app), null, "package=?", new String[] { TORCH }, null)) {
			assertEquals(0, c.getCount());
		}
		assertTrue(paused.isFinishing());
	}

	@Test
	public void ratingDialogSendsTheChosenRatingAndVideoPlays() throws InterruptedException {
		AppDetailsFragmentActivity a = open(1001, "Pocket Torch");
		TestSupport.waitFor(() -> ((ViewGroup) a.findViewById(R.id.app_comment_list)).getChildCount() == 3);
		a.findViewById(R.id.dislike_btn).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		RadioGroup choice = (RadioGroup) dialog.findViewById(R.id.like_radio_group);
		assertEquals(R.id.dislike_radio, choice.getCheckedRadioButtonId());
		((EditText) dialog.findViewById(R.id.nick_name)).setText(" R ");
		int sent = server.count("app_rating");
		dialog.findViewById(R.id.rating).performClick();
		assertEquals(app.getString(R.string.apps_name_warning), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		// the radio, not the button that opened the dialog, decides
		choice.check(R.id.like_radio);
		((EditText) dialog.findViewById(R.id.nick_name)).setText("Rita");
		((EditText) dialog.findViewById(R.id.app_comment)).setText("Bright and simple");
		dialog.findViewById(R.id.rating).performClick();
		assertTrue(server.await("app_rating", sent + 1, 5000));
		Map<String, String> rating = server.last("app_rating").params();
		assertEquals("1001|1|Bright and simple|Rita", rating.get("appId") + "|" + rating.get("rating") + "|" + rating.get("comment") + "|" + rating.get("commentBy"));
		assertEquals(app.getString(R.string.like), text(a.findViewById(R.id.rate_result_desc)));
		assertFalse(a.findViewById(R.id.like_group).isShown());
		TestSupport.waitFor(() -> app.getString(R.string.app_comment_that_you).equals(texts(a.findViewById(R.id.app_comment_list), R.id.comment_by).get(0)));
		assertEquals("Bright and simple", texts(a.findViewById(R.id.app_comment_list), R.id.comment_body).get(0));
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("rating.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = db.rawQuery("SELECT app_id, rate, comment FROM ratings", null)) {
			assertTrue(c.moveToFirst());
			assertEquals("1001|1|Bright and simple", c.getInt(0) + "|" + c.getInt(1) + "|" + c.getString(2));
		}
		// a rated app shows the rating when opened again
		AppDetailsFragmentActivity again = open(1001, "Pocket Torch");
		assertTrue(again.findViewById(R.id.rate_result_group).isShown());

		// "Can't find an app?" offers the feedback dialog
		a.findViewById(R.id.cant_find_app_layout).performClick();
		assertEquals(app.getString(R.string.cant_find_app_dialog_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		AppDetailsFragmentActivity game = open(2005, "Sky Raiders");
		assertTrue(game.findViewById(R.id.video_group).isShown());
		game.findViewById(R.id.video_play).performClick();
		Intent video = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " http://www.appstore.example/video/skyraiders.mp4", video.getAction() + " " + video.getData());
	}
}

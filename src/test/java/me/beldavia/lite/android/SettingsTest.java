package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.SearchRecentSuggestions;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.search.BeldaViaSuggestionProvider;

/** The settings screen (SettingFragmentActivity with SettingsFragment), every row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);
	private ListView list;

	/** The row at that position, scrolled into view. */
	private View row(int position) {
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private boolean tapToggle(int position) {
		row(position).performClick();
		return ((CheckBox) row(position).findViewById(R.id.checkBox)).isChecked();
	}

	/** The stored searches with a "c", as the search box's list asks for them (no ad is configured here). */
	private int searchHistory() {
		try (Cursor c = app.getContentResolver().query(BeldaViaSuggestionProvider.QUERY_URI, null, null, new String[] { "c", "false" }, null)) {
			return c == null ? 0 : c.getCount();
		}
	}

	@Test
	public void everyRow() throws Exception {
		SettingFragmentActivity screen = Robolectric.buildActivity(SettingFragmentActivity.class, new Intent(app, SettingFragmentActivity.class)).setup().visible().get();
		list = (ListView) screen.findViewById(android.R.id.list);
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++)
			titles.add(((TextView) row(i).findViewById(row(i).findViewById(R.id.title) != null ? R.id.title : R.id.setting_group)).getText().toString());
		assertEquals(List.of(app.getString(R.string.settings_title_update), app.getString(R.string.notify_title),
				app.getString(R.string.settings_notification_permanent_title), app.getString(R.string.settings_delete_search_history_title),
				app.getString(R.string.settings_clear_cache_title), app.getString(R.string.settings_title_storage),
				app.getString(R.string.apk_on_sdcard_title), app.getString(R.string.settings_show_screenshots_title),
				app.getString(R.string.adding_shotcuts), app.getString(R.string.settings_title_other), app.getString(R.string.autoupdate_title),
				app.getString(R.string.settings_auto_install_title), app.getString(R.string.settings_auto_uninstall_title)), titles);

		// the toggles store their new state under their keys
		assertFalse(tapToggle(1));
		assertFalse(settings.getBoolean("update_notify", true));
		assertFalse(tapToggle(6));
		assertFalse(settings.getBoolean("delete_apk_after_installed", true));
		assertFalse(tapToggle(7));
		assertFalse(settings.getBoolean("load_pic_by_hand", true));

		// the permanent notification comes and goes with its row
		NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
		assertTrue(tapToggle(2));
		assertTrue(settings.getBoolean("NOTIFICATION_PERMANENT_ABLE", false));
		assertEquals(app.getString(R.string.notification_permanent_title),
				shadowOf(nm).getNotification(-88888).extras.getString(android.app.Notification.EXTRA_TITLE));
		assertFalse(tapToggle(2));
		assertNull(shadowOf(nm).getNotification(-88888));

		// search history and the caches are cleared
		new SearchRecentSuggestions(app, BeldaViaSuggestionProvider.getAuthority(), 1).saveRecentQuery("chess", null);
		TestSupport.waitFor(() -> searchHistory() == 1);
		row(3).performClick();
		assertEquals(0, searchHistory());
		assertEquals(app.getString(R.string.toast_search_history_deleted), ShadowToast.getTextOfLatestToast());
		File cached = new File(new File(app.getCacheDir(), "data").listFiles()[0], "get_lab_list");
		assertTrue(cached.createNewFile());
		row(4).performClick();
		assertEquals(app.getString(R.string.clean_cache_hint), shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertFalse(cached.exists());
		assertEquals(app.getString(R.string.toast_cache_cleared), ShadowToast.getTextOfLatestToast());

		// shortcuts: the same dialog as on the first exit
		row(8).performClick();
		AlertDialog shortcuts = ShadowAlertDialog.getLatestAlertDialog();
		shortcuts.findViewById(R.id.group_game).performClick();
		shortcuts.findViewById(R.id.create).performClick();
		assertEquals(1, shadowOf(app).getBroadcastIntents().stream()
				.filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count());

		// the rows that need root ask for it; each then shows and stores what root allowed
		for (int position : new int[] { 10, 11, 12 }) {
			row(position).performClick();
			ProgressDialog asking = (ProgressDialog) ShadowDialog.getLatestDialog();
			assertEquals("Access root permission...", shadowOf(asking).getMessage().toString());
			TestSupport.waitFor(() -> !asking.isShowing());
			String key = new String[] { "AUTO_UPDATE_CLIENT", "AUTO_INSTALL", "AUTO_UNINSTALL" }[position - 10];
			assertEquals(((CheckBox) row(position).findViewById(R.id.checkBox)).isChecked(), settings.getBoolean(key, false));
		}
	}
}

package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import me.beldavia.TestSupport;
import me.beldavia.utility.AppConfig;

/** The client's self-update and the About screen. */
@RunWith(RobolectricTestRunner.class)
public class ClientUpdateTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("BELDAVIA", 0);

	@BeforeClass
	public static void startServer() {
		TestSupport.server();
	}

	@After
	public void forgetConfig() {
		AppConfig.getConfigFile(app).delete();
		AppConfig.reload(app);
	}

	/** The home screen's start-up check, once its dialog is up (or its task has ended). */
	private AlertDialog homeUpdateDialog() {
		ShadowAlertDialog.reset();
		prefs.edit().putInt("MAIN_PAGE_VIEW_COUNT", 0).commit();
		Robolectric.buildActivity(MainPagerActivity.class, new Intent(app, MainPagerActivity.class)).setup().get();
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null || prefs.getInt("MAIN_PAGE_VIEW_COUNT", 0) > 0);
		shadowOf(Looper.getMainLooper()).idle(); // the check's answer, posted before the count's
		while (shadowOf(app).getNextStartedActivity() != null) // the festival page the home screen opens once a day
			;
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void assertInstalls(Intent install, File apk) {
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void updateDialogAndUpdatePage() {
		TestSupport.runDelayedRefresh(); // the server offers 2.0 (level 200) and the refresh fetched its APK
		File apk = new File(prefs.getString("NEW_VERSION_INSTALL_PATH", ""));

		AlertDialog dialog = homeUpdateDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.text)).getText().toString()
				.contains(app.getString(R.string.update_info_version_avatar) + " A new game centre with game zones, and a faster start.\n"));
		((CheckBox) dialog.findViewById(R.id.never)).setChecked(true);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // install now, and ask no more for this level
		shadowOf(Looper.getMainLooper()).idle();
		assertInstalls(shadowOf(app).getNextStartedActivity(), apk);
		assertEquals("200", prefs.getString("NEVER_UPDATE", ""));
		prefs.edit().remove("NEVER_UPDATE").commit();

		// About shows the waiting version; its row opens the update page, whose upgrade link installs it
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent(app, AboutUsActivity.class)).setup().get();
		TextView notice = (TextView) about.findViewById(R.id.result_update);
		assertTrue(notice.isShown());
		assertEquals("2.0", notice.getText().toString());
		assertEquals(app.getString(R.string.aboutus_update), ((TextView) about.findViewById(R.id.update_title)).getText().toString());
		about.findViewById(R.id.check_update).performClick();
		Intent page = shadowOf(about).getNextStartedActivity();
		assertEquals(ClientUpdatesWebView.class.getName(), page.getComponent().getClassName());
		ClientUpdatesWebView web = Robolectric.buildActivity(ClientUpdatesWebView.class, page).setup().get();
		WebView view = (WebView) web.findViewById(R.id.helpweb);
		assertEquals("http://www.appstore.example/client/update.html", shadowOf(view).getLastLoadedUrl());
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "beldavia://upgrade"));
		assertInstalls(shadowOf(web).getNextStartedActivity(), apk);
		assertTrue(web.isFinishing());

		// with the client set to update itself (Settings), the home screen does not ask
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("AUTO_UPDATE_CLIENT", true).commit();
		assertNull(homeUpdateDialog());
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("AUTO_UPDATE_CLIENT", false).commit();

		// declined for good: the APK goes and the home screen asks no more
		dialog = homeUpdateDialog();
		((CheckBox) dialog.findViewById(R.id.never)).setChecked(true);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(apk.exists());
		assertEquals("200", prefs.getString("NEVER_UPDATE", ""));
		assertNull(homeUpdateDialog());
	}

	@Test
	public void aboutScreen() {
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent(app, AboutUsActivity.class)).setup().get();
		assertEquals("BeldaVia  1.0", ((TextView) about.findViewById(R.id.versioninfo)).getText().toString());
		assertEquals(View.GONE, about.findViewById(R.id.result_update).getVisibility());
		about.findViewById(R.id.check_update).performClick(); // no newer version known
		assertEquals(app.getString(R.string.Is_Newest_Version), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(about).getNextStartedActivity());
		assertTrue(about.findViewById(R.id.license).performClick()); // the licence row has a listener that does nothing
		assertNull(shadowOf(about).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}

package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import me.beldavia.TestSupport;
import me.beldavia.cache.CacheManager;
import me.beldavia.protobuf.AdsOnExitListProto;
import me.beldavia.utility.AppConfig;
import standin.store.StoreServer;

/** Back on the home screen once the shortcuts were offered: the exit ads (get_ads_on_exit), else the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {
	private static StoreServer server;
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("BELDAVIA", 0);

	@BeforeClass
	public static void startServer() {
		server = TestSupport.server();
	}

	@After
	public void forgetConfig() {
		AppConfig.getConfigFile(app).delete();
		AppConfig.reload(app);
	}

	private MainPagerActivity home(int views) {
		MainPagerActivity home = Robolectric.buildActivity(MainPagerActivity.class, new Intent(app, MainPagerActivity.class)).setup().get();
		TestSupport.waitFor(() -> prefs.getInt("MAIN_PAGE_VIEW_COUNT", 0) == views);
		while (shadowOf(app).getNextStartedActivity() != null) // the festival page
			;
		return home;
	}

	private static AlertDialog back(MainPagerActivity home) {
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void exitAdsElseRatingPrompt() {
		TestSupport.runDelayedRefresh(); // the server's config turns the exit ads on
		prefs.edit().putBoolean("CREATED_SHORTCUTS_ON_EXIT", true).putInt("MAIN_PAGE_VIEW_COUNT", 1)
				.putString("NEVER_UPDATE", "200").commit(); // no client update dialog in the way

		// no ads fetched yet: Back fetches them and, on every second visit, asks for a rating
		int calls = server.count("get_ads_on_exit");
		AlertDialog rate = back(home(2));
		assertEquals(app.getString(R.string.rate_1m_title2), shadowOf(rate).getTitle().toString());
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
		assertTrue(prefs.getBoolean("NEVER_SHOW_RATING_DIALOG", false));
		TestSupport.waitFor(() -> CacheManager.get(AdsOnExitListProto.AdsOnExitList.class, "get_ads_on_exit") != null);
		assertEquals(calls + 1, server.count("get_ads_on_exit"));

		// the next Back shows them; an ad opens its app, the confirm button leaves
		MainPagerActivity home = home(2);
		AlertDialog ads = back(home);
		ListView list = (ListView) ads.findViewById(android.R.id.list);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
		assertEquals(List.of("Ninja Dash", "ChatterBox", "Moto Hill Climb"), names);
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent details = shadowOf(app).getNextStartedActivity();
		assertEquals(AppDetailsFragmentActivity.class.getName(), details.getComponent().getClassName());
		assertEquals(1005, details.getIntExtra("APPID", 0));
		ads.findViewById(R.id.dialog_confirm).performClick();
		assertTrue(home.isFinishing());
	}
}

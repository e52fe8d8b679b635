package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.base.BaseSlidingFragmentActivity;
import me.beldavia.lite.android.myapps.AccountFragment;
import me.beldavia.lite.android.myapps.LabFragment;
import me.beldavia.lite.android.myapps.PushMessageFragment;
import me.beldavia.lite.android.myapps.QuickDownloadFragment;
import standin.store.StoreServer;

/** The side menu (myapps.HomeFragment in the sliding menu) of the home screen and the other screens. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
	private final StoreServer server = TestSupport.server();

	static void pressMenuKey(Activity a) {
		a.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the menu's row (scrolled into view) and returns the screen it started, after the menu's 50 ms delay. */
	static Intent tapRow(BaseSlidingFragmentActivity a, int position) {
		if (!a.c().isMenuShowing())
			pressMenuKey(a);
		ListView list = (ListView) a.findViewById(R.id.list);
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
		assertFalse(a.c().isMenuShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		return shadowOf(a).getNextStartedActivity();
	}

	static String screen(Intent i) {
		return i == null ? null : i.getComponent().getShortClassName().substring(1) + (i.hasExtra("fragment_class")
				? "/" + i.getStringExtra("fragment_class").replaceFirst(".*\\.", "") + "/" + i.getStringExtra("actionbar_title") + "/" + i.getIntExtra("menu_default_item", -1) : "");
	}

	static MainPagerActivity home() {
		MainPagerActivity home = HomeTabsTest.startHome();
		while (shadowOf(home).getNextStartedActivity() != null) // the festival page the home screen opens once a day
			;
		return home;
	}

	@Test
	public void menuRowsStartTheirScreens() {
		MainPagerActivity home = home();
		ListView list = (ListView) home.findViewById(R.id.list);
		assertFalse(list.isShown());
		pressMenuKey(home);
		assertTrue(home.c().isMenuShowing() && list.isShown());
		assertEquals("Browse", HomeTabsTest.firstText(list.getChildAt(0)));
		assertEquals("Home", HomeTabsTest.firstText(list.getChildAt(1)));
		shadowOf(home).clickMenuItem(android.R.id.home); // the up button closes it, and opens it again
		assertFalse(home.c().isMenuShowing());
		shadowOf(home).clickMenuItem(android.R.id.home);
		assertTrue(home.c().isMenuShowing());

		List<String> started = new ArrayList<>();
		for (int row : new int[] { 1, 2, 3, 4, 5, 7, 8, 10, 11, 12, 13 })
			started.add(screen(tapRow(home, row)));
		assertEquals(List.of("null", "GamePagerActivity", "ApplicationsPagerActivity", "AllFeaturedActivity",
				"TempSlidingFragmentActivity/" + LabFragment.class.getSimpleName() + "/Lab/5", "MyAppsActivity", "LoginEnterActivity",
				"TempSlidingFragmentActivity/" + QuickDownloadFragment.class.getSimpleName() + "/Quick download/10",
				"TempSlidingFragmentActivity/" + PushMessageFragment.class.getSimpleName() + "/Notifications/11",
				"SettingFragmentActivity", "AboutUsActivity"), started.stream().map(String::valueOf).toList());

		// another screen's menu: its Home row goes back to the home screen
		BaseSlidingFragmentActivity games = Robolectric.buildActivity(GamePagerActivity.class, new Intent(home, GamePagerActivity.class)).setup().get();
		assertEquals("MainPagerActivity", screen(tapRow(games, 1)));

		// signed in, the account row opens the account screen
		home.getSharedPreferences("BELDAVIA", 0).edit().putString("account", "rita@example.com").commit();
		assertEquals("TempSlidingFragmentActivity/" + AccountFragment.class.getSimpleName() + "/Sign in/8", screen(tapRow(home(), 8)));
	}

	static void install(String pkg, int versionCode) {
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionCode = versionCode;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		shadowOf(app.getPackageManager()).installPackage(info);
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		try {
			shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	static TextView badge(Activity a, int row) {
		ListView list = (ListView) a.findViewById(R.id.list);
		list.setSelection(row);
		shadowOf(Looper.getMainLooper()).idle();
		return (TextView) list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.detail);
	}

	/** Manage shows how many installed apps the server has updates for; About the new client's version. */
	@Test
	public void badgesShowTheirCounts() {
		install("me.beldavia.demo.torch", 200); // the catalog has 210
		install("me.beldavia.demo.notes", 300); // 342
		install("com.harborapps.units", 19); // 19: up to date
		MainPagerActivity home = home();
		pressMenuKey(home);
		TestSupport.waitFor(() -> badge(home, 7).getVisibility() == View.GONE);

		TestSupport.runDelayedRefresh();
		pressMenuKey(home);
		pressMenuKey(home); // opened again, the menu counts anew
		TestSupport.waitFor(() -> badge(home, 7).isShown() && badge(home, 13).isShown());
		assertEquals("2", badge(home, 7).getText().toString());
		assertEquals("2.0", badge(home, 13).getText().toString());
		assertEquals(View.GONE, badge(home, 8).getVisibility());
		assertEquals(View.GONE, badge(home, 10).getVisibility());
	}

	@Test
	public void searchBoxSuggestsAndStartsTheSearch() {
		MainPagerActivity home = home();
		pressMenuKey(home);
		AutoCompleteTextView box = (AutoCompleteTextView) home.findViewById(R.id.autoComplete);
		View clear = home.findViewById(R.id.inputCancel);
		box.requestFocus();
		box.setText("r");
		assertFalse(clear.isShown());
		box.setText("ra");
		assertTrue(clear.isShown());
		TestSupport.waitFor(() -> box.getAdapter().getCount() > 1);
		assertEquals("ra", server.last("get_search_keywords_suggestions").params().get("keyword"));

		// the host's part: Robolectric's window reports itself gone, so the list is shown and laid out here
		box.showDropDown();
		ListPopupWindow popup = ReflectionHelpers.getField(box, "mPopup");
		ListView suggestions = popup.getListView();
		suggestions.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		suggestions.layout(0, 0, 320, 480);
		String picked = ((TextView) suggestions.getChildAt(1).findViewById(R.id.market_search_suggestion_text)).getText().toString();
		assertTrue(picked, picked.toLowerCase().contains("ra"));
		popup.performItemClick(1);
		Intent search = shadowOf(home).getNextStartedActivity();
		assertEquals(SearchReceiver.class.getName(), search.getComponent().getClassName());
		assertEquals(picked, search.getStringExtra("query"));
		assertEquals(picked, box.getText().toString());

		box.setText("racing");
		box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		assertEquals("racing", shadowOf(home).getNextStartedActivity().getStringExtra("query"));
		box.setText("");
		box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}

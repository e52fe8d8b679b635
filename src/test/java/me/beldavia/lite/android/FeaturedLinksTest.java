package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.beldavia.TestSupport;
import me.beldavia.android.download.AppsStatusProvider;
import standin.store.StoreServer;

/** The featured banners' links (FeaturedLinkHandler.openFeaturedLink, link types 1-10). */
@RunWith(RobolectricTestRunner.class)
public class FeaturedLinksTest {
	private final StoreServer server = TestSupport.server();

	/** What a started intent opens: the screen (the app's own by its short name) or action, the address, and its extras. */
	static String opened(Intent i) {
		if (i == null)
			return "nothing";
		String s = i.getComponent() != null ? i.getComponent().getClassName().replaceFirst("^me\\.beldavia\\.lite\\.android\\.", "") : i.getAction();
		if (i.getData() != null)
			s += " " + i.getDataString();
		for (String k : i.getExtras() == null ? new TreeSet<String>() : new TreeSet<>(i.getExtras().keySet()))
			s += " " + k + "=" + i.getExtras().get(k);
		return s;
	}

	/** Taps every banner and icon of the featured tab, in order; returns what each opened. */
	static List<String> tapAll(FragmentActivity a, int tabIndex) {
		ListFragment tab = HomeTabsTest.tab(a, tabIndex);
		TestSupport.waitFor(() -> HomeTabsTest.rows(tab) > 1 && tab.getListView().getChildCount() > 1);
		ListView list = tab.getListView();
		List<String> out = new ArrayList<>();
		for (int pos = 0; pos < list.getCount(); pos++) {
			list.setSelection(pos);
			shadowOf(Looper.getMainLooper()).idle();
			View row = list.getChildAt(pos - list.getFirstVisiblePosition());
			for (int id : new int[] { R.id.image_fg_1, R.id.image_fg_2, R.id.image_fg_3 }) {
				View button = row.findViewById(id);
				if (button != null && button.isShown()) {
					button.performClick();
					out.add(opened(shadowOf(a).getNextStartedActivity()));
				}
			}
		}
		return out;
	}

	/** The status the apps-status provider holds for the package, or null. */
	static Integer status(String pkg) {
		Application app = RuntimeEnvironment.getApplication();
		try (Cursor c = app.getContentResolver().query(AppsStatusProvider.getContentUri(app), new String[] { "status" }, "package=?", new String[] { pkg }, null)) {
			return c != null && c.moveToFirst() ? c.getInt(0) : null;
		}
	}

	/** Banners of the home screen's, the Apps section's and the all-featured screen's featured tabs. */
	@Test
	public void eachLinkTypeOpensItsTarget() {
		List<String> opened = new ArrayList<>(tapAll(SideMenuTest.home(), 1));
		opened.addAll(tapAll(SectionPagersTest.open(3), 1));
		opened.addAll(tapAll(SectionPagersTest.open(4), 0));
		assertTrue(opened.toString(), opened.containsAll(List.of(
				"AppDetailsFragmentActivity APPID=2006", // 1
				"ApplistDetailActivity TOPIC_ID=6", // 2
				"PageableExtraListActivity EXTRA_DATA=51", // 3
				"android.intent.action.VIEW http://www.appstore.example/promo/spring.html", // 4
				"com.android.vending.AssetBrowserActivity market://details?id=com.harborapps.units&referrer=utm_source%3DSampleStore%26utm_medium%3DDownload%26utm_campaign%3DPromoteDownload", // 5
				"GamePagerActivity DEFAULT_PAGE=1", "ApplicationsPagerActivity", // 6: "2_1", "1"
				"ExtraAppListActivity EXTRA_APPLIST_ID=41", // 7
				"AllFeaturedActivity", // 8
				"FestivalWebViewActivity URL=http://www.appstore.example/festival/summer.html"))); // 10
		// 9: the app's details are fetched, its download starts and is reported; no screen opens
		assertEquals(2, opened.stream().filter("nothing"::equals).count());
		TestSupport.waitFor(() -> server.calls("update_download_times").stream().anyMatch(c -> "1009".equals(c.params().get("id"))));
		assertTrue(server.calls("get_app_details").stream().anyMatch(c -> "1009".equals(c.params().get("id"))));
		TestSupport.waitFor(() -> server.count("/apk/com.silverpixel.stitch.apk") > 0);
		assertNotNull(status("com.silverpixel.stitch"));
	}
}

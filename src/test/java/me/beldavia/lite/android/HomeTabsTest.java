package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.service.SyncService;
import standin.store.StoreServer;

/** The home screen's tabs (MainPagerActivity), from the tab config SyncService stores or the fallback list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
	private final StoreServer server = TestSupport.server();

	@After
	public void serverBack() {
		TestSupport.server();
	}

	/** The launcher's path to the home screen. */
	static MainPagerActivity startHome() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Intent home = shadowOf(Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get()).getNextStartedActivity();
		return Robolectric.buildActivity(MainPagerActivity.class, home).setup().get();
	}

	/** The application's delayed refresh: 12 s after the start it starts SyncService, run here as Android would. */
	static List<String> titles(ViewPager pager) {
		List<String> l = new ArrayList<>();
		for (int i = 0; i < pager.getAdapter().getCount(); i++)
			l.add(pager.getAdapter().getPageTitle(i).toString());
		return l;
	}

	/** Selects the tab through the pager and returns its fragment once its view is there. */
	static ListFragment tab(FragmentActivity a, int i) {
		ViewPager pager = (ViewPager) a.findViewById(R.id.pager_container);
		pager.setCurrentItem(i);
		String tag = "android:switcher:" + R.id.pager_container + ":" + i;
		TestSupport.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
				&& a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
		return (ListFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
	}

	static int rows(ListFragment f) {
		return f.getListAdapter() == null ? 0 : f.getListAdapter().getCount();
	}

	/** Scrolls to the end of the list, as the user does to get the next page. */
	static void scrollToEnd(ListView list) {
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** The first text a row shows (the app's name). */
	static String firstText(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText().toString();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			String t = firstText(((ViewGroup) v).getChildAt(i));
			if (!t.isEmpty())
				return t;
		}
		return "";
	}

	@Test
	public void tabsFollowTheServersConfigAndEachTabPages() {
		MainPagerActivity fresh = startHome();
		ViewPager pager = (ViewPager) fresh.findViewById(R.id.pager_container);
		// nothing synced yet: the code's fallback list, on page 1
		assertEquals(List.of("Categories", "Featured", "Global games", "Trending", "Top rated", "New", "Top downloads"), titles(pager));
		assertEquals(1, pager.getCurrentItem());
		// at rest on a page, the tab strip names it and its two neighbours, and no title beyond them over the right one
		View strip = fresh.findViewById(R.id.pager_tabs);
		pager.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		List<String> drawn = new ArrayList<>();
		strip.draw(new Canvas(Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				drawn.add(text);
			}
		});
		assertEquals(List.of("Featured", "Global games", "Trending"), drawn);

		TestSupport.runDelayedRefresh();
		MainPagerActivity home = startHome();
		assertEquals(List.of("Featured", "Categories", "Top downloads", "Global games", "New", "Trending", "Top rated"),
				titles((ViewPager) home.findViewById(R.id.pager_container)));
		String[] methods = { "get_featured_list", "get_category_list", "get_top_list", "get_global_trends", "get_top_new", "get_top_trends", "get_top_rated" };
		for (int i = 0; i < methods.length; i++) {
			ListFragment tab = tab(home, i);
			TestSupport.waitFor(() -> rows(tab) > 1);
			View first = tab.getListView().getChildAt(0);
			assertTrue(methods[i], first.isShown());
			if (i < 2)
				continue; // featured groups and the 7 categories come in one page
			assertEquals(10, rows(tab));
			assertFalse(methods[i], firstText(first).isEmpty());
			scrollToEnd(tab.getListView());
			TestSupport.waitFor(() -> rows(tab) > 10);
			assertTrue(methods[i], server.calls(methods[i]).stream().anyMatch(c -> "2".equals(c.params().get("page"))));
		}
		assertEquals("0", server.last("get_featured_list").params().get("type"));
		assertEquals("0", server.last("get_category_list").params().get("softwareType"));
		assertEquals("0", server.last("get_top_rated").params().get("category"));
	}

	@Test
	public void featuredBannerAndCategoryRowOpenTheirScreens() {
		MainPagerActivity home = startHome();
		ListFragment featured = tab(home, 1);
		TestSupport.waitFor(() -> rows(featured) > 1 && featured.getListView().getChildCount() > 1);
		// row 0 is the group's title, row 1 its banner: app 2006 in the catalog
		assertEquals("Editors' choice", ((TextView) featured.getListView().getChildAt(0).findViewById(R.id.title_name)).getText().toString());
		featured.getListView().getChildAt(1).findViewById(R.id.image_fg_1).performClick();
		Intent details = shadowOf(home).getNextStartedActivity();
		assertEquals(AppDetailsFragmentActivity.class.getName(), details.getComponent().getClassName());
		assertEquals(2006, details.getIntExtra("APPID", 0));

		ListFragment categories = tab(home, 0);
		TestSupport.waitFor(() -> categories.getListView().getChildCount() > 1);
		ListView list = categories.getListView();
		String name = ((TextView) list.getChildAt(1).findViewById(R.id.category_title)).getText().toString();
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		Intent category = shadowOf(home).getNextStartedActivity();
		assertEquals(CategoryDetailPagerActivity.class.getName(), category.getComponent().getClassName());
		assertEquals("Social", name);
		assertEquals(name, category.getStringExtra("CATER_DETAIL"));
		assertEquals(12, category.getIntExtra("CATER", 0));
	}

	/** Tab 401: a list the config names (the server's featured tabs name one), paged by PageLoader. */
	@Test
	public void configuredExtraListTab() {
		TestSupport.runDelayedRefresh();
		Activity all = Robolectric.buildActivity(AllFeaturedActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllFeaturedActivity.class)).setup().get();
		ViewPager pager = (ViewPager) all.findViewById(R.id.pager_container);
		assertEquals(List.of("Featured", "Weekend games"), titles(pager));
		ListFragment tab = tab((FragmentActivity) all, 1);
		TestSupport.waitFor(() -> rows(tab) >= 10);
		assertEquals("42", server.last("get_page_extra").params().get("id"));
		scrollToEnd(tab.getListView());
		TestSupport.waitFor(() -> rows(tab) == 12);
	}

	/** Server unreachable: each tab shows its empty message and Retry; with the server back, Retry loads. */
	@Test
	public void failedLoadShowsRetryAndRetryLoads() {
		server.stop();
		MainPagerActivity home = startHome();
		int count = ((ViewPager) home.findViewById(R.id.pager_container)).getAdapter().getCount();
		List<View> retry = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			ListFragment tab = tab(home, i);
			View empty = tab.getView().findViewById(R.id.reload_layout);
			TestSupport.waitFor(() -> empty.isShown());
			assertEquals("No network connection.", ((TextView) empty.findViewById(R.id.emptyText)).getText().toString());
			retry.add(empty.findViewById(R.id.btn_reload));
		}
		TestSupport.server();
		for (int i = 0; i < count; i++) {
			ListFragment tab = tab(home, i);
			retry.get(i).performClick();
			TestSupport.waitFor(() -> rows(tab) > 1 && tab.getListView().isShown());
		}
	}
}

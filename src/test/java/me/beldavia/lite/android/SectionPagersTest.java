package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.base.BasePagerActivity;
import standin.store.StoreServer;

/** The Apps, Games and Featured sections, started from their side-menu rows. */
@RunWith(RobolectricTestRunner.class)
public class SectionPagersTest {
	private final StoreServer server = TestSupport.server();

	/** Taps the home screen's side-menu row and starts the section it names. */
	static BasePagerActivity open(int menuRow) {
		Intent intent = SideMenuTest.tapRow(SideMenuTest.home(), menuRow);
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(BasePagerActivity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static List<String> titles(FragmentActivity a) {
		return HomeTabsTest.titles((ViewPager) a.findViewById(R.id.pager_container));
	}

	/** Shows each tab in turn; returns the first text of each tab's first row once the tab has rows. */
	static List<String> firstRows(FragmentActivity a) {
		List<String> firsts = new ArrayList<>();
		for (int i = 0; i < titles(a).size(); i++) {
			ListFragment tab = HomeTabsTest.tab(a, i);
			TestSupport.waitFor(() -> HomeTabsTest.rows(tab) > 1 && tab.getListView().getChildCount() > 1);
			firsts.add(HomeTabsTest.firstText(tab.getListView().getChildAt(0)));
		}
		return firsts;
	}

	/** Each "method key=value" was asked of the server. */
	void assertAsked(String... calls) {
		for (String call : calls) {
			String[] c = call.split("[ =]");
			assertTrue(call, server.calls(c[0]).stream().anyMatch(k -> c[2].equals(k.params().get(c[1]))));
		}
	}

	/** The Apps section's tabs (301, 302, 303, 305, 306, 307), as configured, each with the server's apps. */
	@Test
	public void appsSection() {
		server.clearCalls();
		// before the first sync: the section's own list
		assertEquals(List.of("Categories", "Featured", "Trending", "Top rated", "New", "Top downloads"), titles(open(3)));
		TestSupport.runDelayedRefresh();
		BasePagerActivity apps = open(3);
		assertEquals(ApplicationsPagerActivity.class, apps.getClass());
		assertEquals("Apps", apps.getSupportActionBar().getTitle());
		assertEquals(List.of("Featured", "Categories", "Top downloads", "New", "Trending", "Top rated"), titles(apps));
		assertEquals(1, ((ViewPager) apps.findViewById(R.id.pager_container)).getCurrentItem());
		assertEquals(List.of("Apps we love", "Tools", "ChatterBox", "ChatterBox", "ChatterBox", "Quick Notes"), firstRows(apps));
		assertAsked("get_featured_list type=1", "get_category_list softwareType=1", "get_top_list category=1", "get_top_new category=1",
				"get_top_trends category=1", "get_top_rated category=1");
	}

	/** The Games section's tabs 201-207, with the game zones (ZoneFragment). */
	@Test
	public void gamesSectionWithZones() {
		server.clearCalls();
		assertEquals(List.of("Categories", "Games", "Trending", "Top rated", "New", "Top downloads", "Game zone"), titles(open(2)));
		TestSupport.runDelayedRefresh();
		BasePagerActivity games = open(2);
		assertEquals(GamePagerActivity.class, games.getClass());
		assertEquals("Games", games.getSupportActionBar().getTitle());
		assertEquals(List.of("Games", "Categories", "Top downloads", "Game zone", "New", "Trending", "Top rated"), titles(games));
		assertEquals(List.of("Games we love", "Puzzle", "Ninja Dash", "Popular zones", "Ninja Dash", "Ninja Dash", "Ninja Dash"), firstRows(games));
		assertAsked("get_featured_list type=2", "get_category_list softwareType=2", "get_top_list category=2", "get_zone_list type=1",
				"get_top_new category=2", "get_top_trends category=2", "get_top_rated category=2");

		// a zone's banner opens the zone's page; each zone has its banner
		View zone = HomeTabsTest.tab(games, 3).getListView().getChildAt(1).findViewById(R.id.image_fg_1);
		assertEquals("PageableExtraListActivity EXTRA_DATA=301", ListScreensTest.opened(games, zone));
		View next = ListScreensTest.row(HomeTabsTest.tab(games, 3).getListView(), 3).findViewById(R.id.image_fg_1);
		assertEquals("PageableExtraListActivity EXTRA_DATA=302", ListScreensTest.opened(games, next));
	}

	/** The all-featured screen's tab 501, before any tab config. */
	@Test
	public void allFeatured() {
		server.clearCalls();
		BasePagerActivity all = open(4);
		assertEquals(AllFeaturedActivity.class, all.getClass());
		assertEquals("Featured", all.getSupportActionBar().getTitle());
		assertEquals(List.of("Featured"), titles(all));
		ListFragment tab = HomeTabsTest.tab(all, 0);
		TestSupport.waitFor(() -> HomeTabsTest.rows(tab) > 5);
		assertEquals("This week", HomeTabsTest.firstText(tab.getListView().getChildAt(0)));
		assertAsked("get_featured_list type=3");
	}
}

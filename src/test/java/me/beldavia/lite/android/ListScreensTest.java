package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.base.BasePagerActivity;
import standin.store.StoreServer;

/** The list screens a category row or a featured link opens. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
	private final StoreServer server = TestSupport.server();

	@After
	public void serverBack() {
		TestSupport.server();
	}

	/** Starts the screen as FeaturedLinkHandler or its other callers start it: with one int extra. */
	static <T extends Activity> T start(Class<T> screen, String extra, int value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
		return Robolectric.buildActivity(screen, intent).setup().visible().get();
	}

	/** The row of the list at that position, scrolled into view. */
	static View row(AbsListView list, int position) {
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** The texts of the views with these ids that each row shows, from the list's top to its end. */
	static List<String> shown(ListView list, int... ids) {
		List<String> out = new ArrayList<>();
		for (int pos = 0; pos < list.getCount(); pos++) {
			View row = row(list, pos);
			for (int id : row == null ? new int[0] : ids) { // null: a header that cannot be selected
				View v = row.findViewById(id);
				if (v instanceof TextView && v.isShown())
					out.add(((TextView) v).getText().toString());
			}
		}
		return out;
	}

	static String opened(Activity a, View clicked) {
		clicked.performClick();
		return FeaturedLinksTest.opened(shadowOf(a).getNextStartedActivity());
	}

	/** Taps the list row at the position, as a ListView item click. */
	static String openedRow(Activity a, AbsListView list, int position) {
		View row = row(list, position);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		return FeaturedLinksTest.opened(shadowOf(a).getNextStartedActivity());
	}

	/** A category row of the Apps section opens the category's top and new apps. */
	@Test
	public void categoryTopAndNewApps() {
		BasePagerActivity apps = SectionPagersTest.open(3);
		ListFragment categories = HomeTabsTest.tab(apps, 0);
		TestSupport.waitFor(() -> categories.getListView().getChildCount() > 1);
		ListView rows = categories.getListView();
		rows.performItemClick(row(rows, 0), 0, rows.getItemIdAtPosition(0));
		Intent intent = shadowOf(apps).getNextStartedActivity();
		assertEquals("CategoryDetailPagerActivity CATER=11 CATER_DETAIL=Tools", FeaturedLinksTest.opened(intent));

		CategoryDetailPagerActivity tools = Robolectric.buildActivity(CategoryDetailPagerActivity.class, intent).setup().get();
		assertEquals("Tools", tools.getSupportActionBar().getTitle());
		assertEquals(List.of("Top apps", "New apps"), SectionPagersTest.titles(tools));
		ListFragment top = HomeTabsTest.tab(tools, 0);
		TestSupport.waitFor(() -> HomeTabsTest.rows(top) == 4);
		assertEquals(List.of("File Courier", "Pocket Torch", "Quick Notes", "Unit Converter Pro"), shown(top.getListView(), R.id.app_name));
		assertEquals("AppDetailsFragmentActivity APPID=1004", opened(tools, ((ViewGroup) row(top.getListView(), 0)).getChildAt(0)));
		ListFragment recent = HomeTabsTest.tab(tools, 1);
		TestSupport.waitFor(() -> HomeTabsTest.rows(recent) == 4);
		assertEquals(List.of("Quick Notes", "File Courier", "Pocket Torch", "Unit Converter Pro"), shown(recent.getListView(), R.id.app_name));
		assertEquals("11", server.last("get_category_app_list").params().get("categoryId"));
		assertTrue(server.calls("get_category_app_list").stream().map(c -> c.params().get("type")).toList().containsAll(List.of("top", "new")));
	}

	/** A curated list (featured link 7) in ExtraAppListActivity, titled by the server. */
	@Test
	public void extraList() {
		ExtraAppListActivity list = start(ExtraAppListActivity.class, "EXTRA_APPLIST_ID", 41);
		ListFragment apps = (ListFragment) list.getSupportFragmentManager().findFragmentById(R.id.extra_fragment_container);
		TestSupport.waitFor(() -> HomeTabsTest.rows(apps) == 5);
		assertEquals("Must-have tools", list.getSupportActionBar().getTitle());
		assertEquals(List.of("Pocket Torch", "Quick Notes", "File Courier", "Unit Converter Pro", "Pitch Tuner"), shown(apps.getListView(), R.id.app_name));
		assertEquals("41", server.last("get_extra_list").params().get("id"));
		assertEquals("AppDetailsFragmentActivity APPID=1002", opened(list, ((ViewGroup) row(apps.getListView(), 1)).getChildAt(0)));
	}

	/** A group list (featured link 3) in PageableExtraListActivity: banner, group titles and apps, a page at a time. */
	@Test
	public void pagedGroupList() {
		PageableExtraListActivity list = start(PageableExtraListActivity.class, "EXTRA_DATA", 52);
		ListFragment groups = (ListFragment) list.getSupportFragmentManager().findFragmentById(android.R.id.content);
		TestSupport.waitFor(() -> HomeTabsTest.rows(groups) == 10);
		assertEquals("Game night", list.getSupportActionBar().getTitle());
		HomeTabsTest.scrollToEnd(groups.getListView());
		TestSupport.waitFor(() -> HomeTabsTest.rows(groups) == 12);
		assertEquals("2", server.last("get_group_extra").params().get("page"));
		assertEquals("52", server.last("get_group_extra").params().get("id"));
		assertEquals(List.of("Games for tonight, alone or together.", "Solo", "Block Drop"), shown(groups.getListView(), R.id.description, R.id.group_title, R.id.app_name).subList(0, 3));
		assertEquals("AppDetailsFragmentActivity APPID=2001", opened(list, ((ViewGroup) row(groups.getListView(), 2)).getChildAt(0)));
	}

	/** A topic (featured link 2): its apps, the two related topics below them, sharing it, and a longer topic's next page. */
	@Test
	public void topicDetails() {
		ApplistDetailActivity topic = start(ApplistDetailActivity.class, "TOPIC_ID", 5);
		ListView list = topic.getListView();
		TestSupport.waitFor(() -> list.getFooterViewsCount() > 0 && "Stay in touch".equals(((TextView) topic.findViewById(R.id.title)).getText().toString()));
		assertEquals("App list", topic.getSupportActionBar().getTitle());
		assertEquals(List.of("Chat with friends, family and neighbours.", "ChatterBox", "Neighbourly", "Quick Notes"), shown(list, R.id.description, R.id.app_title));
		assertEquals("5", server.last("get_topic_details").params().get("topicID"));
		assertEquals("AppDetailsFragmentActivity APPID=1006", openedRow(topic, list, 2));

		View related = row(list, list.getCount() - 1);
		assertEquals("5", server.last("get_related_articles").params().get("id"));
		assertEquals("Photo essentials", ((TextView) related.findViewById(R.id.middle_layout1).findViewById(R.id.tv_title)).getText().toString());
		assertEquals("ApplistDetailActivity TOPIC_DESCRIPTION=Twelve apps and games our staff use every day. TOPIC_ID=6 TOPIC_NAME=Staff picks 2013"
				+ " TOPIC_PIC=http://www.appstore.example/img/topic_6_large.png TOPIC_SHARE_URL=http://www.appstore.example/topic/6.html",
				opened(topic, related.findViewById(R.id.middle_layout2)));
		// a tap on the footer's heading opens nothing
		list.performItemClick(related, list.getCount() - 1, list.getItemIdAtPosition(list.getCount() - 1));
		assertNull(shadowOf(topic).getNextStartedActivity());

		topic.findViewById(R.id.menu_share).performClick();
		Intent share = shadowOf(topic).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("http://www.appstore.example/topic/5.html", share.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("\"Stay in touch\""));

		ApplistDetailActivity twelve = start(ApplistDetailActivity.class, "TOPIC_ID", 6); // 12 apps: a full page of 10, then 2
		TestSupport.waitFor(() -> twelve.getListAdapter().getCount() >= 10);
		HomeTabsTest.scrollToEnd(twelve.getListView());
		TestSupport.waitFor(() -> twelve.getListAdapter().getCount() == 12);
		assertEquals("2", server.last("get_topic_details").params().get("page"));
		assertEquals(12, shown(twelve.getListView(), R.id.app_title).size());
	}

	/** A game zone: its banner text, its groups of apps, then related topics. */
	@Test
	public void gameZone() {
		GameZoneDetailsActivity zone = start(GameZoneDetailsActivity.class, "CONTENT_TYPE_ID", 302);
		ListView list = zone.getListView();
		TestSupport.waitFor(() -> list.getCount() == 10);
		assertEquals("Speedway", zone.getSupportActionBar().getTitle());
		assertEquals("Cars, karts and bikes.", ((TextView) zone.findViewById(R.id.description)).getText().toString());
		TestSupport.waitFor(() -> server.count("/img/zone_302_large.png") > 0); // the banner
		assertEquals(List.of("Fastest cars", "Turbo Rally", "Drift Kings", "On two wheels", "Moto Hill Climb", "Kart fun", "Kart Mania",
				"Related articles", "Best racing games"), shown(list, R.id.group_title, R.id.app_name, R.id.app_title));
		assertEquals("302", server.last("get_zone_details").params().get("id"));
		assertEquals("3 302", server.last("get_related_articles").params().get("type") + " " + server.last("get_related_articles").params().get("id"));
		assertEquals("AppDetailsFragmentActivity APPID=2011", openedRow(zone, list, 3));
		// the row's download button: without DO_EVIL, the app's market page
		assertTrue(opened(zone, row(list, 2).findViewById(R.id.download_btn)).startsWith("com.android.vending.AssetBrowserActivity market://details?id=com.northwind.turborally&"));
		assertEquals("ApplistDetailActivity TOPIC_ID=2", openedRow(zone, list, 9));
	}

	/** Server unreachable: the topic and zone screens show their Retry; with the server back, Retry loads. */
	@Test
	public void retryAfterFailedLoad() {
		server.stop();
		ApplistDetailActivity topic = start(ApplistDetailActivity.class, "TOPIC_ID", 5);
		GameZoneDetailsActivity zone = start(GameZoneDetailsActivity.class, "CONTENT_TYPE_ID", 302);
		List<View> retry = List.of(topic.findViewById(R.id.listListContainer).findViewById(R.id.emptyRetryBtn),
				zone.findViewById(R.id.listListContainer).findViewById(R.id.emptyRetryBtn));
		TestSupport.waitFor(() -> retry.stream().allMatch(View::isShown));

		TestSupport.server();
		retry.forEach(View::performClick);
		TestSupport.waitFor(() -> topic.getListView().getCount() > 4 && zone.getListView().getCount() == 10);
		assertTrue(retry.stream().noneMatch(View::isShown));
	}
}

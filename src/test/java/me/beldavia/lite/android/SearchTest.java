package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.beldavia.TestSupport;
import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.customview.SearchDialog;
import standin.store.StoreServer;

/** The search results (SearchResultActivity, get_search_result, paging, row buttons) and their filter. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	/** The results screen started from the intent, once its first page is shown. */
	static SearchResultActivity results(Intent intent) {
		SearchResultActivity a = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().visible().get();
		TestSupport.waitFor(() -> a.statusText.getText().length() > 0);
		return a;
	}

	/** The names in the list's rows, in order (all loaded rows, as the list would show them scrolled). */
	static List<String> rows(SearchResultActivity a) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < a.adapter.getCount(); i++)
			names.add(((TextView) a.adapter.getView(i, null, a.listView).findViewById(R.id.app_item_title)).getText().toString());
		return names;
	}

	static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void searchShowsResultsPagesAndRowActions() {
		// the search box's query reaches SearchReceiver, which opens the results for result 123 and closes
		Intent query = new Intent(app, SearchReceiver.class).setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "racing");
		SearchReceiver receiver = Robolectric.buildActivity(SearchReceiver.class, query).setup().get();
		IntentForResult forResult = shadowOf(receiver).getNextStartedActivityForResult();
		assertEquals(123, forResult.requestCode);
		assertTrue(receiver.isFinishing());

		SearchResultActivity a = results(forResult.intent);
		assertEquals(List.of("Turbo Rally", "Moto Hill Climb", "Kart Mania", "Drift Kings"), rows(a));
		assertEquals("4", a.countText.getText().toString());
		assertEquals(app.getString(R.string.search_result_found), a.statusText.getText().toString());
		assertEquals(View.VISIBLE, a.moreButton.getVisibility());
		assertEquals(Map.of("keyword", "racing", "page", "1", "categoryId", "0", "appSize", "0", "sort", "0", "debug", "0"),
				server.last("get_search_result").params());
		// the action bar's search opens the search box
		a.findViewById(R.id.menu_search).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof SearchDialog && ShadowDialog.getLatestDialog().isShowing());

		// a row opens the app's details; its button asks for the download (the store page, as the server allows no direct one)
		a.listView.performItemClick(a.listView.getChildAt(1), 1, a.listView.getItemIdAtPosition(1));
		assertEquals(2012, next(a).getIntExtra("APPID", -1));
		int counted = server.count("update_download_times");
		a.listView.getChildAt(0).findViewById(R.id.goto_detail).performClick();
		assertTrue(next(a).getDataString().startsWith("market://details?id=com.northwind.turborally"));
		TestSupport.waitFor(() -> server.count("update_download_times") > counted);
		assertEquals("2009", server.last("update_download_times").params().get("id"));
		// an app with an open link: its button opens the link
		SearchResultActivity radio = results(new Intent(app, SearchResultActivity.class).putExtra("query", "radio"));
		radio.listView.getChildAt(0).findViewById(R.id.goto_detail).performClick();
		assertEquals("http://www.appstore.example/radio/atlas.html", next(radio).getDataString());

		// 14 hits come in two pages: the second is asked for when the list is scrolled to its end, and no third
		SearchResultActivity many = results(new Intent(app, SearchResultActivity.class).putExtra("query", "the"));
		assertEquals(10, many.adapter.getCount());
		many.listView.setSelection(9);
		TestSupport.waitFor(() -> many.adapter.getCount() == 14);
		assertEquals("2", server.last("get_search_result").params().get("page"));
		int asked = server.count("get_search_result");
		many.listView.setSelection(13);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(asked, server.count("get_search_result"));
		assertEquals(0, many.listView.getFooterViewsCount());

		// no match: the most downloaded apps are recommended under the no-result text, without the filter
		SearchResultActivity none = results(new Intent(app, SearchResultActivity.class).putExtra("query", "zzqx"));
		assertEquals(app.getString(R.string.search_no_result), none.statusText.getText().toString());
		assertEquals("ChatterBox", rows(none).get(0));
		assertEquals(View.GONE, none.moreButton.getVisibility());
	}

	/** Turned sideways, each row holds two apps; a tap on either opens its details. */
	@Test
	@Config(qualifiers = "land")
	public void landscapeRowsHoldTwoApps() {
		SearchResultActivity a = results(new Intent(app, SearchResultActivity.class).putExtra("query", "racing"));
		assertEquals(2, a.adapter.getCount());
		View right = a.listView.getChildAt(1).findViewById(R.id.app_container2);
		assertEquals("Drift Kings", ((TextView) right.findViewById(R.id.app_item_title)).getText().toString());
		right.performClick();
		assertEquals(2011, next(a).getIntExtra("APPID", -1));
	}

	static int buttonIcon(ListView list, int row) {
		return shadowOf(((ImageView) list.getChildAt(row).findViewById(R.id.goto_detail)).getDrawable()).getCreatedFromResId();
	}

	/** Where the server lets the client download itself, the row's button downloads the app, then offers to install it. */
	@Test
	public void rowButtonDownloadsThenInstalls() {
		app.getSharedPreferences("BELDAVIA", 0).edit().putBoolean("DO_EVIL", true).commit();
		SearchResultActivity a = results(new Intent(app, SearchResultActivity.class).putExtra("query", "racing"));
		assertEquals(ButtonState.download.iconRes, buttonIcon(a.listView, 2));
		a.listView.getChildAt(2).findViewById(R.id.goto_detail).performClick();
		TestSupport.waitFor(() -> buttonIcon(a.listView, 2) == ButtonState.downloaded.iconRes);
		assertEquals(app.getString(R.string.Start_download) + "Kart Mania", ShadowToast.getTextOfLatestToast());
		a.listView.getChildAt(2).findViewById(R.id.goto_detail).performClick();
		assertEquals("application/vnd.android.package-archive", next(a).getType());
	}

	/** The download left its state in the process-wide map the rows read: other tests start without it. */
	@After
	public void forgetDownload() {
		AppsStatusProvider.statusMap.remove("com.pixelforge.kartmania");
	}

	static SearchFilterActivity filter(SearchResultActivity results) {
		results.moreButton.performClick();
		IntentForResult open = shadowOf(results).getNextStartedActivityForResult();
		assertEquals(1, open.requestCode);
		return Robolectric.buildActivity(SearchFilterActivity.class, open.intent).setup().get();
	}

	static int checked(Activity a, int group) {
		return ((RadioGroup) a.findViewById(group)).getCheckedRadioButtonId();
	}

	@Test
	public void filterNarrowsAndSortsTheResults() {
		SearchFilterActivity f = filter(results(new Intent(app, SearchResultActivity.class).putExtra("query", "racing")));
		assertEquals(R.id.categoryAll, checked(f, R.id.category));
		f.findViewById(R.id.categoryGame).performClick();
		f.findViewById(R.id.size100).performClick();
		f.findViewById(R.id.sortAZ).performClick();
		f.findViewById(R.id.applyButton).performClick();
		assertTrue(f.isFinishing());

		// back into the results: games under 100 MB, A to Z
		SearchResultActivity narrowed = results(next(f));
		assertEquals(List.of("Drift Kings", "Kart Mania", "Moto Hill Climb"), rows(narrowed));
		Map<String, String> sent = server.last("get_search_result").params();
		assertEquals(List.of("racing", "2", "2", "2"), List.of(sent.get("keyword"), sent.get("categoryId"), sent.get("appSize"), sent.get("sort")));

		// opened again, the filter shows the choice; reset puts every group back to its first button
		SearchFilterActivity again = filter(narrowed);
		assertEquals(List.of(R.id.categoryGame, R.id.size100, R.id.sortAZ),
				List.of(checked(again, R.id.category), checked(again, R.id.size), checked(again, R.id.sort)));
		again.findViewById(R.id.cancelButton).performClick();
		assertEquals(List.of(R.id.categoryAll, R.id.sizeAll, R.id.sortMostPopular),
				List.of(checked(again, R.id.category), checked(again, R.id.size), checked(again, R.id.sort)));
		again.findViewById(R.id.applyButton).performClick();
		Intent reset = next(again);
		assertEquals(List.of(0, 0, 0), List.of(reset.getIntExtra("FILTER_CATEGORY", -1), reset.getIntExtra("FILTER_SIZE", -1), reset.getIntExtra("FILTER_SORT", -1)));

		// a filter that leaves nothing keeps the filter button, and the header's retry searches again without it
		SearchResultActivity empty = results(new Intent(app, SearchResultActivity.class).putExtra("query", "racing").putExtra("FILTER_CATEGORY", 1));
		assertEquals(app.getString(R.string.search_no_result), empty.statusText.getText().toString());
		assertEquals(View.VISIBLE, empty.moreButton.getVisibility());
		empty.headerView.findViewById(R.id.headRetryButton).performClick();
		Intent retry = next(empty);
		assertEquals("racing", retry.getStringExtra("query"));
		assertEquals(0, retry.getIntExtra("FILTER_CATEGORY", -1));
		empty.headerView.findViewById(R.id.action).performClick(); // change keywords: the search box
		assertTrue(ShadowDialog.getLatestDialog() instanceof SearchDialog && ShadowDialog.getLatestDialog().isShowing());
	}
}

package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadow.api.Shadow;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.search.SuggestionAdapter;
import me.beldavia.lite.android.service.SyncService;
import me.beldavia.utility.AppConfig;
import standin.store.StoreServer;

/** The suggestions (search.BeldaViaSuggestionProvider): history, the server's suggestions, the search ad; clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();
	private final SuggestionAdapter adapter = new SuggestionAdapter(app);

	/** The rows the suggestion list shows for the typed text. */
	private List<String> shown(String typed) {
		adapter.changeCursor(adapter.runQueryOnBackgroundThread(typed));
		return rows(adapter);
	}

	/** The rows of a suggestion list: their texts, "AD" for the ad row. */
	private List<String> rows(ListAdapter list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			View row = list.getView(i, null, new FrameLayout(app));
			rows.add(row.getId() == R.layout.market_search_ads ? "AD"
					: ((TextView) row.findViewById(R.id.market_search_suggestion_text)).getText().toString());
		}
		return rows;
	}

	/** The config the service fetched stays in AppConfig for the whole process: other tests start without it. */
	@After
	public void forgetConfig() {
		AppConfig.getConfigFile(app).delete();
		AppConfig.reload(app);
	}

	/** As the window manager does: the box is visible, with the focus. */
	private static void focus(AutoCompleteTextView box) {
		ViewRootImpl window = (ViewRootImpl) box.getRootView().getParent();
		window.dispatchAppVisibility(true);
		((ShadowViewRootImpl) Shadow.extract(window)).callWindowFocusChanged(true);
		TestSupport.waitFor(box::hasWindowFocus);
	}

	@Test
	public void historyServerSuggestionsAndTheAd() {
		// a search is kept; one letter shows the history alone, without asking the server
		SearchTest.results(new Intent(app, SearchResultActivity.class).putExtra("query", "racing"));
		TestSupport.waitFor(() -> shown("r").equals(List.of("racing")));
		int asked = server.count("get_search_keywords_suggestions");
		// more letters: the history first, then the server's words
		List<String> ra = shown("ra");
		assertEquals(asked + 1, server.count("get_search_keywords_suggestions"));
		assertEquals("ra", server.last("get_search_keywords_suggestions").params().get("keyword"));
		assertEquals(List.of("racing", "racing", "radio", "Radio Atlas", "rally"), ra.subList(0, 5));

		// with the config the server hands out, the action bar's empty search box shows the search ad (its icon loaded with the results above)
		ServiceController<SyncService> sync = Robolectric.buildService(SyncService.class, new Intent(app, SyncService.class)).create().startCommand(0, 1);
		TestSupport.waitFor(() -> shadowOf(sync.get()).isStoppedBySelf());
		MainPagerActivity home = Robolectric.buildActivity(MainPagerActivity.class, new Intent(app, MainPagerActivity.class)).setup().visible().get();
		home.findViewById(R.id.menu_search).performClick();
		AutoCompleteTextView box = (AutoCompleteTextView) ShadowDialog.getLatestDialog().getCurrentFocus();
		focus(box);
		TestSupport.waitFor(box::isPopupShowing);
		// opened with the box already drawn, as on a device, where the rows come after: the box's own update for them leaves the row open
		box.dismissDropDown();
		home.findViewById(R.id.menu_search).performClick();
		TestSupport.waitFor(box::isPopupShowing);
		assertEquals(List.of("AD"), rows(box.getAdapter()));
		// picked, its query goes to SearchReceiver, which opens the ad's link: the app in the store app
		ListView dropDown = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
		dropDown.performItemClick(dropDown.getChildAt(0), 0, 0);
		assertEquals("Turbo Rally", box.getText().toString());
		Intent picked = TestSupport.nextStarted(SearchReceiver.class);
		SearchReceiver receiver = Robolectric.buildActivity(SearchReceiver.class, picked).setup().get();
		Intent store = shadowOf(receiver).getNextStartedActivity();
		assertEquals("com.android.vending", store.getComponent().getPackageName());
		assertTrue(store.getDataString().startsWith("market://details?id=com.northwind.turborally&"));
		// typed letters list the history and the server's words there; a picked word is searched
		home.findViewById(R.id.menu_search).performClick();
		focus(box);
		box.setText("ra");
		TestSupport.waitFor(() -> box.isPopupShowing() && rows(box.getAdapter()).equals(ra));
		ListView words = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
		words.performItemClick(words.getChildAt(2), 2, 2);
		assertEquals("radio", TestSupport.nextStarted(SearchReceiver.class).getStringExtra(SearchManager.QUERY));

		// the settings row clears the history: one letter now shows the ad
		SettingFragmentActivity settings = Robolectric.buildActivity(SettingFragmentActivity.class, new Intent(app, SettingFragmentActivity.class)).setup().visible().get();
		ListView list = (ListView) settings.findViewById(android.R.id.list);
		list.getChildAt(3).performClick();
		assertEquals(app.getString(R.string.toast_search_history_deleted), ShadowToast.getTextOfLatestToast());
		TestSupport.waitFor(() -> shown("r").equals(List.of("AD")));
		assertEquals(ra.subList(1, ra.size()), shown("ra"));
	}
}

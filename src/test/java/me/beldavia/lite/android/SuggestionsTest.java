package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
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
import org.robolectric.shadows.ShadowToast;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.search.BeldaViaSuggestionProvider;
import me.beldavia.lite.android.search.SuggestionAdapter;
import me.beldavia.lite.android.service.SyncService;
import me.beldavia.utility.AppConfig;
import standin.store.StoreServer;

/** J23: the suggestions (search.BeldaViaSuggestionProvider): history, the server's suggestions, the search ad; clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();
	private final SuggestionAdapter adapter = new SuggestionAdapter(app);

	/** The rows the suggestion list shows for the typed text: their texts, "AD" for the ad row. */
	private List<String> shown(String typed) {
		adapter.changeCursor(adapter.runQueryOnBackgroundThread(typed));
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, new FrameLayout(app));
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

		// with the config the server hands out, an empty box shows the search ad (its icon loaded with the results above)
		ServiceController<SyncService> sync = Robolectric.buildService(SyncService.class, new Intent(app, SyncService.class)).create().startCommand(0, 1);
		TestSupport.waitFor(() -> shadowOf(sync.get()).isStoppedBySelf());
		assertEquals(List.of("AD"), shown(""));
		Cursor ad = adapter.getCursor();
		ad.moveToFirst();
		assertEquals("Turbo Rally", ad.getString(BeldaViaSuggestionProvider.textColumn));
		// picked, its query goes to SearchReceiver, which opens the ad's link: the app in the store app
		Intent picked = new Intent(app, SearchReceiver.class).setAction(Intent.ACTION_SEARCH)
				.putExtra(SearchManager.QUERY, ad.getString(BeldaViaSuggestionProvider.intentQueryColumn));
		SearchReceiver receiver = Robolectric.buildActivity(SearchReceiver.class, picked).setup().get();
		Intent store = shadowOf(receiver).getNextStartedActivity();
		assertEquals("com.android.vending", store.getComponent().getPackageName());
		assertTrue(store.getDataString().startsWith("market://details?id=com.northwind.turborally&"));

		// the settings row clears the history: one letter now shows the ad
		SettingFragmentActivity settings = Robolectric.buildActivity(SettingFragmentActivity.class, new Intent(app, SettingFragmentActivity.class)).setup().visible().get();
		ListView list = (ListView) settings.findViewById(android.R.id.list);
		list.getChildAt(3).performClick();
		assertEquals(app.getString(R.string.toast_search_history_deleted), ShadowToast.getTextOfLatestToast());
		TestSupport.waitFor(() -> shown("r").equals(List.of("AD")));
		assertEquals(ra.subList(1, ra.size()), shown("ra"));
	}
}

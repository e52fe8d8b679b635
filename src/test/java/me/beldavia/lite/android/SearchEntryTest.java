package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.beldavia.TestSupport;
import me.beldavia.customview.SearchDialog;
import me.beldavia.lite.android.widget.SearchWidgetProvider;
import standin.store.StoreServer;

/** The ways into search not covered by ActionBarTest and SideMenuTest: the home screen widget and SearchActivity's dialog. */
@RunWith(RobolectricTestRunner.class)
public class SearchEntryTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void widgetBoxOpensTheHomeScreenWithTheSearchBox() {
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		View widget = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(SearchWidgetProvider.class, R.layout.search_widget));
		widget.findViewById(R.id.search_widget_image).performClick();
		Intent plain = shadowOf(app).getNextStartedActivity();
		assertEquals(MainPagerActivity.class.getName(), plain.getComponent().getClassName());
		assertNull(plain.getData());

		widget.findViewById(R.id.search_widget_box).performClick();
		Intent search = shadowOf(app).getNextStartedActivity();
		assertEquals("search://search_by_widget", search.getDataString());
		Robolectric.buildActivity(MainPagerActivity.class, search).setup();
		Dialog box = ShadowDialog.getLatestDialog();
		assertTrue(box instanceof SearchDialog && box.isShowing());
	}

	@Test
	public void dialogShowsPicksAndSearches() {
		SearchActivity dialog = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().visible().get();
		// the icons of extra list 44 fill all eight places; a tap asks for that app's download
		ImageView last = (ImageView) dialog.findViewById(R.id.image_view_7);
		TestSupport.waitFor(() -> last.getDrawable() != null);
		assertEquals("44", server.last("get_extra_list").params().get("id"));
		int counted = server.count("update_download_times");
		dialog.findViewById(R.id.slot_view_0).performClick();
		assertTrue(shadowOf(dialog).getNextStartedActivity().getDataString().startsWith("market://details?id=com.lumensocial.chatter"));
		TestSupport.waitFor(() -> server.count("update_download_times") > counted);
		assertEquals("1005", server.last("update_download_times").params().get("id"));

		// an empty box stays; a query opens its results and closes the dialog
		dialog.findViewById(R.id.btn_search).performClick();
		assertFalse(dialog.isFinishing());
		((EditText) dialog.findViewById(R.id.search_input)).setText("racing");
		dialog.findViewById(R.id.btn_search).performClick();
		Intent results = shadowOf(dialog).getNextStartedActivity();
		assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
		assertEquals("racing", results.getStringExtra("query"));
		assertTrue(dialog.isFinishing());

		// the bottom button goes to the store's start
		SearchActivity other = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
		other.findViewById(R.id.btn_bottom).performClick();
		assertEquals(LaunchActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
		assertTrue(other.isFinishing());
	}
}

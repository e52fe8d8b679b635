package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.myapps.LabFragment;
import standin.store.StoreServer;

/** The Lab (LabFragment, from the side menu): the server's lab apps; a tap opens, shows details or the market page. */
@RunWith(RobolectricTestRunner.class)
public class LabTest {
	private final StoreServer server = TestSupport.server();

	@Test
	public void labAppsOpenDetailsOrMarket() {
		SideMenuTest.install("me.beldavia.lab.widgets", 1);
		TempSlidingFragmentActivity lab = Robolectric.buildActivity(TempSlidingFragmentActivity.class, SideMenuTest.tapRow(SideMenuTest.home(), 5)).setup().get();
		GridView grid = (GridView) lab.findViewById(R.id.gridView);
		TestSupport.waitFor(() -> grid.getChildCount() == 3);
		assertEquals("Lab", lab.getSupportActionBar().getTitle());
		List<String> names = new ArrayList<>();
		for (int i = 0; i < 3; i++)
			names.add(((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
		assertEquals(List.of("Gesture Launcher", "Voice Search Beta", "Widget Pack"), names);
		assertTrue(server.count("get_lab_list") > 0);

		List<String> opened = new ArrayList<>();
		for (int i = 0; i < 3; i++)
			opened.add(ListScreensTest.openedRow(lab, grid, i));
		assertEquals(List.of("com.android.vending.AssetBrowserActivity market://details?id=me.beldavia.lab.gesture"
				+ "&referrer=utm_source%3DSampleStore%26utm_medium%3DDownload%26utm_campaign%3DPromoteDownload", // download mode 1
				"AppDetailsFragmentActivity APPPKG=me.beldavia.lab.voice", // mode 0
				"me.beldavia.lab.widgets.Main"), opened); // installed: started
	}

	/** Server unreachable: the Lab says so and offers Retry; with the server back, Retry loads. */
	@Test
	public void failedLoadShowsRetryAndRetryLoads() {
		server.stop();
		TempSlidingFragmentActivity lab = Robolectric.buildActivity(TempSlidingFragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				TempSlidingFragmentActivity.class).putExtra("fragment_class", LabFragment.class.getName())).setup().get();
		View reload = lab.findViewById(R.id.reload_layout);
		TestSupport.waitFor(() -> reload.isShown());
		assertEquals("No network connection.", ((TextView) reload.findViewById(R.id.emptyText)).getText().toString());
		assertFalse(lab.findViewById(R.id.loading_progress).isShown());

		TestSupport.server();
		reload.findViewById(R.id.btn_reload).performClick();
		GridView grid = (GridView) lab.findViewById(R.id.gridView);
		TestSupport.waitFor(() -> grid.getChildCount() == 3);
		assertFalse(lab.findViewById(R.id.loading_layout).isShown());
	}
}

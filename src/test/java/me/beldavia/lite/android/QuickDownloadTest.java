package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.beldavia.TestSupport;
import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.lite.android.myapps.QuickDownloadFragment;
import standin.store.StoreServer;

/** Quick download (myapps.QuickDownloadFragment, quick_download): an app's id typed in asks for its download. */
@RunWith(RobolectricTestRunner.class)
public class QuickDownloadTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	/** Types the id, taps download and waits until the lookup's dialog is gone; the screen as the side menu's row opens it. */
	private TempSlidingFragmentActivity lookUp(String id) {
		Intent open = new Intent(app, TempSlidingFragmentActivity.class).putExtra("fragment_class", QuickDownloadFragment.class.getName())
				.putExtra("actionbar_title", "Quick download").putExtra("menu_default_item", 10);
		TempSlidingFragmentActivity a = Robolectric.buildActivity(TempSlidingFragmentActivity.class, open).setup().visible().get();
		((EditText) a.findViewById(R.id.enter_edit)).setText(id);
		a.findViewById(R.id.download).performClick();
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		TestSupport.waitFor(() -> !wait.isShowing());
		return a;
	}

	@Test
	public void typedIdAsksForTheDownload() {
		int counted = server.count("update_download_times");
		TempSlidingFragmentActivity a = lookUp("2009");
		assertEquals("2009", server.last("quick_download").params().get("id"));
		// the server allows no direct download: the app's page in the store app opens, and the download is counted
		assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("market://details?id=com.northwind.turborally"));
		TestSupport.waitFor(() -> server.count("update_download_times") > counted);
		assertEquals("2009", server.last("update_download_times").params().get("id"));
	}

	@Test
	public void unknownIdsAndAppsUnderwayAreTold() {
		int asked = server.count("quick_download");
		lookUp("");
		assertEquals(asked, server.count("quick_download"));
		assertEquals(app.getString(R.string.Appid_is_inexistant), ShadowToast.getTextOfLatestToast());
		lookUp("9999");
		assertEquals(asked + 1, server.count("quick_download"));
		assertEquals(app.getString(R.string.Appid_is_inexistant), ShadowToast.getTextOfLatestToast());

		ContentValues downloading = new ContentValues();
		downloading.put("package", "com.pixelforge.kartmania");
		downloading.put("status", 100);
		app.getContentResolver().insert(AppsStatusProvider.getContentUri(app), downloading);
		TempSlidingFragmentActivity a = lookUp("2010");
		assertEquals(app.getString(R.string.app_is_downloading), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}

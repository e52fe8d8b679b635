package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import me.beldavia.TestSupport;
import me.beldavia.android.download.AppsStatusProvider;
import standin.store.StoreServer;

/** A scanned code (BarcodeRequestActivity, get_app_by_barcode) and what each result type does. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	/** The activity as a scanned link opens it (VIEW with the code as data), once it has acted on the answer. */
	private BarcodeRequestActivity scan(String code) {
		int asked = server.count("get_app_by_barcode");
		BarcodeRequestActivity a = Robolectric.buildActivity(BarcodeRequestActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse(code)).setClass(app, BarcodeRequestActivity.class)).setup().get();
		TestSupport.waitFor(() -> server.count("get_app_by_barcode") > asked && a.isFinishing());
		assertEquals(code, server.last("get_app_by_barcode").params().get("uri"));
		return a;
	}

	@Test
	public void codesDownloadShowOrOpenTheirTarget() {
		// type 1: the app's download starts and is counted
		int counted = server.count("update_download_times");
		BarcodeRequestActivity download = scan("http://www.appstore.example/qr/1001");
		assertEquals(app.getString(R.string.Start_download) + "Pocket Torch", ShadowToast.getTextOfLatestToast());
		assertEquals(12, shadowOf(download).getResultCode());
		TestSupport.waitFor(() -> server.count("update_download_times") > counted);
		assertEquals("1001", server.last("update_download_times").params().get("id"));
		try (Cursor row = app.getContentResolver().query(AppsStatusProvider.getContentUri(app), new String[] { "apkid" },
				"package=?", new String[] { "me.beldavia.demo.torch" }, null)) {
			assertTrue(row.moveToFirst());
			assertEquals(1001, row.getInt(0));
		}

		// type 2: the app's details
		BarcodeRequestActivity details = scan("market://details?id=com.pixelforge.blockdrop");
		Intent shown = shadowOf(details).getNextStartedActivity();
		assertEquals(AppDetailsFragmentActivity.class.getName(), shown.getComponent().getClassName());
		assertEquals(2001, shown.getIntExtra("APPID", -1));

		// type 4: the web page, in a new document
		BarcodeRequestActivity page = scan("http://www.appstore.example/promo/spring.html");
		Intent opened = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://www.appstore.example/promo/spring.html", opened.getDataString());
		assertEquals(0x80000, opened.getFlags() & 0x80000);
	}

	/** The download left its state in the process-wide map that lists read: other tests start without it. */
	@After
	public void forgetDownload() {
		AppsStatusProvider.statusMap.remove("me.beldavia.demo.torch");
	}

	@Test
	public void unknownAndInvalidCodesAreRefused() {
		// a code the server does not know: a toast, and the activity closes
		BarcodeRequestActivity unknown = scan("market://details?id=no.such.app");
		assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(unknown).getNextStartedActivity());

		// a code that is no link (a product's number) is not sent: a dialog says so, OK closes
		int asked = server.count("get_app_by_barcode");
		BarcodeRequestActivity invalid = Robolectric.buildActivity(BarcodeRequestActivity.class,
				new Intent(app, BarcodeRequestActivity.class).putExtra("INTERNAL", true).putExtra("DATA", "6920000010014")).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.dialog_invalid_host), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(invalid::isFinishing);
		assertEquals(asked, server.count("get_app_by_barcode"));
	}
}

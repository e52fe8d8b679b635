package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.beldavia.TestSupport;
import me.beldavia.api2.MarketApi;
import me.beldavia.lite.android.myapps.ImageFragment;
import standin.store.StoreServer;

/** The quick app card (AppBriefActivity) an ad opens, and the screenshot viewer (ScreenShotActivity). */
@RunWith(RobolectricTestRunner.class)
public class AppBriefTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	/** The card as the ads' AppBriefLauncher starts it. */
	private AppBriefActivity brief(int appId) {
		Intent intent = new Intent(app, AppBriefActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("id", appId);
		return Robolectric.buildActivity(AppBriefActivity.class, intent).setup().get();
	}

	@Test
	public void briefCardShowsTheCachedAppAndItsActions() throws InterruptedException {
		assertTrue(brief(1001).isFinishing()); // the card reads the app only from the cache
		MarketApi.getAppDetails(1001); // as the ad check does before it offers the card
		AppBriefActivity a = brief(1001);
		assertFalse(a.isFinishing());
		assertEquals("Pocket Torch|Beldavia Labs|1.2 MB", ((TextView) a.findViewById(R.id.name)).getText() + "|"
				+ ((TextView) a.findViewById(R.id.author)).getText() + "|" + ((TextView) a.findViewById(R.id.size)).getText());
		assertEquals(3, ((Gallery) a.findViewById(R.id.gallery)).getCount());

		ResolveInfo chat = new ResolveInfo(); // a share target on the device
		chat.activityInfo = new ActivityInfo();
		chat.activityInfo.packageName = "com.example.chat";
		chat.activityInfo.name = "com.example.chat.Send";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);
		a.findViewById(R.id.btn_share).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.example.chat", share.getPackage());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Pocket Torch"));

		AppBriefActivity b = brief(1001);
		int counted = server.count("update_download_times");
		b.findViewById(R.id.btn_download).performClick();
		assertEquals("market://details?id=me.beldavia.demo.torch", shadowOf(b).getNextStartedActivity().getData().toString().replaceFirst("&.*", ""));
		assertTrue(server.await("update_download_times", counted + 1, 5000));
		assertTrue(b.isFinishing());
	}

	@Test
	public void screenshotViewerOpensOnTheTappedShot() {
		MarketApi.getAppDetails(1001);
		AppBriefActivity a = brief(1001);
		Gallery gallery = (Gallery) a.findViewById(R.id.gallery);
		gallery.performItemClick(gallery.getSelectedView(), 2, 2);
		Intent intent = shadowOf(a).getNextStartedActivity();
		ScreenShotActivity shots = Robolectric.buildActivity(ScreenShotActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) shots.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(2, pager.getCurrentItem());
		TestSupport.waitFor(() -> server.count("/img/shot_1001_3.png") > 0 && shown(shots, 2));
		pager.setCurrentItem(0);
		TestSupport.waitFor(() -> shown(shots, 0));
		assertFalse(shots.findViewById(R.id.progress_bar).isShown());

		// no address the viewer can load: it closes
		ArrayList<String> none = new ArrayList<>(List.of("file:///sdcard/shot.png"));
		assertTrue(Robolectric.buildActivity(ScreenShotActivity.class, new Intent(app, ScreenShotActivity.class)
				.putStringArrayListExtra("SCREENSHOT_LIST", none)).setup().get().isFinishing());
		// a list over https opens
		ArrayList<String> secure = new ArrayList<>(List.of("https://www.appstore.example/img/shot_1001_1.png"));
		ScreenShotActivity one = Robolectric.buildActivity(ScreenShotActivity.class, new Intent(app, ScreenShotActivity.class)
				.putStringArrayListExtra("SCREENSHOT_LIST", secure)).setup().get();
		assertFalse(one.isFinishing());
		assertEquals(1, ((ViewPager) one.findViewById(R.id.pager)).getAdapter().getCount());
	}

	/** Whether that page's picture has arrived: the image is shown and the spinner gone. */
	private static boolean shown(ScreenShotActivity shots, int page) {
		Fragment f = shots.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
		return f instanceof ImageFragment && f.getView() != null && ((ImageView) f.getView().findViewById(R.id.imageView)).getDrawable() != null
				&& !f.getView().findViewById(android.R.id.empty).isShown();
	}
}

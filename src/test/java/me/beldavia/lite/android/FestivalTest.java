package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import me.beldavia.TestSupport;
import me.beldavia.customview.gif.GifView;
import me.beldavia.utility.AppConfig;

/** The festival page the home screen opens once a day, and the festival overlay (AdCheckTask). */
@RunWith(RobolectricTestRunner.class)
public class FestivalTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startServer() {
		TestSupport.server();
	}

	@After
	public void forgetConfig() {
		AppConfig.getConfigFile(app).delete();
		AppConfig.reload(app);
	}

	/** The festival page the home screen started, or null. */
	private Intent festivalPage() {
		Robolectric.buildActivity(MainPagerActivity.class, new Intent(app, MainPagerActivity.class)).setup();
		for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null;)
			if (i.getComponent().getClassName().equals(FestivalWebViewActivity.class.getName()))
				return i;
		return null;
	}

	private List<View> overlays() {
		return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
	}

	@Test
	public void festivalPageOnceADayAndOverlay() {
		TestSupport.runDelayedRefresh(); // the server's config names the festival: its page, its GIF and its app list
		Intent page = festivalPage();
		assertEquals("http://www.appstore.example/festival/summer.html", page.getStringExtra("URL"));

		// the overlay the home screen's start put up: the festival GIF; a tap opens one app of the festival's list
		TestSupport.waitFor(() -> overlays().stream().anyMatch(v -> v instanceof GifView) // and the time it was shown, stored
				&& app.getSharedPreferences("BELDAVIA", 0).getLong("PREF_FESTIVAL_OPEN_LASTTIME", 0) > 0);
		View gif = overlays().stream().filter(v -> v instanceof GifView).findFirst().get();
		gif.performClick();
		Intent brief = shadowOf(app).getNextStartedActivity();
		assertEquals(AppBriefActivity.class.getName(), brief.getComponent().getClassName());
		assertTrue(List.of(2001, 2004, 2006, 2010, 2005, 2007, 2009, 2003, 2008, 2002, 2011, 2012).contains(brief.getIntExtra("id", 0)));
		assertFalse(overlays().contains(gif));

		assertNull(festivalPage()); // not again today

		FestivalWebViewActivity festival = Robolectric.buildActivity(FestivalWebViewActivity.class, page).setup().get();
		WebView web = (WebView) festival.findViewById(R.id.festival_web);
		assertEquals("http://www.appstore.example/festival/summer.html", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		assertEquals(View.GONE, festival.findViewById(R.id.loading_progress).getVisibility());
		// the page's link to an app: its details open and the page closes
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "beldavia://?id=5&linkType=2&link=1|1005"));
		Intent details = shadowOf(festival).getNextStartedActivity();
		assertEquals(AppDetailsFragmentActivity.class.getName(), details.getComponent().getClassName());
		assertEquals(1005, details.getIntExtra("APPID", 0));
		assertTrue(festival.isFinishing());
		festival = Robolectric.buildActivity(FestivalWebViewActivity.class, page).setup().get();
		festival.findViewById(R.id.btn_close).performClick();
		assertTrue(festival.isFinishing());
	}
}

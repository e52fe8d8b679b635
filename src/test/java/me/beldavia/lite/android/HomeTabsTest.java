package me.beldavia.lite.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.beldavia.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

	@BeforeClass
	public static void startServer() {
		TestSupport.server();
	}

	@Test
	public void explore() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("me.beldavia.lite.android");
		Intent next = shadowOf(Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get()).getNextStartedActivity();
		MainPagerActivity home = Robolectric.buildActivity(MainPagerActivity.class, next).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) home.findViewById(R.id.pager_container);
		System.out.println("TABS " + pager.getAdapter().getCount());
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			pager.setCurrentItem(i);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(1500);
			shadowOf(Looper.getMainLooper()).idle();
			Fragment f = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager_container + ":" + i);
			System.out.println("TAB " + i + " " + pager.getAdapter().getPageTitle(i) + " " + f);
			if (f instanceof ListFragment && ((ListFragment) f).getListAdapter() != null)
				System.out.println("  rows " + ((ListFragment) f).getListAdapter().getCount());
		}
		System.out.println("CALLS " + TestSupport.server().calls());
	}
}

package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.beldavia.TestSupport;
import me.beldavia.utility.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@BeforeClass
	public static void startServer() {
		TestSupport.server();
	}

	@Test
	public void launcherIntentReachesHomeScreen() {
		// a first start: no config fetched yet (the JVM may still hold one from an earlier test)
		AppConfig.reload(RuntimeEnvironment.getApplication());
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("me.beldavia.lite.android");
		assertNotNull(launcher);
		Activity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
		Intent next = shadowOf(launch).getNextStartedActivity();
		assertEquals(MainPagerActivity.class.getName(), next.getComponent().getClassName());
		MainPagerActivity home = Robolectric.buildActivity(MainPagerActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(home.getSupportActionBar());
	}
}

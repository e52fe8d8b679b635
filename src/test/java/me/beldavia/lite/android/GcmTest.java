package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gcm.GCMRegistrar;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.myapps.AccountFragment;
import standin.store.StoreServer;

/** GCM registration reported to the store, the account screen's push status, and GCM messages. */
@RunWith(RobolectricTestRunner.class)
public class GcmTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void forgetCalls() {
		server.clearCalls();
	}

	/** Runs the intent that the push service (the registrar's stand-in) or the app sent to GCMIntentService, as Android would. */
	private void runGcmService(Intent sent) {
		Intent[] found = { sent };
		TestSupport.waitFor(() -> {
			for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedService()) != null;)
				if (GCMIntentService.class.getName().equals(i.getComponent().getClassName()))
					found[0] = i;
			return found[0] != null;
		});
		ServiceController<GCMIntentService> service = Robolectric.buildService(GCMIntentService.class, found[0]).create().startCommand(0, 1);
		TestSupport.waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
	}

	@Test
	public void accountScreenRegistersForPush() {
		app.getSharedPreferences("BELDAVIA", 0).edit().putString("account", "rita@example.com").putInt("account_type", 0).commit();
		Intent intent = new Intent(app, TempSlidingFragmentActivity.class).putExtra("fragment_class", AccountFragment.class.getName())
				.putExtra("actionbar_title", "Account").putExtra("menu_default_item", 8); // as the side menu's row builds it
		TempSlidingFragmentActivity account = Robolectric.buildActivity(TempSlidingFragmentActivity.class, intent).setup().get();
		TextView in = (TextView) account.findViewById(R.id.logged_in), out = (TextView) account.findViewById(R.id.logged_out);
		assertTrue(out.isShown() && !in.isShown());

		account.findViewById(R.id.action).performClick();
		runGcmService(null);
		TestSupport.waitFor(() -> in.isShown());
		assertFalse(out.isShown());
		assertEquals("Push registration succeeded.", ShadowToast.getTextOfLatestToast());
		String id = GCMRegistrar.getRegistrationId(app);
		assertEquals(id, server.last("google_cloud_messaging_registration").params().get("gid"));

		TempSlidingFragmentActivity again = Robolectric.buildActivity(TempSlidingFragmentActivity.class, intent).setup().get();
		assertTrue(again.findViewById(R.id.logged_in).isShown());
	}

	@Test
	public void homeScreenRegistersAndMessagesArrive() {
		HomeTabsTest.startHome();
		runGcmService(null);
		String id = GCMRegistrar.getRegistrationId(app);
		assertTrue(id.length() > 0);
		assertEquals(id, server.last("google_cloud_messaging_registration").params().get("gid"));

		// an id whose report to the store did not get through is reported at the next start (GcmRegisterTask)
		GCMRegistrar.setRegisteredOnServer(app, false);
		HomeTabsTest.startHome();
		TestSupport.waitFor(() -> server.count("google_cloud_messaging_registration") == 2);
		assertEquals(id, server.last("google_cloud_messaging_registration").params().get("gid"));
		assertTrue(GCMRegistrar.f(app));

		// a message from GCM becomes a notification
		runGcmService(new Intent("com.google.android.c2dm.intent.RECEIVE").setClassName(app, GCMIntentService.class.getName())
				.putExtra("message", "{\"id\":12,\"linkType\":3,\"link\":\"http://www.appstore.example/gcm.html\",\"title\":\"Hello\",\"body\":\"From GCM\"}"));
		assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(12));

		// unregistered, the id is dropped at the store
		GCMRegistrar.a(app);
		runGcmService(null);
		assertEquals(id, server.last("google_cloud_messaging_uninstall").params().get("gid"));
		assertEquals("", GCMRegistrar.getRegistrationId(app));
	}
}

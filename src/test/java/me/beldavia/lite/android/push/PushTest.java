package me.beldavia.lite.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.TempSlidingFragmentActivity;
import me.beldavia.lite.android.myapps.PushMessageFragment;
import me.beldavia.utility.AppConfig;
import standin.store.StoreServer;

/** MQTT push against mosquitto on this machine, push messages, and the notifications centre. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The push host's broker: Debian's mosquitto on the stand-in's address (push.market.example in the
	 * hosts file), port 1883 as the server's config says; started here unless one listens there.
	 */
	@BeforeClass
	public static void broker() throws Exception {
		String host = System.getProperty("standin.store.address", "127.0.0.1");
		File conf = File.createTempFile("mosquitto", ".conf");
		conf.deleteOnExit();
		Files.writeString(conf.toPath(), "listener 1883 " + host + "\nallow_anonymous true\n");
		Process broker = null;
		for (int i = 0; i < 100; i++) {
			try (Socket s = new Socket(host, 1883)) {
				return;
			} catch (IOException notYet) {
				if (broker == null) {
					String exe = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
					File log = new File(conf + ".log");
					log.deleteOnExit();
					broker = new ProcessBuilder(exe, "-c", conf.getPath()).redirectErrorStream(true).redirectOutput(log).start();
					Runtime.getRuntime().addShutdownHook(new Thread(broker::destroy));
				}
				Thread.sleep(50);
			}
		}
		throw new AssertionError("no MQTT broker on " + host + ":1883");
	}

	@Before
	public void forgetCalls() {
		server.clearCalls();
	}

	/** Robolectric keeps statics between tests: leave no server config behind for the next test's start. */
	@After
	public void forgetConfig() {
		AppConfig.getConfigFile(app).delete();
		AppConfig.reload(app);
	}

	static MqttClient client(String id) throws MqttException {
		MqttClient c = new MqttClient("tcp://push.market.example:1883", id, new MemoryPersistence());
		c.connect();
		return c;
	}

	static String message(int id, int linkType, String link, String title) {
		return "{\"id\":" + id + ",\"linkType\":" + linkType + ",\"link\":\"" + link + "\",\"title\":\"" + title + "\",\"body\":\"Body of " + title + "\"}";
	}

	/** The notifications centre's rows as "msgid title status", newest first. */
	List<String> rows() {
		List<String> l = new ArrayList<>();
		try (Cursor c = app.getContentResolver().query(PushMessageProvider.getContentUri(), null, null, null, "timestamp desc")) {
			while (c.moveToNext())
				l.add(c.getInt(c.getColumnIndex("msgid")) + " " + c.getString(c.getColumnIndex("title")) + " " + c.getInt(c.getColumnIndex("status")));
		}
		return l;
	}

	Notification notification(int id) {
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		return shadowOf(nm).getNotification(id);
	}

	/** The refresh hands the config's broker and topics to PushService, which connects, receives, keeps alive and reconnects. */
	@Test
	public void mqttPushReceivesKeepsAliveAndReconnects() throws Exception {
		String androidId = UUID.randomUUID().toString().substring(0, 16); // the device's, part of the client id
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
		TestSupport.runDelayedRefresh();
		Intent start;
		do {
			start = shadowOf(app).getNextStartedService();
		} while (!PushService.class.getName().equals(start.getComponent().getClassName()));
		ServiceController<PushService> controller = Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);
		PushService service = controller.get();
		TestSupport.waitFor(() -> app.getSharedPreferences("BELDAVIA", 0).getBoolean("MQTT_isStarted", false));
		assertEquals(1, server.count("get_mqtt_topic_list"));

		MqttClient test = client("pushtest-" + androidId);
		List<String> keepAlives = new CopyOnWriteArrayList<>();
		test.subscribe("beldavia/client//keepalive", (t, m) -> keepAlives.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
		test.publish("beldavia/news", message(7, 5, "http://www.appstore.example/news.html", "Summer sale").getBytes(StandardCharsets.UTF_8), 1, false);
		TestSupport.waitFor(() -> notification(7) != null);
		assertEquals("Summer sale", notification(7).extras.getString(Notification.EXTRA_TITLE));
		assertEquals(List.of("7 Summer sale 0"), rows());

		// the keep-alive alarm, every 28 minutes, publishes the device id
		ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
		ShadowAlarmManager.ScheduledAlarm keepAlive = alarms.getScheduledAlarms().stream()
				.filter(a -> ".KEEP_ALIVE".equals(shadowOf(a.operation).getSavedIntent().getAction())).findFirst().get();
		assertEquals(28 * 60000L, keepAlive.getIntervalMs());
		controller.withIntent(shadowOf(keepAlive.operation).getSavedIntent()).startCommand(0, 2);
		TestSupport.waitFor(() -> !keepAlives.isEmpty());
		assertEquals(List.of(androidId), keepAlives);

		// the connection is lost (another client takes the id): the service connects again
		MqttPushCallback first = service.connection;
		MqttClient thief = client("beldavia/client/" + androidId);
		TestSupport.waitFor(() -> service.connection != null && service.connection != first && service.connection.client.b());
		assertFalse(thief.isConnected());

		// the network goes away and comes back
		NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, down));
		TestSupport.waitFor(() -> service.connection == null);
		// a message published meanwhile, which the broker keeps for the device, arrives once it is back
		app.getSharedPreferences("BELDAVIA", 0).edit().putLong("PUSH_MSG_LAST_TIME", 0).commit();
		test.publish("beldavia/news", message(8, 5, "http://www.appstore.example/offline.html", "While offline").getBytes(StandardCharsets.UTF_8), 1, false);
		NetworkInfo up = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, up));
		TestSupport.waitFor(() -> service.connection != null && service.connection.client.b());
		TestSupport.waitFor(() -> notification(8) != null);

		// the server's close command stops the push service
		MqttPushCallback last = service.connection;
		test.publish("beldavia/all", "__close__".getBytes(StandardCharsets.UTF_8), 1, false);
		TestSupport.waitFor(() -> !app.getSharedPreferences("BELDAVIA", 0).getBoolean("MQTT_isStarted", true) && !last.client.b());
		// and no message reaches the device any more
		app.getSharedPreferences("BELDAVIA", 0).edit().putLong("PUSH_MSG_LAST_TIME", 0).commit();
		List<String> news = new CopyOnWriteArrayList<>();
		test.subscribe("beldavia/news", (t, m) -> news.add(t));
		test.publish("beldavia/news", message(9, 3, "http://www.appstore.example/late.html", "Too late").getBytes(StandardCharsets.UTF_8), 1, false);
		TestSupport.waitFor(() -> !news.isEmpty());
		Thread.sleep(500);
		assertEquals(List.of("7 Summer sale 0", "8 While offline 0"), rows().stream().sorted().toList());
		// the next start connects again: the broker hands over that message, and not the close command a second time
		controller.withIntent(start).startCommand(0, 3);
		TestSupport.waitFor(() -> notification(9) != null);
		assertEquals(List.of("7 Summer sale 0", "8 While offline 0", "9 Too late 0"), rows().stream().sorted().toList());
		test.disconnect();
		controller.destroy();
	}

	/** A message becomes a row and a notification; its tap marks the row read, opens the page and counts the click. */
	@Test
	public void messageNotificationOpensItsPage() throws Exception {
		String page = "http://www.appstore.example/news.html?tag=a%2Bb+c";
		PushMessageHandler.handleJsonMessage(app, message(7, 5, page, "Summer sale"), false);
		assertEquals(List.of("7 Summer sale 0"), rows());
		Notification n = notification(7);
		assertEquals("Body of Summer sale", n.extras.getString(Notification.EXTRA_TEXT));
		n.contentIntent.send(); // the user taps it
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("7 Summer sale 1"), rows());
		Intent web = shadowOf(app).getNextStartedActivity();
		assertEquals(PushWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertTrue(server.await("push_info_counter", 1, 5000));
		assertEquals("7", server.last("push_info_counter").params().get("pushId"));

		PushWebViewActivity activity = Robolectric.buildActivity(PushWebViewActivity.class, web).setup().get();
		WebView view = (WebView) activity.findViewById(R.id.web_view);
		assertEquals(page, shadowOf(view).getLastLoadedUrl());
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "market://details?id=com.example.torch"));
		assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
		assertTrue(activity.isFinishing());

		// the same or an older id, or a message within ten minutes of the last one, adds nothing
		PushMessageHandler.handleJsonMessage(app, message(7, 5, page, "Again"), false);
		PushMessageHandler.handleJsonMessage(app, message(8, 5, page, "Soon after"), true);
		assertEquals(List.of("7 Summer sale 1"), rows());
		assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
	}

	/** The link types: the Play Store, a store link, a web link, and app downloads (silent ones without a row). */
	@Test
	public void linkTypesOpenTheirTargets() throws Exception {
		List<String> opened = new ArrayList<>();
		String[][] links = { { "1", "market://details?id=com.example.torch" }, { "2", "1|2006" }, { "3", "http://www.appstore.example/a.html" } };
		for (String[] l : links) {
			PushMessage msg = new PushMessage();
			msg.msgId = 20 + Integer.parseInt(l[0]);
			msg.linkType = Integer.parseInt(l[0]);
			msg.link = l[1];
			PushMessageHandler.handleMessage(app, msg, true);
			Intent i = shadowOf(app).getNextStartedActivity();
			opened.add((i.getComponent() == null ? i.getAction() : i.getComponent().getClassName().replaceFirst(".*\\.", "")) + " "
					+ (i.getData() == null ? i.getIntExtra("APPID", 0) : i.getDataString().replaceFirst("&referrer=.*", "")));
		}
		assertEquals(List.of("AssetBrowserActivity market://details?id=com.example.torch", "AppDetailsFragmentActivity 2006",
				Intent.ACTION_VIEW + " http://www.appstore.example/a.html"), opened);

		// link type 6, sent silently: the app downloads with no row and no notification
		PushMessageHandler.handleJsonMessage(app, message(30, 6, "2006", "Install"), false);
		TestSupport.waitFor(() -> server.count("update_download_times") == 1 && ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Download started: Ninja Dash", ShadowToast.getTextOfLatestToast());
		assertEquals("2006", server.last("get_app_details").params().get("id"));
		assertTrue(rows().isEmpty());
		assertTrue(server.await("push_info_counter", 4, 5000));
	}

	/** The notifications centre lists the messages, newest first; a tap marks one read, opens its link and clears its notification. */
	@Test
	public void notificationsCentreListsAndOpensMessages() throws Exception {
		PushMessageHandler.handleJsonMessage(app, message(3, 3, "http://www.appstore.example/old.html", "Older news"), false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		PushMessageHandler.handleJsonMessage(app, message(4, 1, "market://details?id=com.example.torch", "Torch is free"), false);
		Intent centre = new Intent(app, TempSlidingFragmentActivity.class).putExtra("fragment_class", PushMessageFragment.class.getName())
				.putExtra("actionbar_title", "Notifications").putExtra("menu_default_item", 11); // as the side menu's row builds it
		TempSlidingFragmentActivity activity = Robolectric.buildActivity(TempSlidingFragmentActivity.class, centre).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		assertEquals(2, list.getCount());
		assertEquals("Torch is free", title(list, 0).getText().toString());
		assertEquals("Older news", title(list, 1).getText().toString());
		assertEquals(app.getColor(R.color.push_msg_item_title), title(list, 1).getCurrentTextColor());
		assertNotNull(notification(3));

		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("4 Torch is free 0", "3 Older news 1"), rows());
		assertEquals(app.getColor(R.color.push_msg_item_title_read), title(list, 1).getCurrentTextColor());
		assertEquals("http://www.appstore.example/old.html", shadowOf(activity).getNextStartedActivity().getDataString());
		assertNull(notification(3));
		assertTrue(server.await("push_info_counter", 1, 5000));
		assertEquals("3", server.last("push_info_counter").params().get("pushId"));
	}

	static TextView title(ListView list, int row) {
		return (TextView) list.getChildAt(row).findViewById(R.id.msg_title);
	}
}

package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.beldavia.TestSupport;
import standin.store.StoreServer;

/** A crash is reported to the store (feedback_info), then handed on to the handler that was there before. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void crashIsReportedThenHandedOn() throws InterruptedException {
		Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
		List<Throwable> handedOn = new ArrayList<>();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e)); // the system's handler, as Android has one
		try {
			app.onCreate(); // the application's start installs its handler over it
			int reports = server.count("feedback_info");
			Thread worker = new Thread(() -> {
				throw new IllegalStateException("list adapter out of sync");
			});
			worker.start();
			worker.join();

			assertEquals(reports + 1, server.count("feedback_info"));
			Map<String, String> report = server.last("feedback_info").params();
			assertTrue(server.kept("feedback_info").contains(report));
			assertEquals("@examplestore_R", report.get("userEmail"));
			String[] lines = report.get("feedbackInfo").split("\n");
			assertEquals(app.getString(R.string.om_version) + "**" + Build.DEVICE + "**" + Build.PRODUCT + "**" + Build.MODEL + "**"
					+ Build.VERSION.RELEASE + "**" + Build.ID + " " + Build.VERSION.INCREMENTAL, lines[0]);
			assertEquals("java.lang.IllegalStateException: list adapter out of sync", lines[1]);
			assertTrue(lines[2].trim().startsWith("at " + CrashReportTest.class.getName()));
			assertEquals(1, handedOn.size());
			assertEquals("list adapter out of sync", handedOn.get(0).getMessage());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(host);
		}
	}
}

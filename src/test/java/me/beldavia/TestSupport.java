package me.beldavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.beldavia.lite.android.service.SyncService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standin.store.StoreServer;

/**
 * What the tests share: the store's stand-in server, and waiting for the app's background work
 * while the main looper runs.
 */
public final class TestSupport {

	private TestSupport() {
	}

	public static StoreServer server() {
		return StoreServer.start();
	}

	/**
	 * Runs the main looper until the condition holds; fails after ten seconds.
	 */
	public static void waitFor(BooleanSupplier condition) {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
		throw new AssertionError("timed out waiting for the app");
	}

	/**
	 * Lets the app's delayed refresh come (12 s after its start) and runs the SyncService it
	 * starts to its end, as Android would.
	 */
	public static void runDelayedRefresh() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
		Intent sync;
		do {
			sync = shadowOf(app).getNextStartedService();
			if (sync == null) {
				throw new AssertionError("the delayed refresh started no SyncService");
			}
		} while (!SyncService.class.getName().equals(sync.getComponent().getClassName()));
		ServiceController<SyncService> service = Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
		waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
	}

	/**
	 * The next activity the app started of that class, passing over others started meanwhile.
	 */
	public static Intent nextStarted(Class<?> activity) {
		Intent intent;
		do {
			intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		} while (intent != null && !activity.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName()));
		if (intent == null) {
			throw new AssertionError("no " + activity.getSimpleName() + " was started");
		}
		return intent;
	}
}

package me.beldavia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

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
}

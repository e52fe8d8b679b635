package me.beldavia;

import java.util.Locale;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The host's part of the start command (README, "Start"): has Robolectric run HomeScreen, with native
 * graphics where Robolectric ships its native library for this machine (it has none for Linux on Arm),
 * then exits, since Robolectric leaves threads running that would keep the JVM alive.
 */
public final class Start {

	private Start() {
	}

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(nativeGraphics() ? HomeScreen.Native.class : HomeScreen.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** Whether nativeruntime-dist-compat holds the native library for this system and processor. */
	static boolean nativeGraphics() {
		String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
		String dir = os.contains("linux") ? "linux" : os.contains("mac") ? "mac" : "windows";
		String arch = System.getProperty("os.arch").matches("amd64|x86_64") ? "x86_64" : "aarch64";
		String library = "native/" + dir + "/" + arch + "/" + System.mapLibraryName("robolectric-nativeruntime");
		return Start.class.getClassLoader().getResource(library) != null;
	}
}

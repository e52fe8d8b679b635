package me.beldavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Run by Start (not a test): starts the store's stand-in server, launches the app from the manifest's
 * launcher intent, follows the activities it starts to the screen that stays (the home screen), prints
 * that screen's visible texts once they settle and, under native graphics, writes its picture as a PNG
 * (system property start.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeScreen {

	/** The same start, drawn with Robolectric's native graphics. */
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Native extends HomeScreen {
	}

	/** Runs the main looper and the app's background work for that long. */
	private static void run(long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
	}

	private static void visibleTexts(View view, List<String> texts) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
			texts.add(((TextView) view).getText().toString().trim());
		}
		PagerAdapter pages = view instanceof ViewPager ? ((ViewPager) view).getAdapter() : null;
		if (pages != null) { // the page titles, which the pager's title strip draws
			List<String> titles = new ArrayList<>();
			for (int i = 0; i < pages.getCount(); i++) {
				titles.add(String.valueOf(pages.getPageTitle(i)));
			}
			texts.add("tabs: " + String.join(" | ", titles) + " (showing " + titles.get(((ViewPager) view).getCurrentItem()) + ")");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				visibleTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	private static List<String> visibleTexts(Activity screen) {
		List<String> texts = new ArrayList<>();
		visibleTexts(screen.getWindow().getDecorView(), texts);
		return texts;
	}

	@Test
	public void start() throws Exception {
		if (this instanceof Native) { // the native library sets itself up on this thread, before the app's image threads use it
			java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
			Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
			pixel.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
			pixel.compress(Bitmap.CompressFormat.PNG, 100, png);
			BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
		}
		TestSupport.server();
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen;
		do {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			screen = Robolectric.buildActivity(type, intent).setup().visible().get();
			System.out.println("started " + type.getSimpleName());
			for (int t = 0; t < 3000 && !screen.isFinishing(); t += 100) {
				run(100); // a splash screen finishes after its delay
			}
			intent = shadowOf(screen).getNextStartedActivity();
		} while (screen.isFinishing() && intent != null);

		List<String> texts = visibleTexts(screen);
		for (int steady = 0, t = 0; steady < 15 && t < 300; t++) {
			run(100);
			List<String> now = visibleTexts(screen);
			steady = now.equals(texts) ? steady + 1 : 0;
			texts = now;
		}
		System.out.println("home screen " + screen.getClass().getSimpleName() + ", visible texts:");
		for (String text : texts) {
			System.out.println("  " + text);
		}

		if (this instanceof Native) {
			View decor = screen.getWindow().getDecorView();
			Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(picture)); // a first frame starts the images' fade-in
			run(1000);
			decor.draw(new Canvas(picture));
			String png = System.getProperty("start.png", "home.png");
			try (OutputStream out = new FileOutputStream(png)) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot " + png + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
		} else {
			System.out.println("no screenshot: Robolectric has no native graphics library for this machine");
		}
	}
}

/*
 * Shows the launcher splash image that LaunchActivity left in its static splashBitmap, and leaves
 * for MainPagerActivity through goToMain. onCreate posts a message to GuideDialogHandler that
 * carries the activity and is delivered after splashDelay ms. Pausing removes that message, and
 * coming back after any pause goes straight to the main page. onDestroy clears the shared bitmap.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

public class GuideActivity extends FragmentActivity {
	
	/**
	 * Delay in milliseconds before the handler's message is delivered.
	 */
	public static long splashDelay = 2000L;;
	boolean paused = false;
	
	private ImageView splashImage;
	private GuideDialogHandler handler = new GuideDialogHandler((byte) 0);
	
	/**
	 * In landscape the shared bitmap is rotated 90 degrees into a new copy on each call; portrait
	 * shows the shared bitmap itself. splashImage is only set when onCreate found a non-null
	 * bitmap.
	 */
	private void updateSplashImage(int orientation) {
		if (splashImage != null) {
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				ImageView imageView = splashImage;
				Bitmap oBitmap = LaunchActivity.splashBitmap;
				int width = oBitmap.getWidth();
				int height = oBitmap.getHeight();
				Matrix m = new Matrix();
				m.postRotate(90);
				Bitmap rotaBitmap = Bitmap.createBitmap(oBitmap, 0, 0, width, height, m, true);
				imageView.setImageBitmap(rotaBitmap);
			} else {
				splashImage.setImageBitmap(LaunchActivity.splashBitmap);
			}
		}
	}
	
	static void goToMain(FragmentActivity from) {
		Intent intent = new Intent(from, MainPagerActivity.class);
		from.startActivity(intent);
		from.overridePendingTransition(R.anim.activity_prev_open_main,
				R.anim.activity_cur_open_main);
		// Finishing after starting the next activity removes the guide from the back stack.
		from.finish();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateSplashImage(newConfig.orientation);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);

		Intent intent = getIntent();
		// Without a URL extra or a loaded bitmap there is nothing to show, so the guide is
		// skipped.
		if (!intent.hasExtra("URL") || LaunchActivity.splashBitmap == null) {
			goToMain(this);
		} else {
			splashImage = (ImageView) findViewById(R.id.splash_image);
			splashImage.setOnClickListener(new GuideShareClickListener(this));
			updateSplashImage(getResources().getConfiguration().orientation);
			handler.sendMessageDelayed(handler.obtainMessage(0, this), splashDelay);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeMessages(0);
		handler = null;
		// Clearing the static reference lets the bitmap be collected once the guide is gone.
		LaunchActivity.splashBitmap = null;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		handler.removeMessages(0);
		// The flag makes the next onResume leave for the main page instead of waiting for the
		// removed message.
		paused = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			goToMain(this);
		}
	}
	
}

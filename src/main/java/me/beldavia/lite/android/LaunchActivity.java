/*
 * Entry activity that picks the first screen. If the configured launcher page has an image URL
 * that loads into a non-empty bitmap, the bitmap is published in splashBitmap and GuideActivity
 * starts with the URL; otherwise MainPagerActivity opens directly. Either way this activity
 * finishes.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.protobuf.LauncherPageProto;
import me.beldavia.utility.AppConfig;
import me.beldavia.utility.SystemUtils;

public class LaunchActivity extends Activity {
	
	/**
	 * Shared with GuideActivity, which reads it and later clears it.
	 */
	public static Bitmap splashBitmap;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Reset first so a bitmap from an earlier launch is never shown.
		splashBitmap = null;
		// AppConfig is initialised before getLauncherPage is read.
		AppConfig.init(this);

		LauncherPageProto.LauncherPage launcherPage = AppConfig.getLauncherPage();
		if (launcherPage != null && launcherPage.getUrl() != null
				&& launcherPage.getUrl().length() > 0) {
			String imagePath = launcherPage.getUrl();
			ImageLoader imageLoader = SystemUtils.createImageLoader(this, 0);
			Bitmap image = imageLoader.loadBitmap(imagePath, -1, -1);
			// The loader is released only when loading failed; on success it is kept.
			if (image == null || image.getHeight() <= 0) {
				imageLoader.release();
			}
			
			splashBitmap = image;
			
			if (splashBitmap != null && splashBitmap.getHeight() > 0) {
				Intent intent = new Intent(LaunchActivity.this, GuideActivity.class);
				intent.putExtra("URL", launcherPage.getUrl());
				startActivity(intent);
				finish();
				return;
			}			
		}
		
		startActivity(new Intent(LaunchActivity.this, MainPagerActivity.class));
		finish();
	}
	
}

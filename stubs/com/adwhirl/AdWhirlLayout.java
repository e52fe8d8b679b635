/*
 * Stand-in for the AdWhirl ad SDK's banner view (com.adwhirl.AdWhirlLayout): an empty layout that
 * shows no ad and lets the app's screens run. Written for this project from the app's calls.
 */
package com.adwhirl;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout {
	public static int maxAdWidth;
	public static int maxAdHeight;

	private final String key;
	private final int slot;
	private int maxWidth;
	private int maxHeight;

	public AdWhirlLayout(Activity activity, String key) {
		this(activity, key, 0);
	}

	public AdWhirlLayout(Activity activity, String key, int slot) {
		super(activity);
		this.key = key;
		this.slot = slot;
	}

	public void setMaxWidth(int width) {
		maxWidth = width;
	}

	public void setMaxHeight(int height) {
		maxHeight = height;
	}
}

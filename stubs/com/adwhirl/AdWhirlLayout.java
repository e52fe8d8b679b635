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

	public AdWhirlLayout(Activity activity, String key, int slot) {
		super(activity);
	}

	public void setMaxWidth(int width) {
	}

	public void setMaxHeight(int height) {
	}
}

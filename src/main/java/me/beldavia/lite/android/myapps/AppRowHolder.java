/*
 * Holds the title, subtitle and icon views of one StatusAppsAdapter row, kept as the row view's
 * tag.
 */
package me.beldavia.lite.android.myapps;

import android.widget.ImageView;
import android.widget.TextView;

final class AppRowHolder {
	TextView title,
		subtitle;
	ImageView icon;
	
	AppRowHolder() {}
}

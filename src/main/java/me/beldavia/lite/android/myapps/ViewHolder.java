/*
 * Holds the four child views of a gallery item so AppListAdapter3 looks them up once per view.
 */
package me.beldavia.lite.android.myapps;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	ImageView icon;
	TextView nameView;
	TextView likesView;
	TextView sourceView;
}

/*
 * Row views that AppListAdapter2 looks up once and caches in the row's tag.
 */
package me.beldavia.lite.android.myapps;

import android.widget.ImageView;
import android.widget.TextView;

final class AppListViewHolder {
	ImageView icon;
	TextView nameView;
	TextView likesView;
	TextView extraView;
}

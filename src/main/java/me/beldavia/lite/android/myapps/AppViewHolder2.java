/*
 * Bundles one ImageView and three TextViews as plain package-visible fields.
 */
package me.beldavia.lite.android.myapps;

import android.widget.ImageView;
import android.widget.TextView;

final class AppViewHolder2 {
	ImageView iconView;
	TextView titleView;
	TextView subtitleView;
	TextView detailView;
}

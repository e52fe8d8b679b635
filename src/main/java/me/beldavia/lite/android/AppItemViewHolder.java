/*
 * Holds the views of one app cell so ZoneGridAdapter can rebind a recycled row without repeating
 * findViewById lookups.
 */
package me.beldavia.lite.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class AppItemViewHolder {
	TextView nameView;
	TextView sizeView;
	TextView likesView;
	ImageView iconView;
	ImageView statusButton;
	View badgeView;
	ImageView overlayIcon;
	View rowView;
}

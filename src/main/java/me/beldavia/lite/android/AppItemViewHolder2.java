/*
 * Caches the views of one single-app portrait row, so a recycled row is refilled without
 * findViewById lookups.
 */
package me.beldavia.lite.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class AppItemViewHolder2 {
	TextView titleView;
	TextView sizeView;
	TextView likeView;
	TextView labelView;
	ImageView iconView;
	ImageView statusButton;
	View adsView;
	View adsMark;
}

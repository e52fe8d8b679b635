/*
 * Caches the views of one slot of a two-app landscape row; SearchResultAdapter keeps two of these
 * per row.
 */
package me.beldavia.lite.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class AppPairItemViewHolder {
	View container;
	View adsView;
	TextView titleView;
	TextView sizeView;
	TextView likeView;
	TextView labelView;
	ImageView iconView;
	ImageView adsMark;
}

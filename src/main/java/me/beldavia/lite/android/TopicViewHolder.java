/*
 * Holds the views of one topic cell; only the portrait topic layout fills dividerView.
 */
package me.beldavia.lite.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class TopicViewHolder {
	TextView descriptionView;
	TextView titleView;
	ImageView iconView;
	View container;
	View dividerView;
}

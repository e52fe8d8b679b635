/*
 * Caches a suggestion row's icon and text views; ad rows fill only the icon.
 */
package me.beldavia.lite.android.search;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	ImageView icon;
	TextView text;
}

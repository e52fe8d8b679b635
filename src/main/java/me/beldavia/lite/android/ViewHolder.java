/*
 * Plain holder for a list row's root view and its title, subtitle and icon views.
 */
package me.beldavia.lite.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    View rootView;
    TextView subtitleView;
    TextView titleView;
    ImageView iconView;
}

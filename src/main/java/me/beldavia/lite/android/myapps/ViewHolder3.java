/*
 * Holds the child views of one list_item_upgrade row. AppsStatusAdapter looks them up once at
 * inflation and then reuses them through the view's tag.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder3 {
    TextView titleView;
    TextView summaryView;
    ImageView iconView;
    ImageView actionIcon;
    View actionContainer;
    TextView countView;
    View headerView;
    LinearLayout rowContainer;
}

/*
 * Holds the row views of DownloadCursorAdapter, stored as the row's tag so a recycled row skips
 * the findViewById lookups.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ViewHolder2 {
  TextView titleView;
  TextView subtitleView;
  ImageView iconView;
  LinearLayout progressLayout;
  ImageView actionButton;
  ProgressBar progressBar;
  TextView progressText;
  TextView countText;
  LinearLayout rowLayout;
  /**
   * The delete icon and the divider are shown only on status 200 rows.
   */
  ImageView deleteIcon;
  View actionDivider;
  View groupHeader;
}

/*
 * Holds one exit-ad row's icon, name and summary views, stored as that row's tag.
 */
package me.beldavia.lite.android;

import android.widget.ImageView;
import android.widget.TextView;

final class AdItemViewHolder {
  public ImageView iconView;
  public TextView nameView;
  public TextView summaryView;
}

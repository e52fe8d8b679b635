/*
 * Caches a lab cell's icon and name views, stored as the cell's tag.
 */
package me.beldavia.lite.android.myapps;

import android.widget.ImageView;
import android.widget.TextView;

final class LabViewHolder
{
  ImageView icon;
  TextView name;
  
  LabViewHolder() {}
}

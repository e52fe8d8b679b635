/*
 * Holds the views of one update row, looked up once at inflation and kept as the row's tag for
 * reuse.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class UpdateViewHolder
{
  ImageView placeholderView;
  TextView percentView;
  View actionsView;
  CheckBox checkBox;
  TextView countView;
  ImageView iconView;
  TextView titleView;
  TextView versionView;
  View rowContainer;
}

/*
 * Holds one settings row's title, subtitle and checkbox views, plus the owning fragment.
 */
package me.beldavia.lite.android.myapps;

import android.widget.CheckBox;
import android.widget.TextView;

final class ViewHolder4
{
  CheckBox checkBox;
  TextView subtitle;
  TextView title;
  final SettingsFragment fragment;
  
  ViewHolder4(SettingsFragment fragment)
  {
    this.fragment = fragment;
  }
}

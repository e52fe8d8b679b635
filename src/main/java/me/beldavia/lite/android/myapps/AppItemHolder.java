/*
 * Caches one app row's child views; GroupListAdapter stores it as the row's view tag.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class AppItemHolder {
   View badge;
   ImageView icon;
   TextView likes;
   TextView name;
   TextView size;
}

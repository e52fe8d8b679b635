/*
 * Caches the four child views of an item row; MenuAdapter stores it as the row's tag.
 */
package me.beldavia.lite.android.myapps;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView badge;
    public ImageView arrow;
}

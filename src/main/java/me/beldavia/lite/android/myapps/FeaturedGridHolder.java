/*
 * Holds references to a featured grid row's root view and its six icon image views.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.ImageView;

final class FeaturedGridHolder {
    public View root;
    public ImageView icon1;
    public ImageView icon2;
    public ImageView icon3;
    public ImageView icon4;
    public ImageView icon5;
    public ImageView icon6;
}

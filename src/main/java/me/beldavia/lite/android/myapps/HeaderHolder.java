/*
 * Holds a header row's root view and its title text view.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.TextView;

final class HeaderHolder {

    public View root;

    public TextView title;
}

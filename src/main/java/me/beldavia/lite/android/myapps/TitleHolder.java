/*
 * Row holder with a single title TextView.
 */
package me.beldavia.lite.android.myapps;

import android.widget.TextView;

final class TitleHolder {
   TextView title;
}

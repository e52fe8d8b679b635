/*
 * Holds one push row's icon, title and body views, plus the adapter that created it.
 */
package me.beldavia.lite.android.myapps;

import android.widget.ImageView;
import android.widget.TextView;

final class PushMessageHolder {
   final PushMessageAdapter owner;
   ImageView icon;
   TextView title;
   TextView body;

   PushMessageHolder(PushMessageAdapter owner) {
		this.owner = owner;
	}
}

/*
 * Caches the views of one MyAppsAdapter row, including the section header and selection controls,
 * so a recycled row needs no findViewById calls.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class MyAppsViewHolder {
	TextView title,
		sizeText;
	ImageView icon,
		uninstallButton;
	TextView sectionTitle;
	View sectionHeader;
	CheckBox checkBox;
	View selectRow;
	
	MyAppsViewHolder() {}
}

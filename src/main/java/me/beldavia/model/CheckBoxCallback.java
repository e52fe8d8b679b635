/*
 * Callback that receives a CheckBox once it has been bound.
 */
package me.beldavia.model;

import android.widget.CheckBox;

public interface CheckBoxCallback {

	void onCheckBoxBound(CheckBox checkbox);
}

package me.beldavia.lite.android.base;

import android.view.View;
import android.widget.CheckBox;

/**
 * A click on the row flips its checkbox.
 */
final class CheckBoxFlipListener implements View.OnClickListener
{
  private final CheckBox checkBox;

  CheckBoxFlipListener(CheckBox checkBox)
  {
    this.checkBox = checkBox;
  }

  public final void onClick(View view)
  {
    this.checkBox.setChecked(!this.checkBox.isChecked());
  }
}

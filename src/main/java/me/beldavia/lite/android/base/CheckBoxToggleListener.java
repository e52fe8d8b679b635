package me.beldavia.lite.android.base;

import android.view.View;
import android.widget.CheckBox;

/**
 * A click on the row toggles its checkbox.
 */
final class CheckBoxToggleListener implements View.OnClickListener
{
  private final CheckBox checkBox;

  CheckBoxToggleListener(CheckBox checkBox)
  {
    this.checkBox = checkBox;
  }

  public final void onClick(View view)
  {
    this.checkBox.toggle();
  }
}

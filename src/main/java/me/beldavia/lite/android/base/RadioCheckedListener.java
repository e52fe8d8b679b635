package me.beldavia.lite.android.base;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioGroup;

/**
 * Once a reason is checked in the report dialog, the text box shows and the send button is
 * enabled.
 */
final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener
{
  private final EditText commentText;
  private final AlertDialog dialog;

  RadioCheckedListener(ActivityHelper activityHelper, EditText commentText, AlertDialog dialog)
  {
    this.commentText = commentText;
    this.dialog = dialog;
  }

  public final void onCheckedChanged(RadioGroup radioGroup, int checkedId)
  {
    if (checkedId == -1)
      return;
    this.commentText.setVisibility(0);
    this.dialog.getButton(-1).setEnabled(true);
  }
}

/*
 * Dialog button handler that reads two text fields. A first field shorter than two characters gets
 * a short toast and leaves the dialog open. Otherwise it starts an InfoSubmitTask with both values
 * and dismisses the dialog.
 */
package me.beldavia.lite.android.base;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

final class SubmitClickListener implements DialogInterface.OnClickListener {
  final ActivityHelper dialogOwner;
  private final EditText keyInput;
  private final EditText valueInput;

  SubmitClickListener(ActivityHelper activityHelper, EditText editText1, EditText editText2)
  {
    this.dialogOwner = activityHelper;
    this.keyInput = editText1;
    this.valueInput = editText2;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    String key = this.keyInput.getText().toString();
    String sp = this.valueInput.getText().toString();
    if ((key == null) || (key.length() < 2)) {
      Toast.makeText(
    		  dialogOwner.activity, 
        dialogOwner.activity.getResources().getString(2131427357), 0).show();
    } else {
      // Text longer than 600 characters is cut to its first 500: 700 characters become 500, while
      // 550 stay as they are.
      if (key.length() > 600) {
        key = key.substring(0, 500);
      }
      // The task is stored in the helper's callback field before it is executed.
      dialogOwner.callback = 
        new InfoSubmitTask(dialogOwner, key, sp);
      dialogOwner.callback.execute(new Void[0]);
      dialogInterface.dismiss();
    }
  }
}

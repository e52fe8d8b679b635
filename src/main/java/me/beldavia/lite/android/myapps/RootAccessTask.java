/*
 * Checks root availability off the UI thread, then, on the UI thread, closes the fragment's root
 * dialog. It flips the row's checkbox when root is available and saves the checkbox's resulting
 * state for the item.
 */
package me.beldavia.lite.android.myapps;

import android.os.AsyncTask;
import android.widget.CheckBox;

import me.beldavia.model.ListItemState;

final class RootAccessTask
  extends AsyncTask
{
  CheckBox checkBox;
  final SettingsFragment owner;
  ListItemState item;
  
  public RootAccessTask(SettingsFragment owner, ListItemState item)
  {
    this.owner = owner;
    this.item = item;
  }
  
  @Override
  protected final Object doInBackground(Object... params)
  {
    Object[] boxes = params;
    if ((boxes != null) && (boxes.length > 0)) {
      // The checkbox must be passed as the first execute argument, because onPostExecute uses it
      // without a null check.
      this.checkBox = (CheckBox)boxes[0];
    }
    if (SettingsFragment.isRootAvailable()) {
      return Boolean.valueOf(true);
    }
    return Boolean.valueOf(false);
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    Boolean granted = (Boolean)result;
    // Nothing is changed once the fragment is no longer added.
    if (this.owner.isAdded())
    {
      if (this.owner.rootDialog != null) {
        this.owner.rootDialog.cancel();
      }
      if (granted.booleanValue()) {
        this.checkBox.setChecked(!this.checkBox.isChecked());
      }
      this.owner.saveCheckedState(this.item, this.checkBox.isChecked());
    }
  }
}

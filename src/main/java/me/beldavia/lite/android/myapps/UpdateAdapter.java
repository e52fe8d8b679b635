/*
 * Cursor adapter for the app-update list. getView binds every row by hand from fixed cursor
 * columns. It marks the first row of each run of equal column 18 values as a group start, which
 * shows a header with a live count from AppsStatusProvider. It also wires click listeners that
 * capture the row's package and position. Check state lives in the fragment's selectedItems map,
 * from package name to row position, where a value of 0 or more means checked. toggleChecked flips
 * one entry and rebuildPositions fills the map with every row; both then refresh the list and the
 * update button.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.lite.android.ButtonState;
import me.beldavia.lite.android.base.CursorListAdapter;

final class UpdateAdapter
  extends CursorListAdapter
{
  final AppsUpdateFragment fragment;
  private String title;
  
  public UpdateAdapter(AppsUpdateFragment updateFragment, Activity activity, Cursor cursor)
  {
    super(activity, cursor);
    this.fragment = updateFragment;
    this.title = activity.getResources().getString(2131427563);
  }
  
  @Override
  public final void bindView(View view, Context ctx, Cursor cursor) {}
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // While the fragment is detached nothing is bound: the old view, or a blank View, is returned
    // so the list still gets a view.
    if (!this.fragment.isAdded())
    {
      if (convertView == null) {
        convertView = new View(this.context);
      }
    }
    else
    {
      Cursor cursor = getCursor();
      // If the cursor cannot reach the position, convertView is returned as it came in.
      if (cursor.moveToPosition(position))
      {
        int i = cursor.getInt(5);
        String packageName = cursor.getString(6);
        String appName = cursor.getString(1);
        String downloadUrl = cursor.getString(12);
        String iconUrl = cursor.getString(8);
        String signature = cursor.getString(13);
        int j = cursor.getInt(15);
        String updateVersionName = cursor.getString(16);
        int k = cursor.getInt(18);
        // Column 6 is the package name, used as the selection key here and in rebuildPositions.
        String currentVersion = cursor.getString(9);
        String percentUpdate = cursor.getString(20);
        // The first row of each group shows the group header
        boolean groupStart = false;
        // A row starts a group when its column 18 value differs from the previous row's, so values
        // 0, 0, 1, 1 make rows 0 and 2 group starts. If the previous row cannot be reached, the
        // row is not a start.
        if (position == 0)
        {
          groupStart = true;
        }
        else if (position > 0)
        {
          groupStart = false;
          if (cursor.moveToPosition(position - 1))
          {
            if (k != cursor.getInt(18)) {
              groupStart = true;
            }
            // Restores the cursor to this row after peeking at the previous one.
            cursor.moveToPosition(position);
          }
        }
        UpdateViewHolder holder;
        // Only views stamped with this layout's id are reused; anything else is replaced by a
        // fresh inflation.
        if ((convertView != null) && (convertView.getId() == 2130903142))
        {
          holder = (UpdateViewHolder)convertView.getTag();
        }
        else
        {
          convertView = this.fragment.getLayoutInflater(null).inflate(2130903142, null);
          convertView.setId(2130903142);
          holder = new UpdateViewHolder();
          holder.titleView = ((TextView)convertView.findViewById(2131099731));
          holder.versionView = ((TextView)convertView.findViewById(2131099733));
          holder.iconView = ((ImageView)convertView.findViewById(2131099821));
          holder.placeholderView = ((ImageView)convertView.findViewById(2131099855));
          holder.placeholderView.setImageResource(ButtonState.update.iconRes);
          holder.checkBox = ((CheckBox)convertView.findViewById(2131099938));
          // Check box visibility follows autoUpdate only when a row view is first built.
          if (!this.fragment.autoUpdate) {
            holder.checkBox.setVisibility(8);
          }
          holder.actionsView = convertView.findViewById(2131099850);
          holder.countView = ((TextView)convertView.findViewById(2131099924));
          holder.countView.setOnClickListener(null);
          holder.rowContainer = ((LinearLayout)convertView.findViewById(2131099937));
          convertView.findViewById(2131099939).setVisibility(0);
          holder.percentView = ((TextView)convertView.findViewById(2131099940));
          convertView.setTag(holder);
        }
        holder.titleView.setText(appName);
        // With current version 1.2 and update 1.3 this reads "v1.2  to  v1.3".
        holder.versionView.setText("v" + currentVersion + "  to  v" + updateVersionName);
        // A new listener is made on each bind and carries this row's id, name, package, URLs,
        // update version, column 15 value and signature to selectItem.
        holder.placeholderView.setOnClickListener(new UpdateClickListener3(this, i, appName, packageName, downloadUrl, iconUrl, updateVersionName, j, signature));
        holder.percentView.setText(percentUpdate + "%");
        // Shows checked only when the package is in the map with a value of 0 or more; a missing
        // map or a negative value shows unchecked.
        boolean checked = (this.fragment.selectedItems != null) && (this.fragment.selectedItems.containsKey(packageName)) && (((Integer)this.fragment.selectedItems.get(packageName)).intValue() >= 0);
        holder.checkBox.setChecked(checked);
        holder.checkBox.setOnClickListener(new CheckBoxClickListener(this, packageName, position));
        if (groupStart)
        {
          holder.actionsView.setVisibility(0);
          // Header rows query AppsStatusProvider for the package column, using the type 1 or type
          // 0 update selection chosen by column 18. The label then shows the row count, for
          // example "label ( 3 )".
          ContentResolver resolver = this.fragment.getActivity().getContentResolver();
          Uri statusUri = AppsStatusProvider.getContentUri(this.fragment.getActivity());
          String[] arrayOfString = { "package" };
          String selection;
          if (k == 1) {
            selection = AppsUpdateFragment.appType1UpdatesSelection();
          } else {
            selection = AppsUpdateFragment.appType0UpdatesSelection();
          }
          Cursor countCursor = resolver.query(statusUri, arrayOfString, selection, null, null);
          // A null cursor leaves the count text as it was; a non-null one is closed right after
          // counting.
          if (countCursor != null)
          {
            int labelRes = k == 1 ? 2131427605 : 2131427606;
            holder.countView.setText(this.fragment.getString(labelRes) + " ( " + countCursor.getCount() + " )");
            countCursor.close();
          }
        }
        else
        {
          holder.actionsView.setVisibility(8);
        }
        holder.rowContainer.setOnClickListener(new UpdateRowClickListener(this, packageName, position));
        this.fragment.initViews().loadImage("pkg://" + packageName, holder.iconView, 48, 48);
      }
    }
    return convertView;
  }
  
  @Override
  public final View newView(Context ctx, Cursor cursor, ViewGroup parent) {
	return null;
  }
  
  public final void rebuildPositions()
  {
    // Fills selectedItems with every row's package mapped to its index, so every row reads as
    // checked: rows a, b, c give a=0, b=1, c=2. Existing entries for those packages are
    // overwritten.
    if (this.fragment.isAdded())
    {
      if ((this.fragment.adapter != null) && (this.fragment.selectedItems != null))
      {
        Cursor cursor = this.fragment.adapter.getCursor();
        if ((cursor != null) && (cursor.getCount() > 0) && (cursor.moveToFirst()))
        {
          int i = 0;
          do
          {
            this.fragment.selectedItems.put(cursor.getString(6), Integer.valueOf(i));
            i++;
          } while (cursor.moveToNext());
        }
      }
      notifyDataSetChanged();
      // After the walk the list is redrawn and the update button is made clickable.
      this.fragment.updateButton.setClickable(true);
    }
  }
  
  /**
   * Returns the row's new state. A package present with a value of 0 or more is removed; otherwise
   * it is stored with this position, so a negative entry is overwritten as checked. Toggling a.b
   * at row 4 twice returns true, then false. A detached fragment returns false and changes
   * nothing; a null map returns false but still redraws and relabels.
   */
  public final boolean toggleChecked(String packageName, int position)
  {
    boolean checked = false;
    if (this.fragment.isAdded())
    {
      if (this.fragment.selectedItems != null)
      {
        if ((this.fragment.selectedItems.containsKey(packageName)) && (((Integer)this.fragment.selectedItems.get(packageName)).intValue() >= 0))
        {
          this.fragment.selectedItems.remove(packageName);
          checked = false;
        }
        else
        {
          this.fragment.selectedItems.put(packageName, Integer.valueOf(position));
          checked = true;
        }
        if (this.fragment.updateButton != null)
        {
          // The update button is clickable exactly while at least one entry remains in the map.
          if (!this.fragment.selectedItems.isEmpty()) {
            this.fragment.updateButton.setClickable(true);
          } else {
            this.fragment.updateButton.setClickable(false);
          }
        }
      }
      else
      {
        checked = false;
      }
      notifyDataSetChanged();
      this.fragment.updateButtonLabel();
    }
    return checked;
  }
}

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

/**
 * Lists pending and updated apps from the fragment's cursor. getView does all binding and groups
 * rows by the column 18 value.
 */
final class UpdateAdapter
  extends CursorListAdapter
{
  final AppsUpdateFragment fragment;
  private String title;
  
  public UpdateAdapter(AppsUpdateFragment paramAppsUpdateFragment, Activity paramActivity, Cursor paramCursor)
  {
    super(paramActivity, paramCursor);
    this.fragment = paramAppsUpdateFragment;
    this.title = paramActivity.getResources().getString(2131427563);
  }
  
  @Override
  public final void bindView(View paramView, Context paramContext, Cursor paramCursor) {}
  
  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // While the fragment is detached, hand back the recycled view or a blank View and read nothing
    // from the cursor.
    if (!this.fragment.isAdded())
    {
      if (paramView == null) {
        paramView = new View(this.context);
      }
    }
    else
    {
      Cursor localCursor = getCursor();
      if (localCursor.moveToPosition(paramInt))
      {
        // These column indexes follow the cursor's projection, so changing the query's column
        // order breaks every read below.
        int i = localCursor.getInt(5);
        String str1 = localCursor.getString(6);
        String str2 = localCursor.getString(1);
        String str3 = localCursor.getString(12);
        String str4 = localCursor.getString(8);
        String str5 = localCursor.getString(13);
        int j = localCursor.getInt(15);
        String str6 = localCursor.getString(16);
        int k = localCursor.getInt(18);
        String str7 = localCursor.getString(9);
        String str8 = localCursor.getString(20);
        // The first row of each group shows the group header
        boolean bool = false;
        if (paramInt == 0)
        {
          bool = true;
        }
        else if (paramInt > 0)
        {
          bool = false;
          // Peek at the previous row: a different column 18 value starts a new group.
          if (localCursor.moveToPosition(paramInt - 1))
          {
            if (k != localCursor.getInt(18)) {
              bool = true;
            }
            // Move back so the shared cursor stays on this row after the peek.
            localCursor.moveToPosition(paramInt);
          }
        }
        UpdateViewHolder localUpdateViewHolder;
        // Rows are tagged with the layout id, so only views inflated here are reused. Anything
        // else is inflated fresh.
        if ((paramView != null) && (paramView.getId() == 2130903142))
        {
          localUpdateViewHolder = (UpdateViewHolder)paramView.getTag();
        }
        else
        {
          paramView = this.fragment.getLayoutInflater(null).inflate(2130903142, null);
          paramView.setId(2130903142);
          localUpdateViewHolder = new UpdateViewHolder();
          localUpdateViewHolder.titleView = ((TextView)paramView.findViewById(2131099731));
          localUpdateViewHolder.versionView = ((TextView)paramView.findViewById(2131099733));
          localUpdateViewHolder.iconView = ((ImageView)paramView.findViewById(2131099821));
          localUpdateViewHolder.placeholderView = ((ImageView)paramView.findViewById(2131099855));
          localUpdateViewHolder.placeholderView.setImageResource(ButtonState.update.iconRes);
          localUpdateViewHolder.checkBox = ((CheckBox)paramView.findViewById(2131099938));
          // Visibility is set only at inflation, so recycled rows keep whatever autoUpdate was at
          // that time.
          if (!this.fragment.autoUpdate) {
            localUpdateViewHolder.checkBox.setVisibility(8);
          }
          localUpdateViewHolder.actionsView = paramView.findViewById(2131099850);
          localUpdateViewHolder.countView = ((TextView)paramView.findViewById(2131099924));
          localUpdateViewHolder.countView.setOnClickListener(null);
          localUpdateViewHolder.rowContainer = ((LinearLayout)paramView.findViewById(2131099937));
          paramView.findViewById(2131099939).setVisibility(0);
          localUpdateViewHolder.percentView = ((TextView)paramView.findViewById(2131099940));
          paramView.setTag(localUpdateViewHolder);
        }
        localUpdateViewHolder.titleView.setText(str2);
        // Current version comes from column 9 and target from column 16, e.g. "v1.2  to  v1.3".
        localUpdateViewHolder.versionView.setText("v" + str7 + "  to  v" + str6);
        localUpdateViewHolder.placeholderView.setOnClickListener(new UpdateClickListener3(this, i, str2, str1, str3, str4, str6, j, str5));
        // Column 20 is shown as a percentage, e.g. "45" becomes "45%".
        localUpdateViewHolder.percentView.setText(str8 + "%");
        // A key stored with a negative value counts as unchecked, the same as a missing key.
        boolean bool3 = (this.fragment.selectedItems != null) && (this.fragment.selectedItems.containsKey(str1)) && (((Integer)this.fragment.selectedItems.get(str1)).intValue() >= 0);
        localUpdateViewHolder.checkBox.setChecked(bool3);
        localUpdateViewHolder.checkBox.setOnClickListener(new CheckBoxClickListener(this, str1, paramInt));
        if (bool)
        {
          localUpdateViewHolder.actionsView.setVisibility(0);
          ContentResolver localContentResolver = this.fragment.getActivity().getContentResolver();
          Uri localUri = AppsStatusProvider.getContentUri(this.fragment.getActivity());
          String[] arrayOfString = { "package" };
          String str9;
          // The header count is the number of provider rows matching the updated selection when
          // column 18 is 1, else the pending selection.
          if (k == 1) {
            str9 = AppsUpdateFragment.appType1UpdatesSelection();
          } else {
            str9 = AppsUpdateFragment.appType0UpdatesSelection();
          }
          Cursor localCursor1 = localContentResolver.query(localUri, arrayOfString, str9, null, null);
          // A null cursor leaves the count text as it was.
          if (localCursor1 != null)
          {
            int i1 = k == 1 ? 2131427605 : 2131427606;
            localUpdateViewHolder.countView.setText(this.fragment.getString(i1) + " ( " + localCursor1.getCount() + " )");
            localCursor1.close();
          }
        }
        else
        {
          localUpdateViewHolder.actionsView.setVisibility(8);
        }
        // Row and checkbox taps both toggle the same key with this row's position.
        localUpdateViewHolder.rowContainer.setOnClickListener(new UpdateRowClickListener(this, str1, paramInt));
        this.fragment.initViews().loadImage("pkg://" + str1, localUpdateViewHolder.iconView, 48, 48);
      }
    }
    return paramView;
  }
  
  @Override
  public final View newView(Context paramContext, Cursor paramCursor, ViewGroup paramViewGroup) {
	return null;
  }
  
  /**
   * Marks every row of the fragment adapter's cursor as selected, storing its index under its
   * column 6 key, e.g. three rows get 0, 1 and 2.
   */
  public final void rebuildPositions()
  {
    if (this.fragment.isAdded())
    {
      if ((this.fragment.adapter != null) && (this.fragment.selectedItems != null))
      {
        Cursor localCursor = this.fragment.adapter.getCursor();
        if ((localCursor != null) && (localCursor.getCount() > 0) && (localCursor.moveToFirst()))
        {
          int i = 0;
          do
          {
            this.fragment.selectedItems.put(localCursor.getString(6), Integer.valueOf(i));
            i++;
          } while (localCursor.moveToNext());
        }
      }
      // Runs, and enables the update button, even when there was no cursor or map to rebuild.
      notifyDataSetChanged();
      this.fragment.updateButton.setClickable(true);
    }
  }
  
  /**
   * Flips selection for a key and returns the new state. A key with a non-negative value is
   * removed, and anything else is stored with the given position. Returns false when detached or
   * when the map is null.
   */
  public final boolean toggleChecked(String paramString, int paramInt)
  {
    boolean bool = false;
    if (this.fragment.isAdded())
    {
      if (this.fragment.selectedItems != null)
      {
        if ((this.fragment.selectedItems.containsKey(paramString)) && (((Integer)this.fragment.selectedItems.get(paramString)).intValue() >= 0))
        {
          this.fragment.selectedItems.remove(paramString);
          bool = false;
        }
        else
        {
          this.fragment.selectedItems.put(paramString, Integer.valueOf(paramInt));
          bool = true;
        }
        // The button is clickable exactly when the map has any entry.
        if (this.fragment.updateButton != null)
        {
          if (!this.fragment.selectedItems.isEmpty()) {
            this.fragment.updateButton.setClickable(true);
          } else {
            this.fragment.updateButton.setClickable(false);
          }
        }
      }
      else
      {
        bool = false;
      }
      notifyDataSetChanged();
      this.fragment.updateButtonLabel();
    }
    return bool;
  }
}

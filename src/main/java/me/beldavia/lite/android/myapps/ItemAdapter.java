/*
 * Adapter owned by a SettingsFragment that renders each ListItemState as either a section header
 * or a setting row. An item with a non-empty tag becomes a header showing that tag. Any other item
 * becomes a row with a title, an optional subtitle and an optional checkbox, and clicks on that
 * row go to an ItemClickListener2. Recycled views are reused only when their id matches the layout
 * number stamped on them at creation.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import me.beldavia.model.ListItemState;

final class ItemAdapter
  extends ArrayAdapter
{
  /**
   * Fragment whose layout inflater builds every row.
   */
  final SettingsFragment owner;
  
  public ItemAdapter(SettingsFragment owner, Context context, List objects)
  {
    super(context, 0, objects);
    this.owner = owner;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ListItemState item = (ListItemState)getItem(position);
    // A null or empty tag falls through to the setting-row layout.
    if ((item.tag != null) && (item.tag.length() > 0))
    {
      TextView headerView;
      if ((convertView != null) && (convertView.getId() == 2130903172))
      {
        // For header rows the tag holds the TextView itself rather than a holder object.
        headerView = (TextView)convertView.getTag();
      }
      else
      {
        convertView = owner.getLayoutInflater(null).inflate(2130903172, null);
        convertView.setId(2130903172);
        headerView = (TextView)convertView.findViewById(2131100038);
        convertView.setTag(headerView);
      }
      headerView.setText(item.tag);
      return convertView;
    }
    ViewHolder4 holder;
    if ((convertView != null) && (convertView.getId() == 2130903173))
    {
      holder = (ViewHolder4)convertView.getTag();
    }
    else
    {
      holder = new ViewHolder4(owner);
      convertView = owner.getLayoutInflater(null).inflate(2130903173, null);
      convertView.setId(2130903173);
      holder.title = ((TextView)convertView.findViewById(2131099924));
      holder.subtitle = ((TextView)convertView.findViewById(2131100040));
      holder.checkBox = ((CheckBox)convertView.findViewById(2131100041));
      convertView.setTag(holder);
    }
    holder.title.setText(item.itemTitle);
    // A null subtitle is hidden with 8 (GONE) so it takes no space, and 0 shows it again on a
    // recycled row.
    if (item.subtitle != null)
    {
      holder.subtitle.setVisibility(0);
      holder.subtitle.setText(item.subtitle);
    }
    else
    {
      holder.subtitle.setVisibility(8);
    }
    // checked decides whether the checkbox is shown at all, while enabled decides whether it is
    // ticked.
    if (item.checked)
    {
      holder.checkBox.setVisibility(0);
      holder.checkBox.setChecked(item.enabled);
    }
    else
    {
      holder.checkBox.setVisibility(8);
    }
    // A new listener is attached on every bind, so a click always acts on this position's item and
    // holder.
    convertView.setOnClickListener(new ItemClickListener2(this, item, holder));
    return convertView;
  }
  
  @Override
  public final int getViewTypeCount()
  {
    // One type for header rows and one for setting rows.
    return 2;
  }
}

/*
 * Grid adapter for lab apps: each cell shows an app's name and icon, and a cell view is reused
 * only when its id marks it as one built here.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import me.beldavia.protobuf.LabAppBeanProto;

final class LabAdapter
  extends ArrayAdapter
{
  final LabFragment fragment;
  
  public LabAdapter(LabFragment labFragment, Activity activity)
  {
    // Resource 0 is passed because getView inflates its own layout and never uses the ArrayAdapter
    // default.
    super(activity, 0);
    this.fragment = labFragment;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    LabAppBeanProto.LabAppBean labApp = (LabAppBeanProto.LabAppBean)getItem(position);
    LabViewHolder holder;
    // The layout id is stamped on each built view, so a convertView of any other kind is not
    // reused and a fresh one is inflated.
    if ((convertView != null) && (convertView.getId() == 2130903149))
    {
      holder = (LabViewHolder)convertView.getTag();
    }
    else
    {
      convertView = this.fragment.getLayoutInflater(null).inflate(2130903149, null, false);
      convertView.setId(2130903149);
      holder = new LabViewHolder();
      holder.icon = ((ImageView)convertView.findViewById(2131099821));
      holder.name = ((TextView)convertView.findViewById(2131099731));
      convertView.setTag(holder);
    }
    holder.name.setText(labApp.getName());
    // The fragment's shared loader is created on first call and fetches the icon square at
    // thumbSize.
    this.fragment.initViews().loadImage(labApp.getIconUrl(), holder.icon, this.fragment.thumbSize, this.fragment.thumbSize);
    return convertView;
  }
}

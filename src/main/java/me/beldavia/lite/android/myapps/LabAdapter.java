package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import me.beldavia.protobuf.LabAppBeanProto;

/**
 * Grid adapter of lab apps. getView builds every cell, so the 0 resource passed to ArrayAdapter is
 * never inflated.
 */
final class LabAdapter
  extends ArrayAdapter
{
  final LabFragment fragment;
  
  public LabAdapter(LabFragment paramLabFragment, Activity paramActivity)
  {
    super(paramActivity, 0);
    this.fragment = paramLabFragment;
  }
  
  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    LabAppBeanProto.LabAppBean localLabAppBean = (LabAppBeanProto.LabAppBean)getItem(paramInt);
    LabViewHolder localLabViewHolder;
    // Cells are tagged with their layout id, and only such views are reused.
    if ((paramView != null) && (paramView.getId() == 2130903149))
    {
      localLabViewHolder = (LabViewHolder)paramView.getTag();
    }
    else
    {
      paramView = this.fragment.getLayoutInflater(null).inflate(2130903149, null, false);
      paramView.setId(2130903149);
      localLabViewHolder = new LabViewHolder();
      localLabViewHolder.icon = ((ImageView)paramView.findViewById(2131099821));
      localLabViewHolder.name = ((TextView)paramView.findViewById(2131099731));
      paramView.setTag(localLabViewHolder);
    }
    localLabViewHolder.name.setText(localLabAppBean.getName());
    // Icons are requested square at the fragment's thumbSize.
    this.fragment.initViews().loadImage(localLabAppBean.getIconUrl(), localLabViewHolder.icon, this.fragment.thumbSize, this.fragment.thumbSize);
    return paramView;
  }
}

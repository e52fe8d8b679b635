/*
 * Row click listener that passes the row's checkbox to the bound item's own listener through
 * onCheckBoxBound, leaving the item to decide what a click does.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

import me.beldavia.model.ListItemState;

final class ItemClickListener2
  implements View.OnClickListener
{
  final ItemAdapter adapter;
  private final ListItemState item;
  private final ViewHolder4 holder;
  
  ItemClickListener2(ItemAdapter adapter, ListItemState item, ViewHolder4 holder)
  {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }
  
  @Override
  public final void onClick(View v)
  {
    this.item.listener.onCheckBoxBound(this.holder.checkBox);
  }
}

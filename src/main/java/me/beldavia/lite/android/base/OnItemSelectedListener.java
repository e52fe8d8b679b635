package me.beldavia.lite.android.base;

/**
 * Set on a GridAdapter with setItemListener; told the position of the item tapped in the grid.
 */
public interface OnItemSelectedListener
{
  public void onItemSelected(int position);
}

package me.beldavia.lite.android.base;

/**
 * Set on an ActivityHelper with setMenuListener; told when the share item of the menu is chosen.
 */
public interface ActionCallback
{
  public void onComplete();
}

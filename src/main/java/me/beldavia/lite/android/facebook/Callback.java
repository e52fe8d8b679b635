/*
 * Single-method interface for event notifications with no arguments, fired by CallbackRegistry.
 */
package me.beldavia.lite.android.facebook;

public abstract interface Callback
{
  public abstract void onEvent();
}

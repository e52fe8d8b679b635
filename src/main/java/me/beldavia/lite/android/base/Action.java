package me.beldavia.lite.android.base;

/**
 * A deferred unit of work; implementations capture everything they need when constructed.
 */
public abstract interface Action
{
  public abstract void perform();
}

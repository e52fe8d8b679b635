/*
 * Empty marker interface; CallbackRegistry only stores instances of it.
 */
package me.beldavia.lite.android.facebook;

public abstract interface Observer
{
}

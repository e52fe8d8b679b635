/*
 * Empty marker type for PagedAppListFragment's callback field; it declares no methods.
 */
package me.beldavia.lite.android.myapps;

public interface PageCallback
{
}

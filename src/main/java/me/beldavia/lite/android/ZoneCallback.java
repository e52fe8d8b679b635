/*
 * Callback hooks passed with the activity to ZoneGridAdapter's parent constructor.
 */
package me.beldavia.lite.android;

public interface ZoneCallback {
	public void onError();
	public void onRefresh();
	public void createItemView();
	public void onStart();
	public void onClear();
}

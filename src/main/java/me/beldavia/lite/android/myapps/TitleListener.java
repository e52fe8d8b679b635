package me.beldavia.lite.android.myapps;

/**
 * Receives a list title once a load provides one. ExtraListFragmentCallback passes a String.
 */
public interface TitleListener {
	
	public void onTitleAvailable(Object model);
}

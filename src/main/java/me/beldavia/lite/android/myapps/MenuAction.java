/*
 * Single callback a side-menu row runs when chosen, called by MenuHandler.
 */
package me.beldavia.lite.android.myapps;

public abstract interface MenuAction {
	
	abstract public void onSelected();
}

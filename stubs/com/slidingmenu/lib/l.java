/*
 * Stand-in for the SlidingMenu library's listener told when the menu has been opened (obfuscated
 * name kept, as the app implements it). Written for this project from the app's calls.
 */
package com.slidingmenu.lib;

public interface l {
	void a();
}

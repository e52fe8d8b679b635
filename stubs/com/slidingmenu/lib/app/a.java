/*
 * Stand-in for the SlidingMenu library's sliding activity interface (obfuscated name kept):
 * a() toggles the menu. Written for this project from the app's calls.
 */
package com.slidingmenu.lib.app;

public interface a {
	void a();
}

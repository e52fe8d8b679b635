/*
 * Pairs a mutable boolean flag with its FeaturedFragment.
 */
package me.beldavia.lite.android.myapps;

final class FragmentFlag {
    public boolean flag;
    final FeaturedFragment fragment;

    public FragmentFlag(final FeaturedFragment fragment, boolean flag) {
    	this.fragment = fragment;
    	this.flag = flag;
    }
	
}

/*
 * Declares one no-argument method, onComplete, for implementers to supply.
 */
package me.beldavia.lite.android.search;

public interface SearchCallback {
    public void onComplete();
}

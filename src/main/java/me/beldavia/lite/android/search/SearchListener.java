/*
 * Declares an interface with no methods, used only as a type.
 */
package me.beldavia.lite.android.search;

public interface SearchListener {
}

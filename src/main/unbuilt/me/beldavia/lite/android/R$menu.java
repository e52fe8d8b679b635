/*
 * Holds the single menu resource ID, 0x7f0e0000, as a constant.
 */
package me.beldavia.lite.android;

public final class R$menu {
    public static final int menu=0x7f0e0000;
}

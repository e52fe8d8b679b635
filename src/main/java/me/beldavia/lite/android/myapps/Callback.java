/*
 * Single-method callback that receives one untyped result object.
 */
package me.beldavia.lite.android.myapps;

public interface Callback {
   void onResult(Object result);
}

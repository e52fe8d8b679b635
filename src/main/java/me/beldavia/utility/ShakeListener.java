/*
 * Callback that ShakeDetector invokes once for each detected shake.
 */
package me.beldavia.utility;

public interface ShakeListener {
    void onShake();
}

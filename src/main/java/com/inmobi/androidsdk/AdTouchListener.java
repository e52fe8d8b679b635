/*
 * Handles touches for the ad view. Touches on the primary or secondary view only take focus. For
 * other views, a press starts location access when the ad is idle and has a response. Release,
 * cancel and outside events reset state, and a release also goes to the click handler. Every touch
 * is reported as consumed.
 */
package com.inmobi.androidsdk;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.commons.logging.SdkLog;

final class AdTouchListener implements View.OnTouchListener{
    final IMAdView adView;

    AdTouchListener(
            final IMAdView adView){
        this.adView = adView;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        SdkLog.log("InMobiAndroidSDK_3.6.2", "onTouch: view: " + v + ", event: " + event);

        // The content-view checks run before any action test, so touches on those views never
        // reach the click or location logic.
        if (null != adView.primaryView && v.equals(adView.primaryView)) {
            v.requestFocusFromTouch();

        } else if (null != adView.secondaryView && v.equals(adView.secondaryView)) {
            v.requestFocusFromTouch();

        } else if (MotionEvent.ACTION_UP == event.getAction()) {
            // State is reset before the click is handled.
            adView.resetState();
            adView.handleAdClick(event);

        } else if( MotionEvent.ACTION_DOWN == event.getAction()) {
            // If the view is busy, location access is already running or there is no response, the
            // press only resets state.
            if (!adView.isBusy() && !adView.isLocAccessInProgress() && adView.adResponse != null) {
                adView.startLocationAccess();
            } else {
                adView.resetState();
                return true;
            }
        } else if( MotionEvent.ACTION_CANCEL == event.getAction()) {
            adView.resetState();
        } else if(MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            adView.resetState();
        }
        //returning true means that we have consumed the event
        return true;
    }
}

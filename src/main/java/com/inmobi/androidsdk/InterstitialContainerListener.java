/*
 * Relays container callbacks for an interstitial ad. Leave-application, screen-shown and
 * screen-dismissed dispatch events 104, 102 and 103, and expand and expand-close do nothing. A
 * load error is logged and posted as message 310 to the ad's handler.
 */
package com.inmobi.androidsdk;

import com.inmobi.androidsdk.ai.container.ContainerEventListener;
import com.inmobi.commons.logging.SdkLog;

final class InterstitialContainerListener implements ContainerEventListener {
    final InterstitialAd ad;

    InterstitialContainerListener(final InterstitialAd ad){
        this.ad = ad;
    }

    @Override
    public final void onExpand() {
    }

    @Override
    public final void onExpandClose() {
    }

    @Override
    public final void onLeaveApplication() {
        ad.dispatchEvent(104, null);
    }

    @Override
    public final void onLoadError() {
        SdkLog.log("InMobiAndroidSDK_3.6.2", "Error loading the interstitial ad ");
        // Message 310 clears pending 307 and 303 messages, resets the state to INIT, drops the web
        // view and reports INTERNAL_ERROR.
        ad.handler.sendEmptyMessage(310);
    }

    @Override
    public final void onScreenShown() {
        ad.dispatchEvent(102, null);
    }

    @Override
    public final void onScreenDismissed() {
        ad.dispatchEvent(103, null);
    }
}

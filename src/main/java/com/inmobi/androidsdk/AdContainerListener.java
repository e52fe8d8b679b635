/*
 * Turns container callbacks into ad view events. Expand and screen-shown both map to 102,
 * expand-close and screen-dismissed to 103, and leaving the app to 104. A load error is logged and
 * posted as message 111 to the ad view's handler instead of being dispatched directly.
 */
package com.inmobi.androidsdk;

import com.inmobi.androidsdk.ai.container.ContainerEventListener;
import com.inmobi.commons.logging.SdkLog;

final class AdContainerListener implements ContainerEventListener {
    final IMAdView adView;

    AdContainerListener(final IMAdView adView){
        this.adView = adView;
    }

    @Override
    public final void onExpand() {
        adView.dispatchEvent(102, null);
    }

    @Override
    public final void onExpandClose() {
        adView.dispatchEvent(103, null);
    }

    @Override
    public final void onLeaveApplication() {
        adView.dispatchEvent(104, null);
    }

    @Override
    public final void onLoadError() {
        SdkLog.log("InMobiAndroidSDK_3.6.2", "Error loading ad ");
        // Going through the handler means the error is processed later on the handler's thread,
        // not inside this callback.
        adView.handler.sendEmptyMessage(111);
    }

    @Override
    public final void onScreenShown() {
        adView.dispatchEvent(102, null);
    }

    @Override
    public final void onScreenDismissed() {
        adView.dispatchEvent(103, null);
    }
}

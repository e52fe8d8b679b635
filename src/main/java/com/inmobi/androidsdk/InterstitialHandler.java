/*
 * Runs the interstitial ad's state machine on the handler's thread, keyed by message code. Each
 * case sets the ad's state, removes queued messages that its outcome makes moot, and dispatches
 * event 100 (ready), 101 (failed), 102 (shown) or 103 (dismissed). Fetch results 308 and 309
 * remove the fetch timeout 306, and 306 removes both of them. Render completion 303 removes the
 * render timeout 307, while 307 and render error 310 each remove 303 and each other.
 */
package com.inmobi.androidsdk;

import android.os.Handler;
import android.os.Message;

import com.inmobi.androidsdk.ai.container.IMWebView;
import com.inmobi.commons.logging.SdkLog;

import java.lang.ref.WeakReference;

final class InterstitialHandler extends Handler {
    /**
     * The ad is held weakly, so queued messages do not keep it alive. Messages handled after it
     * has been collected are dropped.
     */
    private final WeakReference adRef;

    public InterstitialHandler(final InterstitialAd ad) {
        adRef = new WeakReference(ad);
    }

    @Override
    public final void handleMessage(final Message message){

        final InterstitialAd ad = (InterstitialAd) adRef.get();
        if(null == ad) {
            return;
        }

        switch(message.what){
        case 304:
            ad.state = AdState.INIT;
            ad.dispatchEvent(103, null);
            ad.webView = null;
            break;

        case 308:
            removeMessages(306);
            try {
                // The web view is created only if none is held, so an existing one is reused for
                // rendering.
                if(null == ad.webView) {
                    ad.webView = new IMWebView(ad.context, ad.requestParams, true, false);
                }
                //render the ad response
                ad.render(ad.response);

            } catch(Exception e) {
                // Any exception while creating the view or rendering becomes INTERNAL_ERROR with
                // the state back at INIT.
                SdkLog.logException("InMobiAndroidSDK_3.6.2", "Error retrieving ad ", e);
                ad.state = AdState.INIT;
                ad.dispatchEvent(101, ErrorCode.INTERNAL_ERROR);
            }
            break;

        case 309:
            removeMessages(306);
            ad.state = AdState.INIT;
            // The message object carries the ErrorCode posted by the HTTP callback's failure path.
            ad.dispatchEvent(101, (ErrorCode)message.obj);
            break;

        case 310:
            removeMessages(307);
            removeMessages(303);
            ad.state = AdState.INIT;
            ad.webView = null;
            ad.dispatchEvent(101, ErrorCode.INTERNAL_ERROR);
            break;

        case 306:
            removeMessages(308);
            removeMessages(309);
            ad.state = AdState.INIT;
            // Along with removing queued 308 and 309, the loader is cancelled, so a fetch result
            // already posted is not processed after the timeout.
            ad.loader.cancel();
            ad.dispatchEvent(101, ErrorCode.AD_FETCH_TIMEOUT);
            break;

        case 305:
            ad.state = AdState.ACTIVE;
            ad.dispatchEvent(102, null);
            break;

        case 307:
            removeMessages(310);
            removeMessages(303);
            ad.state = AdState.INIT;
            // On render timeout the web view is cancelled, stopped and released before being
            // dropped, so the next 308 builds a new one.
            ad.webView.cancelLoad();
            ad.webView.stopLoading();
            ad.webView.releaseContent();
            ad.webView = null;
            ad.dispatchEvent(101, ErrorCode.AD_RENDERING_TIMEOUT);
            break;
        case 303:
            removeMessages(307);
            // 303 marks the ad READY, while 305 marks it ACTIVE when it is shown.
            ad.state = AdState.READY;
            ad.dispatchEvent(100, null);
            break;
        }
    }
}

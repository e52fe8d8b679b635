/*
 * Passes an interstitial HTTP result to the ad's handler. Type 0 stores the response and sends
 * message 308, type 1 sends message 309 with the data as its object, and other types are ignored.
 */
package com.inmobi.androidsdk;

import android.os.Message;

import com.inmobi.androidsdk.impl.HttpResponse;
import com.inmobi.androidsdk.impl.net.HttpCallback;
import com.inmobi.commons.logging.SdkLog;

final class InterstitialHttpCallback implements HttpCallback {
    final InterstitialAd ad;

    InterstitialHttpCallback(final InterstitialAd ad){
        this.ad = ad;
    }

    @Override
    public final void onRequestComplete(final int requestType, final Object data) {
        SdkLog.log("InMobiAndroidSDK_3.6.2", ">>> Got HTTP REQUEST callback. Status: " + requestType + " ,data=" + data);
        if(requestType == 0) {
            // The response is stored before 308 is sent, so rendering finds it when the message is
            // handled.
            ad.response = (HttpResponse)data;
            ad.handler.sendEmptyMessage(308);
        } else if(requestType == 1) {
            final Message msg = ad.handler.obtainMessage(309);
            msg.obj = data;
            msg.sendToTarget();
        }
    }
}

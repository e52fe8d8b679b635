/*
 * Passes an ad HTTP result to the ad view's handler. Type 0 stores the response on the ad view and
 * sends message 109. Type 1 puts the data on message 110 as its object. Any other type is ignored.
 */
package com.inmobi.androidsdk;

import android.os.Message;

import com.inmobi.androidsdk.impl.HttpResponse;
import com.inmobi.androidsdk.impl.net.HttpCallback;
import com.inmobi.commons.logging.SdkLog;

final class AdHttpCallback implements HttpCallback {
    final IMAdView adView;

    AdHttpCallback(final IMAdView adView){
        this.adView = adView;
    }

    @Override
    public final void onRequestComplete(final int requestType, final Object data) {
        SdkLog.log("InMobiAndroidSDK_3.6.2", ">>> Got HTTP REQUEST callback. Status: " + requestType + " ,data=" + data);
        if(requestType == 0) {
            // The response is stored before the message is sent, so it is already set when message
            // 109 is handled.
            adView.adResponse = (HttpResponse)data;
            adView.handler.sendEmptyMessage(109);
        } else if(requestType == 1) {
            final Message msg = adView.handler.obtainMessage(110);
            msg.obj = data;
            msg.sendToTarget();
        }
    }
}

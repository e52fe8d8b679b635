/*
 * On any message at all, cancels the activity's running request task if there is one, shows a long
 * toast from a string resource and finishes the activity.
 */
package me.beldavia.lite.android;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class BarcodeRequestHandler extends Handler
{

    private BarcodeRequestHandler(BarcodeRequestActivity barcoderequestactivity)
    {
        activity = barcoderequestactivity;
    }

    BarcodeRequestHandler(BarcodeRequestActivity barcoderequestactivity, byte byte0)
    {
        this(barcoderequestactivity);
    }

    @Override
    public final void handleMessage(Message message)
    {
        // requestTask is null when no lookup was started, and cancel(true) lets the background
        // thread be interrupted.
        if (activity.requestTask != null)
            activity.requestTask.cancel(true);
        Toast.makeText(activity, activity.getResources().getString(2131427364), 1).show();
        activity.finish();
    }

    final BarcodeRequestActivity activity;
}

/*
 * Dialog button listener that finishes the BarcodeRequestActivity it was built with, whichever
 * button is pressed, because onClick ignores both arguments.
 */
package me.beldavia.lite.android;

import android.content.DialogInterface;

final class BarcodeFinishListener implements android.content.DialogInterface.OnClickListener
{

    BarcodeFinishListener(BarcodeRequestActivity barcoderequestactivity)
    {
        activity = barcoderequestactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }

    final BarcodeRequestActivity activity;
}

/*
 * Handler that treats each message's obj as a FragmentActivity and sends that activity to
 * GuideActivity.goToMain.
 */
package me.beldavia.lite.android;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

final class GuideDialogHandler extends Handler
{

    @Override
    public final void handleMessage(Message message)
    {
        GuideActivity.goToMain((FragmentActivity)message.obj);
        // Clears obj so the message no longer references the activity.
        message.obj = null;
    }

    private GuideDialogHandler()
    {
        super();
    }

    GuideDialogHandler(byte marker)
    {
        this();
    }
}

/*
 * Shows a short toast with a fixed message. AppDownloadManager.showToast posts it to the UI thread
 * through Activity.runOnUiThread.
 */
package me.beldavia.utility;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable
    implements Runnable
{

    ToastRunnable(AppDownloadManager owner, Context context, String msg)
    {
        this.owner = owner;
        this.context = context;
        message = msg;
    }

    private final Context context;
    private final String message;
    final AppDownloadManager owner;

    @Override
    public final void run()
    {
        Toast.makeText(context, message, 0).show();
    }
}

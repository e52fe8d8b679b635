/*
 * Button listener for ResultHandler's failure dialog; any button finishes the activity the handler
 * was created for.
 */
package me.beldavia.lite.android;

import android.content.DialogInterface;

final class DialogFinishListener implements android.content.DialogInterface.OnClickListener
{

    DialogFinishListener(ResultHandler resulthandler)
    {
        handler = resulthandler;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        handler.activity.finish();
    }

    final ResultHandler handler;
}

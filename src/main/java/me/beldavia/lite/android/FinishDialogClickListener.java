/*
 * Dialog button handler that finishes the detail activity whichever button is pressed, because the
 * which argument is never read.
 */
package me.beldavia.lite.android;

import android.content.DialogInterface;

final class FinishDialogClickListener implements
        DialogInterface.OnClickListener {
    final ApplicationDetailActivity activity;

    FinishDialogClickListener(ApplicationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}

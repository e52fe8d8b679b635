/*
 * Click handler that dismisses the AlertDialog given to its constructor, whatever view reports the
 * click, so one instance can serve any button of that dialog.
 */
package me.beldavia.lite.android.myapps;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissClickListener
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;
    private final AlertDialog dialog;

    DialogDismissClickListener(AppDetailsFragment appdetailsfragment, AlertDialog alertdialog)
    {
        fragment = appdetailsfragment;
        dialog = alertdialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}

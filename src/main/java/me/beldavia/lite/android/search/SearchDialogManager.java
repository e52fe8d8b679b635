/*
 * Shows one SearchDialog for a context, creating it on the first show and reusing it afterwards,
 * with this manager registered as its cancel and dismiss listener; both callbacks do nothing.
 * dismiss cancels the dialog and does nothing before the first show.
 */
package me.beldavia.lite.android.search;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import me.beldavia.customview.SearchDialog;

public final class SearchDialogManager implements
        DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    private final Context context;
    final Handler handler;
    SearchListener listener = null;
    SearchObserver observer = null;

    private SearchDialog dialog;

    public SearchDialogManager(Context context) {
        this.context = context;
        this.handler = null;
    }

    public final void show()
    {
        if (dialog == null) {
            dialog = new SearchDialog(context);
            dialog.setOnCancelListener(this);
            dialog.setOnDismissListener(this);
        }

        dialog.showSearch();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

}

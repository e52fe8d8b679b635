/*
 * Runs when the quick-download progress dialog is cancelled. If a lookup task exists, it cancels
 * that task and allows it to be interrupted.
 */
package me.beldavia.lite.android.myapps;

import android.content.DialogInterface;

final class DownloadCancelListener implements android.content.DialogInterface.OnCancelListener {
   final QuickDownloadFragment fragment;

   DownloadCancelListener(QuickDownloadFragment quickdownloadfragment) {
      fragment = quickdownloadfragment;
   }

   @Override
   public final void onCancel(DialogInterface dialoginterface) {
      if(fragment.lookupTask != null) {
         fragment.lookupTask.cancel(true);
      }

   }
}

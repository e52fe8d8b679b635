/*
 * Handles the quick-download button: it first starts a lookup for the fragment, then passes event
 * strings to the fragment's tracker.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class QuickDownloadClickListener implements android.view.View.OnClickListener {
   final QuickDownloadFragment fragment;

   QuickDownloadClickListener(QuickDownloadFragment quickdownloadfragment) {
      fragment = quickdownloadfragment;
   }

   @Override
   public final void onClick(View view) {
      QuickDownloadFragment.startLookup(fragment);
      fragment.tracker.a("quick_download", "click_button", "download_app", Long.valueOf(1L));
   }
}

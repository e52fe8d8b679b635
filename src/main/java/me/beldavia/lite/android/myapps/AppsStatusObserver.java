/*
 * Content observer for MyAppsFragment2 that keeps the selection in step with the apps-status data
 * and asks for a list refresh.
 */
package me.beldavia.lite.android.myapps;

import android.database.ContentObserver;
import android.os.Handler;

final class AppsStatusObserver extends ContentObserver {
  final MyAppsFragment2 fragment;
  
  public AppsStatusObserver(MyAppsFragment2 fragment) {
    // The Handler binds to the constructing thread's looper, so onChange is delivered there.
    super(new Handler());
    this.fragment = fragment;
  }

  @Override
  public final void onChange(boolean selfChange) {
    fragment.pruneSelection();
    // Only a visible fragment is refreshed; the handler is null between onDestroyView and the next
    // onResume.
    if (fragment.isVisible() && fragment.refreshHandler != null) {
      (fragment).refreshHandler.sendEmptyMessage(0);
    }
  }
}

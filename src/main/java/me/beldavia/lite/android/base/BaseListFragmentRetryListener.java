/*
 * Retry button handler: it shows the loading view, hides the content panel and calls the
 * fragment's onRetry to load again.
 */
package me.beldavia.lite.android.base;

import android.view.View;

final class BaseListFragmentRetryListener implements View.OnClickListener {
  final BaseListFragment fragment;

  BaseListFragmentRetryListener(BaseListFragment basefrag)
  {
    this.fragment = basefrag;
  }

  public final void onClick(View view)
  {
    fragment.loadingView.setVisibility(0);
    fragment.contentView.setVisibility(8);
    fragment.onRetry();
  }
}

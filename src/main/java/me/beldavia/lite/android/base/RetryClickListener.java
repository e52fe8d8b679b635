/*
 * Retry button handler for LoadingFragment: it shows the loading view, hides the content panel and
 * calls onRetry.
 */
package me.beldavia.lite.android.base;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
  final LoadingFragment fragment;

  RetryClickListener(LoadingFragment arg1)
  {
    fragment = arg1;
  }

  public final void onClick(View v) {
    fragment.loadingView.setVisibility(0);
    fragment.contentView.setVisibility(8);
    fragment.onRetry();
  }
}

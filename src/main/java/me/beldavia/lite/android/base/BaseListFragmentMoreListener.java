/*
 * Click handler for the fragment's footer button. It hides the text and button, shows the progress
 * bar, clears any click listener on the footer itself, and then calls the fragment's onRetry to
 * load the next batch.
 */
package me.beldavia.lite.android.base;

import android.view.View;

final class BaseListFragmentMoreListener implements View.OnClickListener {
  final BaseListFragment fragment;

  BaseListFragmentMoreListener(BaseListFragment baseListFragment)
  {
    this.fragment = baseListFragment;
  }

  public final void onClick(View view) {
    this.fragment.textView.setVisibility(8);
    this.fragment.button.setVisibility(8);
    this.fragment.progressBar.setVisibility(0);
    this.fragment.footerView.setOnClickListener(null);
    this.fragment.onRetry();
  }
}

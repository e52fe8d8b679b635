/*
 * ZoneCallback for a LoadingFragment in which only onClear has an effect. When the fragment still
 * has a view, onClear shows the content panel, which also calls onLoad; the other methods do
 * nothing.
 */
package me.beldavia.lite.android.base;

import me.beldavia.lite.android.ZoneCallback;

public final class LoadingFragmentCallback implements ZoneCallback {
  final LoadingFragment fragment;

  public LoadingFragmentCallback(LoadingFragment callbackFragment)
  {
    this.fragment = callbackFragment;
  }

  public final void onStart() {
    if(this.fragment.getView() == null) {
      return;
    } else {
      return;
    }
  }

  public final void onRefresh() {
    if(this.fragment.getView() == null) {
      return;
    } else {
      return;
    }
  }

  public final void onError() {
    if(this.fragment.getView() == null) {
      return;
    } else {
      return;
    }
  }

  public final void onClear() {
    if(this.fragment.getView() == null) {
      return;
    } else {
      this.fragment.showContent();
      return;
    }
  }

  public final void createItemView() {
  }
}

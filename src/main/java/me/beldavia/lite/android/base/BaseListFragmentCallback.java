/*
 * Turns ZoneCallback load outcomes into view changes on a BaseListFragment. Each method returns at
 * once when the fragment has no view, so results that arrive after the view is destroyed are
 * ignored. onRefresh takes the footer off the list, onError leaves it showing its progress bar,
 * onClear hides the list and shows the content panel, and createItemView restores the footer's
 * button.
 */
package me.beldavia.lite.android.base;

import android.widget.ListView;
import me.beldavia.lite.android.ZoneCallback;

public class BaseListFragmentCallback implements ZoneCallback {
  final BaseListFragment fragment;

  public BaseListFragmentCallback(BaseListFragment baseListFragmentCallback)
  {
    this.fragment = baseListFragmentCallback;
  }

  /**
   * Has no effect in either branch.
   */
  public final void onStart() {
    if(this.fragment.getView() == null) {
      return;
    } else {
      return;
    }
  }

  public void onRefresh() {
    if(this.fragment.getView() == null) {
      return;
    } else {
      ListView listView = this.fragment.getListView();
      listView.setVisibility(0);
      // Removes the footer only when the fragment has one and the list has at least one footer
      // attached.
      if ((listView != null) && (this.fragment.footerView != null) && (listView.getFooterViewsCount() > 0))
        listView.removeFooterView(this.fragment.footerView);
      return;
    }
  }

  public void onError() {
    if(this.fragment.getView() == null) {
      return;
    } else {
      this.fragment.getListView().setVisibility(0);
      if (fragment.footerView != null) {
        this.fragment.footerView.setVisibility(0);
        this.fragment.progressBar.setVisibility(0);
        this.fragment.button.setVisibility(8);
      }
      return;
    }
  }

  public final void onClear() {
    if(this.fragment.getView() == null) {
      return;
    } else {
      this.fragment.getListView().setVisibility(8);
      // showContent also calls the fragment's onLoad.
      this.fragment.showContent();
      return;
    }
  }

  public final void createItemView() {
    if(this.fragment.getView() == null) {
      return;
    } else {
      // showFooter also installs a new more listener and calls onLoad.
      this.fragment.showFooter();
      return;
    }
  }
}

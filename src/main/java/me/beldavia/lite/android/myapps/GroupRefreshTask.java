/*
 * Extends the base list callback: after the base handling of a refresh or an error, it passes
 * GroupListFragment's static title to the fragment's callback. On error that title can still be
 * the one from an earlier successful load.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.lite.android.base.BaseListFragmentCallback;

final class GroupRefreshTask extends BaseListFragmentCallback {
   final GroupListFragment activity;

   GroupRefreshTask(GroupListFragment campaignsactivity, BaseListFragment baselistfragment1) {
      super(baselistfragment1);
      activity = campaignsactivity;
   }

   @Override
   public final void onError() {
      super.onError();
      if(activity.callback != null) {
         activity.callback.onResult(GroupListFragment.title);
      }

   }

   @Override
   public final void onRefresh() {
      super.onRefresh();
      if(activity.callback != null) {
         activity.callback.onResult(GroupListFragment.title);
      }

   }
}

/*
 * Passes the app bean fixed at construction to SearchActivity.downloadApp on every click of the
 * bound view, one bean per instance.
 */
package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

final class SearchResultClickListenerH implements
    View.OnClickListener {

  final SearchActivity activity;
  private final AppListItemBean appBean;

  SearchResultClickListenerH(SearchActivity searchActivity,
      AppListItemBean bean) {
    activity = searchActivity;
    appBean = bean;
  }

  @Override
  public final void onClick(View view) {
    activity.downloadApp(appBean);
  }

}

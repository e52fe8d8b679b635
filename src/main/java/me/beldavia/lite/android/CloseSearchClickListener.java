/*
 * Closes the search screen by finishing SearchActivity when its view is clicked.
 */
package me.beldavia.lite.android;

import android.view.View;

final class CloseSearchClickListener implements View.OnClickListener {

  final SearchActivity activity;

  CloseSearchClickListener(SearchActivity searchActivity) {
    activity = searchActivity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }

}

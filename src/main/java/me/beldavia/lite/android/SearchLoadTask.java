/*
 * Loads the search screen's extra list in runTask, then calls showAppIcons in onFinish. runTask
 * returns null, so onFinish takes no result from it.
 */
package me.beldavia.lite.android;

import me.beldavia.utility.SimpleAsyncTask;

final class SearchLoadTask extends SimpleAsyncTask {

  final SearchActivity activity;

  private SearchLoadTask(SearchActivity searchActivity) {
    activity = searchActivity;
  }

  // The byte argument is unused; it only distinguishes this constructor.
  SearchLoadTask(SearchActivity searchActivity, byte b) {
    this(searchActivity);
  }

  @Override
  protected final void onFinish() {
    activity.showAppIcons();
  }

  @Override
  protected final Object runTask() {
    activity.loadExtraList();
    return null;
  }

}

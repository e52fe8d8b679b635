/*
 * Base ListFragment that manages a loading view, a content panel with a message and a retry
 * button, and a footer with a progress bar, text and a button for loading more. initViews looks
 * the panel views up after the activity is created, and showContent tries that lookup again if it
 * had failed. Subclasses implement onLoad and onRetry, which the retry and more listeners and
 * BaseListFragmentCallback call while changing visibility. onDestroyView clears every view
 * reference, so these fields hold views only from onCreateView to onDestroyView.
 */
package me.beldavia.lite.android.base;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 基础列表fragment
 */
public abstract class BaseListFragment extends ListFragment {

  LinearLayout contentView;
  protected ActivityHelper helper;
  View loadingView;
  private TextView messageView;
  private Button retryButton;
  public View footerView = null;
  public ProgressBar progressBar;
  public TextView textView;
  public Button button;

  /**
   * Binds the content, loading, message and retry views and shows the loading view. It returns
   * false, leaving the other fields as they were, when there is no root view yet or the content
   * panel is missing.
   */
  private boolean initViews() {
    boolean initialized = false;
    View rootView = getView();
    if (rootView == null)
      return initialized;
    this.contentView = ((LinearLayout)rootView.findViewById(2131099910));
    if (this.contentView == null) {
      return initialized;
    }
    this.loadingView = rootView.findViewById(2131099913);
    this.loadingView.setVisibility(0);
    this.messageView = ((TextView)this.contentView.findViewById(2131099911));
    this.messageView.setText(this.contentView.getResources().
      getString(2131427371));

    this.retryButton = ((Button)this.contentView.findViewById(2131099909));
    this.retryButton.setOnClickListener(new BaseListFragmentRetryListener(this));
    return true;
  }

  /**
   * Codes 200, 300 and 500 give the second string; 400 and any other code give the first. Case 500
   * has no body, so it leaves the switch and reaches the final return.
   */
  public final String getErrorMessage(int errorCode) {
    switch (errorCode) {
      default:
        return getString(2131427705);
      case 400:
        return getString(2131427705);
      case 200:
        return getString(2131427706);
      case 300:
        return getString(2131427706);
      case 500:
    }

    return getString(2131427706);
  }

  /**
   * Text that showContent puts in the message view; subclasses may override it.
   */
  public String getEmptyMessage()
  {
    return getString(2131427705);
  }

  protected abstract void onLoad();

  protected abstract void onRetry();

  /**
   * Binds the views first if needed. If binding fails, nothing changes and onLoad is not called.
   */
  protected final void showContent() {
    if (this.contentView == null) {
      if (!initViews()) {
        return;
      }
    }

    this.loadingView.setVisibility(8);
    this.contentView.setVisibility(0);
    this.messageView.setText(getEmptyMessage());
    onLoad();
  }

  /**
   * Acts only after onCreateView has inflated the footer. Each call installs a new more listener,
   * puts the footer back in its button state with the progress bar gone, and calls onLoad.
   */
  protected final void showFooter() {
    if (this.footerView != null) {
      this.footerView.setVisibility(0);
      this.button.setOnClickListener(new BaseListFragmentMoreListener(this));

      this.progressBar.setVisibility(8);
      this.button.setVisibility(0);
      onLoad();
    }
  }

  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    initViews();
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (this.helper == null)
      this.helper = ActivityHelper.create(getActivity());
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The footer is inflated without a parent, and its view id is set to the same number as the
    // inflated layout.
    this.footerView = getActivity().getLayoutInflater().inflate(2130903130, null);
    this.progressBar = ((ProgressBar)this.footerView.findViewById(2131099907));
    this.textView = ((TextView)this.footerView.findViewById(2131099908));
    this.progressBar.setVisibility(0);
    this.footerView.setId(2130903130);
    this.button = (Button)this.footerView.findViewById(2131099909);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public void onDestroy()
  {
    super.onDestroy();
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    // Detaches the adapter and drops every view reference. The next showContent runs initViews
    // again against the new view.
    setListAdapter(null);
    this.contentView = null;
    this.loadingView = null;
    this.messageView = null;
    this.retryButton = null;
    this.footerView = null;
    this.textView = null;
    this.progressBar = null;
    this.button = null;
  }

  public void onPause()
  {
    super.onPause();
  }

  public void onResume()
  {
    super.onResume();
  }
}

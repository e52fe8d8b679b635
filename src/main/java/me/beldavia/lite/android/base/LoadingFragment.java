/*
 * Base Fragment with a loading view and a content panel holding a message and a retry button.
 * initViews binds these views after the activity is created and shows the loading view.
 * showContent hides the loading view, reveals the panel and calls the subclass's onLoad, running
 * initViews again if it had failed. The retry button reaches onRetry through RetryClickListener,
 * and onDestroyView drops all view references.
 */
package me.beldavia.lite.android.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LoadingFragment
  extends Fragment
{
  LinearLayout contentView;
  protected ActivityHelper helper;
  View loadingView;
  private TextView messageView;
  private Button retryButton;

  /**
   * Returns false without binding the remaining views when the root view or the content panel is
   * missing; showContent then skips its work.
   */
  private boolean initViews()
  {
    boolean initialized = false;
    View rootView = getView();
    if (rootView == null) {
      return initialized;
    }
    this.contentView = ((LinearLayout)rootView.findViewById(2131099910));
    if (this.contentView == null) {
      return initialized;
    }
    this.loadingView = rootView.findViewById(2131099913);
    this.loadingView.setVisibility(0);
    this.messageView = ((TextView)this.contentView.findViewById(2131099911));
    this.messageView.setText(this.contentView.getResources().getString(2131427371));

    this.retryButton = ((Button)this.contentView.findViewById(2131099909));
    this.retryButton.setOnClickListener(new RetryClickListener(this));
    return true;
  }

  protected abstract void onLoad();

  protected abstract void onRetry();

  /**
   * Does nothing when the views cannot be bound, so onLoad is never called without a view.
   */
  protected final void showContent()
  {
    if (this.contentView == null) {
      if (!initViews()) {
        return;
      }
    }
    this.loadingView.setVisibility(8);
    this.contentView.setVisibility(0);
    this.messageView.setText(getString(2131427705));
    onLoad();
  }

  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    initViews();
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Creates the helper only while the field is null; it is not reset in onDestroyView.
    if (this.helper == null)
      this.helper = ActivityHelper.create(getActivity());
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public void onDestroy()
  {
    super.onDestroy();
  }

  /**
   * Clears the view references; showContent binds them again from the next view.
   */
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView = null;
    this.loadingView = null;
    this.messageView = null;
    this.retryButton = null;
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

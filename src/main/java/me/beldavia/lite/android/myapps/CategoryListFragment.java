/*
 * Base for list fragments that show categories from a CategoryAdapter, with an AdWhirl banner
 * above or below the list. onCreateView inflates the layout and fills the ad container.
 * onActivityCreated builds the adapter and wires it into the list. A tap on a category opens
 * CategoryDetailPagerActivity with that category's id and name. Subclasses supply the ad channel,
 * loader id, loader and views. onDestroyView drops the adapter and the ad views.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.adwhirl.AdWhirlLayout;

import me.beldavia.lite.android.CategoryDetailPagerActivity;
import me.beldavia.lite.android.R;
import me.beldavia.protobuf.CategoryBeanProto;

public abstract class CategoryListFragment extends me.beldavia.lite.android.base.BaseListFragment {
  private CategoryAdapter adapter;
  private LinearLayout adContainer; // ad

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final ListView list = getListView();
    // The footer is added before setListAdapter because ListView on older platforms rejects
    // footers added after an adapter is set.
    list.addFooterView(footerView);
    adapter = new CategoryAdapter(this, getActivity(), new me.beldavia.lite.android.base.BaseListFragmentCallback(this));
    setListAdapter(adapter);
    // The adapter also acts as the scroll listener, so it sees the list's scroll events.
    list.setOnScrollListener(adapter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View v = inflater.inflate(R.layout.empty_list, container, false);

    // AD
    adContainer = (LinearLayout) v.findViewById(R.id.ad_container);
    me.beldavia.lite.android.base.AdWhirlManagerBase.initAdWhirl(getActivity());
    AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), "78", getAdChannel());
    adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
    adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
    adContainer.addView(adWhirlLayout);

    return v;
  }

  /**
   * Each subclass picks the channel passed to AdWhirlLayout, so its banner is tracked on its own.
   */
  protected abstract int getAdChannel();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clicks and retries that come after this point find a null adapter.
    adapter = null;
    if (adContainer != null) {
      adContainer.removeAllViews();
      adContainer = null;
    }
  }

  @Override
  public void onListItemClick(ListView list, View view, int position, long id) {
    // The footer and negative ids are ignored. The row id is used directly as the adapter index,
    // so id 4 reads getItem(4).
    if (view != footerView && id > -1) {
      CategoryBeanProto.CategoryBean item = (CategoryBeanProto.CategoryBean) adapter.getItem((int) id);
      if (view.getId() != R.layout.list_empty_view) {
        // start new category detail page
        Intent intent = new Intent(getActivity(), CategoryDetailPagerActivity.class);
        intent.putExtra("CATER", item.getCatergoryId());
        intent.putExtra("CATER_DETAIL", item.getSoftwareCategoryName());

        startActivity(intent);
        
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected final void onRetry() {
    // A retry reloads through the adapter and expects onDestroyView not to have run yet.
    adapter.onRefresh();
  }

  @Override
  protected final void onLoad() {
    if (adapter != null) {
      // onClear is static, so the null check only decides whether it runs, not which adapter it
      // clears.
      CategoryAdapter.onClear();
    }
  }

  @Override
  public final String getEmptyMessage() {
    // The empty-list text is chosen from this subclass's loader id.
    return getErrorMessage(getLoaderId());
  }

  protected abstract int getLoaderId();

  protected abstract Loader createLoader(int loaderId);

  protected abstract int initViews();
}

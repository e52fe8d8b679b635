package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.lite.android.base.BaseListFragmentCallback;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

/**
 * Paged app grid with an ad banner above it, bound by AppListLoaderAdapter. Subclasses supply the
 * per-page loader, the page count (initViews), the status code of the last load (getItemIndex),
 * the ad slot, the row's icon (getLoaderId, 0 for none), the row's extra text and the image
 * loader. The adapter exists only from onActivityCreated until onDestroyView.
 */
public abstract class AppListFragment extends BaseListFragment {

	AppListLoaderAdapter adapter;
	private LinearLayout adContainer;

	static void showAppDetails(AppListFragment fragment, int appId) {
		Intent intent = new Intent(fragment.getActivity(), AppDetailsFragmentActivity.class);
		intent.putExtra("APPID", appId);
		fragment.startActivity(intent);
	}

	// web and market links open externally, anything else opens the app details
	static void openUrl(AppListFragment fragment, AppListItemBean app) {
		if (!app.getOpenUrl().startsWith("http://") && !app.getOpenUrl().startsWith("https://") && !app.getOpenUrl().startsWith("market://")) {
			showAppDetails(fragment, app.getId());
		} else {
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getOpenUrl())));
		}
	}

	static boolean hasOpenUrl(AppListItemBean app) {
		// Both null and an empty string count as having no URL.
		return app.getOpenUrl() != null && !app.getOpenUrl().equals("");
	}

	protected abstract Loader createLoader(int page);

	protected abstract int initViews();

	protected abstract int getItemIndex();

	protected abstract int getAdSlot();

	protected abstract int getLoaderId();

	protected abstract String getItemTitle(AppListItemBean item);

	protected abstract ImageLoader getImageLoader();

	@Override
	public final String getEmptyMessage() {
		return getErrorMessage(getItemIndex());
	}

	@Override
	protected final void onRetry() {
		adapter.onRefresh();
	}

	@Override
	protected final void onLoad() {
		if (adapter != null)
			AppListLoaderAdapter.onClear();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The footer is added before setListAdapter, which older ListView versions require.
		getListView().addFooterView(footerView);

		int columns = (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ?
				AdWhirlManagerBase.minCacheCount : AdWhirlManagerBase.maxCacheCount;
		adapter = new AppListLoaderAdapter(this, getActivity(), columns, new BaseListFragmentCallback(this));
		setListAdapter(adapter);
		getListView().setOnScrollListener(adapter);
		adapter.setItemListener(new LegacyAppListItemClickListener(this));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
			adapter.setColumns(AdWhirlManagerBase.maxCacheCount);
		else
			adapter.setColumns(AdWhirlManagerBase.minCacheCount);
		// Redraws so the new column count takes effect.
		adapter.notifyDataSetChanged();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view returned by super is ignored; this fragment's own layout is returned instead.
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.app_grid, container, false);
		adContainer = (LinearLayout) root.findViewById(R.id.ad_container);

		AdWhirlManagerBase.initAdWhirl(getActivity());
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), "78", getAdSlot());
		adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
		adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
		adContainer.addView(adWhirlLayout);

		return root;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (adapter != null) {
			AppListLoaderAdapter.onClear();
			adapter = null;
		}
		if (adContainer != null) {
			adContainer.removeAllViews();
			adContainer = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}

package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.adwhirl.AdWhirlLayout;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.lite.android.base.BaseListFragmentCallback;
import me.beldavia.lite.android.base.BasePagerActivity;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

public class HomeGlobalGameFragment extends BaseListFragment {

	static int columnMode = 0;
	/**
	 * Static, so every instance shows the empty message for the list type set last.
	 */
	public static int listType;

	
	private LinearLayout adContainer = null;

	AppListAdapter3 adapter;
	
	static void openAppDetails(HomeGlobalGameFragment fragment, int appId) {
		Intent intent = new Intent(fragment.getActivity(), AppDetailsFragmentActivity.class);
		intent.putExtra("APPID", appId);
		fragment.startActivity(intent);
	}
	
	// web and market links open externally, anything else opens the app details
	static void openItem(HomeGlobalGameFragment fragment, AppListItemBean item) {
		if(!item.getOpenUrl().startsWith("http://") && !item.getOpenUrl().startsWith("https://") && !item.getOpenUrl().startsWith("market://")) {
			Intent intent = new Intent(fragment.getActivity(), AppDetailsFragmentActivity.class);
			intent.putExtra("APPID", item.getId());
			fragment.startActivity(intent);
		} else {
			fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item.getOpenUrl())));
		}
	}
	
	static boolean hasOpenUrl(AppListItemBean item) {
		// Both null and an empty string count as having no URL.
		return item.getOpenUrl() != null && !item.getOpenUrl().equals("");
	}
	
	@Override
	public final String getEmptyMessage() {
		
		return getErrorMessage(HomeGlobalGameFragment.listType);
	}
	
	@Override
	protected final void onRetry() {

		// Needs a live view, because adapter is null after onDestroyView.
		adapter.onRefresh();
	}
	
	
	@Override
	protected final void onLoad() {
		
		if(adapter != null) {
			// onClear is static, so it clears state shared by every AppListAdapter3, not only this
			// one.
			AppListAdapter3.onClear();
		}
	}

	protected final ImageLoader initViews() {
				
		return ((BasePagerActivity)getActivity()).getImageLoader();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		ListView list = getListView();
		// The footer is added before setListAdapter, which ListView requires on older platform
		// versions.
		list.addFooterView(footerView);
	
		Configuration configuration = getActivity().getResources().getConfiguration();
		// Portrait uses minCacheCount columns and every other orientation uses maxCacheCount.
		int columns = configuration.orientation == Configuration.ORIENTATION_PORTRAIT ? 
				AdWhirlManagerBase.minCacheCount : AdWhirlManagerBase.maxCacheCount;

		//create and initialize adapter
		adapter = new AppListAdapter3(this, getActivity(), columns, new BaseListFragmentCallback(this));
		setListAdapter(adapter);
		// The adapter also serves as the scroll listener for the list.
		list.setOnScrollListener(adapter);
		adapter.setItemListener(new ItemClickListener(this));
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		
		super.onConfigurationChanged(configuration);
		// Here only landscape gets maxCacheCount, and anything else gets minCacheCount.
		if(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			adapter.setColumns(AdWhirlManagerBase.maxCacheCount);
		} else {
			adapter.setColumns(AdWhirlManagerBase.minCacheCount);
		}
		// Redraws the rows so the new column count takes effect at once.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view returned by super is ignored; this fragment's own layout is returned instead.
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(2130903090, container, false);
		adContainer = (LinearLayout) v.findViewById(R.id.ad_container);

		// AdWhirl is initialised before its layout is built and placed in ad_container.
		AdWhirlManagerBase.initAdWhirl(getActivity());
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), "YOUR_ADWHIRL_KEY", 106);
		adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
		adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
		adContainer.addView(adWhirlLayout);

		
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the shared adapter state and drops the adapter and ad views, so none of them are
		// held after the view is gone.
		if(adapter != null) {
			AppListAdapter3.onClear();
			adapter = null;
		}
		if(adContainer != null) {
			adContainer.removeAllViews();
			adContainer = null;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}


	@Override
	public void onResume() {
		super.onResume();
		if(adapter != null) {
			// Rows are redrawn on every resume so they show changes made while the fragment was
			// paused.
			adapter.notifyDataSetChanged();
		}
	}

	
}

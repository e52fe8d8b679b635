/*
 * Shows a paged app list chosen by an extra-list id taken from the fragment arguments.
 * onCreateView reads EXTRA_DATA and clears the shared static title before the base view is built.
 * createLoader then passes that id to ExtraListLoader, which fills the static pageCount,
 * totalCount and extraTitle that this fragment returns. Once the activity exists, the adapter gets
 * an ExtraListFragmentCallback, so each refresh reports the title to a registered TitleListener.
 */
package me.beldavia.lite.android.myapps;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.BasePagerActivity;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;
import me.beldavia.utility.SystemUtils;

public final class ExtraListFragment extends AppListFragment {
	static int pageCount;
	public static int totalCount;
	private String extraData;
	static String extraTitle;
	private ImageLoader imageLoader;
	
	TitleListener titleListener;
	
	@Override
	protected final String getItemTitle(AppListItemBean item) {
		// The title is the item's file-size text, or "-" when the item or its size is null.
		String title = "-";
		if(item != null && item.getFileSize() != null) {
			title = item.getFileSize();
		}
		return title;
	}
	
	public final void setTitleListener(TitleListener listener) {
		this.titleListener = listener;
	}

	@Override
	protected final Loader createLoader(int page) {
		return new ExtraListLoader(getActivity(), page, this.extraData);
	}

	@Override
	protected final int initViews() {
		return ExtraListFragment.pageCount;
	}

	@Override
	protected final int getAdSlot() {
		return 501;
	}

	@Override
	protected final int getLoaderId() {
		return 0;
	}
	
	@Override
	protected final int getItemIndex() {
		return ExtraListFragment.totalCount;
	}

	@Override
	protected final ImageLoader getImageLoader() {
		// A pager host shares its image loader; any other host gets one built on first use and
		// kept on this fragment.
		if(getActivity() instanceof BasePagerActivity) {
			return ((BasePagerActivity)getActivity()).getImageLoader();
		} else {
			if(imageLoader == null) {
				imageLoader = SystemUtils.createImageLoader(getActivity(), 2130837628);
			}
			return imageLoader;
		}
	}
	
	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// When there is no adapter, no title callback is attached.
		if(adapter != null) {
			
			adapter.setCallback(new ExtraListFragmentCallback(this, this));
		}
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			extraData = bundle.getString("EXTRA_DATA");
		}
		
		// extraTitle is static and shared by every instance; the loader sets it again only when a
		// non-empty list arrives.
		ExtraListFragment.extraTitle = "";
		
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public final void onDestroyView() {
		
		super.onDestroyView();
	}
}

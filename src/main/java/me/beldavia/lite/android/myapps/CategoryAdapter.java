/*
 * Pages category beans into a list for CategoryListFragment through the LoaderManager. loadPage
 * starts a loader for the given id, or keeps an existing one, and loadPageData restarts it.
 * onCreateLoader asks the fragment for a loader for currentPage. Beans with category id 0 render
 * as separator rows and are disabled, and all others render as title rows with a recycled holder.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.TextView;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.BaseListFragmentCallback;
import me.beldavia.lite.android.base.BaseLoaderAdapter;
import me.beldavia.protobuf.CategoryBeanProto.CategoryBean;

public final class CategoryAdapter extends BaseLoaderAdapter {

	final CategoryListFragment fragment;
	
	Activity activity;

	public CategoryAdapter(CategoryListFragment fragment, 
						   Activity activity, 
						   BaseListFragmentCallback callback) {
		
		super(activity, callback);
		
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public final int onStart() {
		
		return fragment.initViews();
	}

	@Override
	public final View getPageView(int position, View view) {
		CategoryBean bean = (CategoryBean)getItem(position);
		// Separator rows are inflated fresh every time. Their own layout id keeps the title branch
		// from reusing them as title rows.
		if(bean.getCatergoryId()==0) {
			view = (View)fragment.getLayoutInflater(null).inflate(R.layout.list_item_shadow, null);
			((TextView)view.findViewById(R.id.separator)).setText(bean.getSoftwareCategoryName());
			view.setId(R.layout.list_item_shadow);			
		}
		else {
			TitleHolder vh = null;
			if(view==null || view.getId() != R.layout.list_item_category_title) {
				view = fragment.getLayoutInflater(null).inflate(R.layout.list_item_category_title, null);
				view.setId(R.layout.list_item_category_title);
				vh = new TitleHolder();
				vh.title = (TextView)view.findViewById(R.id.category_title);
				view.setTag(vh);

			} else {
				vh = (TitleHolder)view.getTag();
			}
		
			vh.title.setText(bean.getSoftwareCategoryName());
		}
		return view;
	}

	@Override
	public final void loadPage(int id) {
		// initLoader keeps an existing loader with this id; loadPageData discards it and loads
		// again.
		fragment.getLoaderManager().initLoader(id, null, this);
	}

	@Override
	public final void loadPageData(int id) {
		fragment.getLoaderManager().restartLoader(id, null, this);
	}

	@Override
	public final boolean isEnabled(int position) {
		// Separators, with category id 0, report themselves as disabled, so the list does not
		// treat them as clickable.
		return ((CategoryBean)getItem(position)).getCatergoryId() != 0;
	}

	@Override
	public final Loader onCreateLoader(int id, Bundle bundle) {
		// The id and bundle are ignored, and the loader is built for the adapter's currentPage.
		return fragment.createLoader(currentPage);
	}
}

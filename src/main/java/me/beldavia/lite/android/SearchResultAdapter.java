/*
 * The search result adapter picks one of two layouts by orientation. In portrait, each list
 * position shows one app with a status button. In landscape, each position is a row of two apps,
 * so getCount halves the item count rounding up and row r shows items 2r and 2r+1. loadItems reads
 * a cached page for the activity's keyword and filter codes and sets empty and titleLimit on the
 * activity. It turns an empty first page into one placeholder bean with id -99999, which renders
 * as a blank TextView. The per-bean click listeners route taps back to the activity.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.api.SearchTask;
import me.beldavia.lite.android.base.AsyncListAdapter;
import me.beldavia.model.PageResult;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

public final class SearchResultAdapter extends AsyncListAdapter {

	final SearchResultActivity activity;
	/**
	 * The page count from the last loadItems, returned by getPageCount; it is 0 when no page was
	 * cached.
	 */
	private int rowCount = 0;
	
	public SearchResultAdapter(SearchResultActivity activity, Activity hostActivity,
			ZoneCallback zoneCallback) {
		super(hostActivity, zoneCallback);
		this.activity = activity;
	}
	
	/**
	 * Builds or refills a two-slot landscape row. A convertView is reused only when its id marks
	 * it as an app_item2 row, because the list may hand back a portrait or loading row instead.
	 * The view's tag then holds the two slot holders, in the same order as beanPair.
	 */
	private View buildRowView(List<AppListItemBean> beanPair, View convertView) {
        LinearLayout layout;
        List<AppPairItemViewHolder> appHolderList;
        if(convertView == null || convertView.getId() != R.layout.app_item2) {
        	layout = (LinearLayout)activity.getLayoutInflater().inflate(R.layout.app_item2, null);
            layout.setId(R.layout.app_item2);
            appHolderList = new ArrayList<AppPairItemViewHolder>();
            
            // Slot 0 binds app_container1 and slot 1 binds app_container2, matching beanPair
            // indices 0 and 1.
            for(int i = 0; i < 2; i++) {
            	View container = layout.findViewById(i == 0 ? R.id.app_container1 : R.id.app_container2);
            	AppPairItemViewHolder appHolder = new AppPairItemViewHolder();
            	appHolder.container = container;
            	appHolder.titleView = (TextView)container.findViewById(R.id.app_item_title);
                appHolder.sizeView = (TextView)container.findViewById(R.id.app_item_size);
                appHolder.likeView = (TextView)container.findViewById(R.id.likeNum);
                appHolder.iconView = (ImageView)container.findViewById(R.id.app_item_icon);
                appHolder.labelView = (TextView) container.findViewById(R.id.app_item_type);
                appHolder.labelView.setVisibility(View.VISIBLE);
                appHolder.adsView = container.findViewById(R.id.ad_mark);
                appHolder.adsMark = (ImageView)container.findViewById(R.id.ad_icon);
                appHolderList.add(appHolder);
            }
            
            // The holder list is stored as the tag, so a recycled app_item2 row is refilled
            // without lookups.
            layout.setTag(appHolderList);
        } else {
        	layout = (LinearLayout)convertView;
        	appHolderList = (List<AppPairItemViewHolder>)convertView.getTag();
        }
        
        // Clicks are handled by each slot container, so the row itself carries no listener.
        layout.setOnClickListener(null);
        for(int i = 0; i < 2; i++) {
        	AppPairItemViewHolder appHolder = appHolderList.get(i);
        	
        	// A null bean, as in the second slot of the last row of an odd-length list, hides that
        	// slot with INVISIBLE; unlike GONE, this keeps the slot's space in the row.
        	if(beanPair.get(i) == null) {
        		appHolder.container.setVisibility(View.INVISIBLE);
        		continue;
        	} else {
        		appHolder.container.setVisibility(View.VISIBLE);
        	}
        	
        	AppListItemBean bean = (AppListItemBean)beanPair.get(i);
            appHolder.titleView.setText(bean.getAppsName());
            appHolder.sizeView.setText(bean.getFileSize());
            appHolder.likeView.setText(String.valueOf(bean.getLikeNum()));
            
            // Source 1 shows the market_other_app label; any other source hides it, and this
            // matters for recycled slots.
            if(bean.getSource() == 1) {
            	appHolder.labelView.setText(R.string.market_other_app);
            	appHolder.labelView.setVisibility(View.VISIBLE);
        	} else {
        		appHolder.labelView.setVisibility(View.GONE);
        	}
        	
        	activity.imageLoader.loadImage(bean.getAppsIconURL(), appHolder.iconView, 48, 48);
            // A fresh listener is made on each bind, so a recycled slot never opens the bean it
            // showed before.
            appHolder.container.setOnClickListener(new AppDetailsClickListener(this, bean));
            
            // Ad items show adsView, and adsMark stays INVISIBLE in both branches.
            if (bean.getIsAds()) {
                appHolder.adsView.setVisibility(View.VISIBLE);
                appHolder.adsMark.setVisibility(View.INVISIBLE);
            } else {
                appHolder.adsView.setVisibility(View.GONE);
                appHolder.adsMark.setVisibility(View.INVISIBLE);
            }
        }
        
        return layout;
    }

	@Override
	public int getPageCount() {
		// rowCount is set only by loadItems.
		return rowCount;
	}

	@Override
	public View getPageView(int index, View convertView) {
		View rowView = null;
        
		AppListItemBean bean = (AppListItemBean)getItem(index);
        // The placeholder from loadItems is the only item then, so index 0 in either orientation
        // finds it and yields a bare TextView with no click action.
        if(bean.getId() == -99999) {
            rowView = new TextView(activity);
            rowView.setOnClickListener(null);
            return rowView;
        }
		
		// landscape: two apps per row
		if(2 == activity.getResources().getConfiguration().orientation) {
	        	
            // Row 3 reads items 6 and 7. With 7 items in total, row 3 gets item 6 and a null
            // second slot, because 7 is not less than 7.
            int dataIndex = index * 2;
            List<AppListItemBean> beanPair = new ArrayList<AppListItemBean>();
            beanPair.add((AppListItemBean)super.getItem(dataIndex));
            beanPair.add((dataIndex + 1) < super.getCount() ? (AppListItemBean)super.getItem(dataIndex + 1) : null);
            
            if (beanPair.size() == 0) {
                rowView = activity.getLayoutInflater().inflate(
                        R.layout.loading_more_item, null);
                rowView.findViewById(R.id.loading_more_text).setVisibility(View.VISIBLE);
                TextView textView = (TextView) rowView.findViewById(R.id.loading_text);
                textView.setText("Loading...");
                rowView.setId(R.layout.loading_more_item);
            } else {
                rowView = buildRowView(beanPair, convertView);
            }
        } else {
        	// In portrait, the index is an item index, one app per position.
        	bean = (AppListItemBean) super.getItem(index);
            AppItemViewHolder2 appHolder;
            
            // Only a view whose id marks it as app_item is reused, because a landscape or loading
            // row holds a different tag type.
            if(convertView != null && convertView.getId() == R.layout.app_item) {
            	rowView = convertView;
            	appHolder = (AppItemViewHolder2)rowView.getTag();
            } else {
            	rowView = activity.getLayoutInflater().inflate(R.layout.app_item, null);
            	rowView.setId(R.layout.app_item);
                appHolder = new AppItemViewHolder2();
                appHolder.titleView = (TextView) rowView.findViewById(R.id.app_item_title);
                appHolder.sizeView = (TextView) rowView.findViewById(R.id.app_item_size);
                appHolder.likeView = (TextView) rowView.findViewById(R.id.likeNum);
                appHolder.iconView = (ImageView) rowView.findViewById(R.id.app_item_icon);
                appHolder.statusButton = (ImageView) rowView.findViewById(R.id.goto_detail);
                appHolder.labelView = (TextView) rowView.findViewById(R.id.app_item_type);
                appHolder.labelView.setVisibility(View.VISIBLE);
                appHolder.adsView = rowView.findViewById(R.id.ad_mark);
                appHolder.adsMark = rowView.findViewById(R.id.ad_icon);
                rowView.setTag(appHolder);
            }
            
            appHolder.titleView.setText(bean.getAppsName());
            appHolder.sizeView.setText(bean.getFileSize());
            appHolder.likeView.setText(String.valueOf(bean.getLikeNum()));
            
            if(bean.getSource() == 1) {
            	appHolder.labelView.setText(R.string.market_other_app);
            	appHolder.labelView.setVisibility(View.VISIBLE);
        	} else {
        		appHolder.labelView.setVisibility(View.GONE);
        	}
            
            if (bean.getIsAds()) {
                appHolder.adsView.setVisibility(View.VISIBLE);
                appHolder.adsMark.setVisibility(View.INVISIBLE);
            } else {
                appHolder.adsView.setVisibility(View.GONE);
                appHolder.adsMark.setVisibility(View.INVISIBLE);
            }
            
            // The status map is keyed by package name. A missing entry becomes -1 and falls to the
            // default download-or-open action.
            Integer status = (Integer) AppsStatusProvider.statusMap.get(bean.getPackageName());
            switch(status == null ? -1 : status) {
        	// Status 100: a tap on the button shows the bean's detail.
        	case 100:
        		appHolder.statusButton.setImageResource(ButtonState.downloading.iconRes);
        		appHolder.statusButton.setOnClickListener(new DownloadClickListener2(this, bean));
        		break;
        	// Status 200: a tap passes the package name to installPackage through
        	// UninstallClickListener.
        	case 200:
        		appHolder.statusButton.setImageResource(ButtonState.downloaded.iconRes);
        		appHolder.statusButton.setOnClickListener(new UninstallClickListener(this, bean));
        		break;
        	// Statuses 300, 400 and 600 only show their icon and turn clicking off.
        	case 300:
        		appHolder.statusButton.setImageResource(ButtonState.installing.iconRes);
        		appHolder.statusButton.setClickable(false);
        		break;
        	case 400:
        		appHolder.statusButton.setImageResource(ButtonState.uninstalling.iconRes);
        		appHolder.statusButton.setClickable(false);
        		break;
        	// Status 500: a tap downloads through menuHelper's downloadWithSource.
        	case 500:
        		appHolder.statusButton.setImageResource(ButtonState.update.iconRes);
        		appHolder.statusButton.setOnClickListener(new UpdateClickListener2(this, bean));
        		break;
        	case 600:
        		appHolder.statusButton.setImageResource(ButtonState.installed.iconRes);
        		appHolder.statusButton.setClickable(false);
        		break;
        	// An unknown or missing status opens the app when hasOpenUrl accepts it; otherwise it
        	// downloads.
        	default:
        		appHolder.statusButton.setImageResource(ButtonState.download.iconRes);
        		appHolder.statusButton.setOnClickListener(new DownloadOrOpenClickListener(this, bean));
        		break;
        	}
            
            activity.imageLoader.loadImage(bean.getAppsIconURL(), appHolder.iconView, 48, 48);
        }
		
		return rowView;
	}

	@Override
	public List loadItems() {
		// empty is reset first, so only the branches below can set it again for this page.
		activity.empty = false;
		SearchTask task = new SearchTask("get_search_result");
		
		// The cache is keyed by keyword, current page number, category, size and sort codes, in
		// that order.
		activity.searchResult = (PageResult)task.readCache(new String[] {
				activity.keyword, String.valueOf(super.currentPage),
				String.valueOf(activity.category), String.valueOf(activity.size),
				String.valueOf(activity.sort)
		});
		// titleLimit is taken from the task's total count, even when no page was cached.
		activity.titleLimit = task.getTotalCount();
		
		List<AppListItemBean> items;
		// No cached page gives a rowCount of 0 and a null item list.
		if(activity.searchResult == null) {
			this.rowCount = 0;
			items = null;
		} else {
			// pageIndex -1, or page 0 with no items, counts as an empty result.
			if (activity.searchResult.pageIndex == -1 || (activity.searchResult.pageIndex == 0
					&& (activity.searchResult.items == null
					|| activity.searchResult.items.size() == 0))) {
				// placeholder row for an empty result
				activity.empty = true;
				// A rowCount of 1 lets the single placeholder row be drawn.
				this.rowCount = 1;
				items = new ArrayList<AppListItemBean>();
				AppListItemBean emptyApp = new AppListItemBean();
				emptyApp.setId(-99999);
				items.add(emptyApp);
			} else {
				if(activity.searchResult.pageIndex == 0) {
					// rowCount takes the result's pageCount, which getPageCount then reports.
					this.rowCount = activity.searchResult.pageCount;
					activity.empty = true;
					items = activity.searchResult.items;
				} else {
					this.rowCount = activity.searchResult.pageCount;
					items = activity.searchResult.items;
				}
			}
		}
		
		return items;
	}

	/**
	 * Landscape reports rows: 5 items give 5/2 + 1 = 3 rows and 4 items give 2. Portrait reports
	 * the item count.
	 */
	@Override
	public int getCount() {
		int count;
		
		if(2 == activity.getResources().getConfiguration().orientation) {
			int dataCount = super.getCount();
			count = dataCount / 2 + (dataCount % 2 > 0 ? 1 : 0);
        }else {
        	count = super.getCount();
        }
		
		return count;
	}
}

/*
 * Shows a game zone: a header with a banner image, screenshot gallery, description and a more
 * button sits above a list driven by ZoneGridAdapter, which also receives scroll events and gets a
 * ZoneTopicLoadTrigger. bindEmptyViews fills that header from zoneDetail and hides the loading
 * view, and taps on list rows open either a topic list or an app's details. Two ImageLoaders and a
 * ContentObserver on AppsStatusProvider follow the lifecycle: the observer is registered in
 * onResume and removed in onPause, and everything is cancelled or released in onDestroy. An
 * AdWhirl layout is added to adContainer.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;

import java.util.ArrayList;
import java.util.List;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListActivity;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.ZoneDetailBeanProto;
import me.beldavia.utility.SystemUtils;

public class GameZoneDetailsActivity extends BaseListActivity implements AdapterView.OnItemClickListener {

	/**
	 * Stays -1 unless the launching intent carries CONTENT_TYPE_ID.
	 */
	int contentTypeId = -1;

	public int thumbWidth = 244;
	public int thumbHeight = 366;

	FooterHandler zoneHelper;
	TopicLoadTask detailTask;
	ZoneGridAdapter listAdapter;
	private ZoneContentObserver observer;
	List items = null;
	ZoneDetailBeanProto.ZoneDetailBean zoneDetail;

	// inflate views
	ListView listView;
	private View loadingView;
	private Gallery photoGallery;
	private ImageView moreButton;
	private ImageView bannerImage;
	private TextView descriptionView;
	private int screenWidth = 0;
	private int scaledHeight = 0;
	private int bannerWidth = 0;
	private int bannerHeight = 0;

	ImageLoader largeImageLoader;
	private ImageLoader smallImageLoader;
	List cachedItems = new ArrayList();
	/**
	 * Offsets appended by addOffset and scanned in insertion order by findPositionForOffset.
	 */
	List itemOffsets = new ArrayList();
	int topicId;

	LinearLayout adContainer;

	/**
	 * Opens AppDetailsFragmentActivity for the given app id on behalf of the given activity;
	 * openTopicDetails does the same for ApplistDetailActivity with TOPIC_ID.
	 */
	static void openAppDetails(GameZoneDetailsActivity activity, int appId) {
		Intent intent = new Intent(activity, AppDetailsFragmentActivity.class);
		intent.putExtra("APPID", appId);
		activity.startActivity(intent);
	}

	/**
	 * Landscape uses the fixed 316x156 dp size computed in onCreate; portrait stretches the banner
	 * to screenWidth and keeps the 156:316 ratio through scaledHeight. FIT_XY scales the image to
	 * exactly those bounds without cropping.
	 */
	private void applyBannerLayout(boolean landscape) {
		LinearLayout.LayoutParams l;
		if (landscape) {
			l = new LinearLayout.LayoutParams(bannerWidth, bannerHeight);
		} else {
			l = new LinearLayout.LayoutParams(screenWidth, scaledHeight);
		}

		bannerImage.setLayoutParams(l);
		bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
	}

	static void openTopicDetails(GameZoneDetailsActivity activity, int id) {
		Intent intent = new Intent(activity, ApplistDetailActivity.class);
		intent.putExtra("TOPIC_ID", id);
		activity.startActivity(intent);
	}

	/**
	 * Returns the first index i whose stored offset plus i reaches the requested offset, or the
	 * list size when none does. Example: with itemOffsets [0, 3, 6] and offset 4, i=0 gives 0 and
	 * i=1 gives 3+1=4, so 1 is returned; offset 10 reaches only 6+2=8 and returns 3. Offset 0
	 * short-circuits to 0, even for an empty list.
	 */
	public final int findPositionForOffset(int offset) {
		if (offset == 0) {
			return 0;
		} else {
			int totalOffset = 0;
			int size = itemOffsets.size();

			for (int i = 0; i < size; i++) {
				totalOffset = ((Integer) itemOffsets.get(i)).intValue();

				if (totalOffset + i >= offset) {
					return i;
				}
			}

			return size;
		}
	}

	@Override
	protected final void onDataReady() {
		if (listAdapter != null) {
			listAdapter.cancelLoad();
		}
	}

	@Override
	protected final void onLoadData() {
		listAdapter.reloadItems();
	}

	@Override
	public final String getEmptyMessage() {
		return getErrorMessage(topicId);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Re-setting the adapter makes the list rebuild its rows for the new configuration; the
		// saved state is restored afterwards so the scroll position survives.
		Parcelable state = listView.onSaveInstanceState();
		setListAdapter(listAdapter);
		listView.onRestoreInstanceState(state);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			applyBannerLayout(true);
		} else {
			applyBannerLayout(false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.game_zone_details_activity);
		final Window window = getWindow();
		window.setBackgroundDrawable(null);

		// set actionbar title
		ActivityHelper.setupActionBar(this, getString(R.string.game_more));

		Intent intent = getIntent();
		if (intent != null) {
			contentTypeId = intent.getIntExtra("CONTENT_TYPE_ID", -1);
		} else {
			finish();
		}

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The landscape banner size is 316x156 dp converted to pixels, e.g. 474x234 at density
		// 1.5.
		bannerWidth = (int) (316 * dm.density);
		bannerHeight = (int) (156 * dm.density);
		int ripdOrange = getResources().getConfiguration().orientation;
		// In landscape heightPixels is the shorter side, so screenWidth is the portrait width in
		// either orientation; scaledHeight keeps the 156:316 ratio, e.g. 720 * 156 / 316 = 355
		// with integer division.
		screenWidth = ripdOrange == Configuration.ORIENTATION_LANDSCAPE ? dm.heightPixels : dm.widthPixels;
		scaledHeight = screenWidth * 156 / 316;

		loadingView = (LinearLayout) findViewById(R.id.loading);

		View headerView = getLayoutInflater().inflate(R.layout.game_zone_detail_head_view, null);

		bannerImage = (ImageView) headerView.findViewById(R.id.bannerImage);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			applyBannerLayout(true);
		} else {
			applyBannerLayout(false);
		}

		photoGallery = (Gallery) headerView.findViewById(R.id.gallery);
		photoGallery.setOnItemClickListener(new GameZoneScreenshotListener(this));

		descriptionView = (TextView) headerView.findViewById(R.id.description);
		moreButton = (ImageView) headerView.findViewById(R.id.more_button);
		moreButton.setOnClickListener(new GameZoneVideoClickListener(this));

		listView = getListView();
		// The header is not selectable and takes list position 0, which is why onItemClick
		// subtracts one before reading the adapter.
		listView.addHeaderView(headerView, null, false);
		listView.setOnItemClickListener(this);
		listAdapter = new ZoneGridAdapter(this, this, new ZoneTopicLoadTrigger(this, this));

		listAdapter = listAdapter;
		setListAdapter(listAdapter);

		listView.setOnScrollListener(listAdapter);

		zoneHelper = new FooterHandler(this);

		observer = new ZoneContentObserver(this);

		smallImageLoader = SystemUtils.createImageLoader(this, R.drawable.default_f2_little);
		largeImageLoader = SystemUtils.createImageLoader(this, R.drawable.default_f2);

		// Fade-in is turned off only for the large loader; the small one keeps its default.
		largeImageLoader.setFadeIn(false);
		adContainer = (LinearLayout) findViewById(R.id.adContainer);
		// Init ad whirl manager
		AdWhirlManagerBase.initAdWhirl(this);
		// The layout is created after initAdWhirl and capped at the library's maximum ad size
		// before it joins adContainer.
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this, "YOUR_ADWHIRL_KEY", 503);
		adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
		adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
		adContainer.addView(adWhirlLayout);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Teardown covers the ads, the detail task, the observer, the adapter's load and both
		// image loaders; nulling the observer also makes any later onPause or onResume skip it.
		if (adContainer != null) {
			adContainer.removeAllViews();
		}

		if (detailTask != null) {
			detailTask.cancel(true);
		}

		if (observer != null) {
			getContentResolver().unregisterContentObserver(observer);
			observer = null;
		}

		if (listAdapter != null) {
			listAdapter.cancelLoad();
		}

		if (largeImageLoader != null) {
			largeImageLoader.release();
		}

		if (smallImageLoader != null) {
			smallImageLoader.release();
		}

		System.gc();
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {

		if (view == footerView) {
			return;
		}

		// Subtracting one removes the header row; a negative result clamps to 0.
		int adjustedPos = position - 1 < 0 ? 0 : position - 1;

		AppListItemBeanProto.AppListItemBean itemModel = (AppListItemBeanProto.AppListItemBean) listAdapter
				.getItem(adjustedPos);
		// Type 1 rows open nothing, type 2 rows are topics opened by TOPIC_ID, and all other types
		// are apps opened by APPID.
		if (itemModel.getType() == 1) {
			return;
		}
		if (itemModel.getType() == 2) {
			Intent intentTopicDetails = new Intent(this, ApplistDetailActivity.class);
			intentTopicDetails.putExtra("TOPIC_ID", itemModel.getId());
			startActivity(intentTopicDetails);
		} else { // launch activity to display app details
			if ((view.getId() == R.layout.menu_more_layout) || (position < 0)) {
				return;
			}

			Intent i = new Intent(this, AppDetailsFragmentActivity.class);
			i.putExtra("APPID", itemModel.getId());
			startActivity(i);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// The observer stays assigned, so onResume registers it again.
		if (observer != null) {
			getContentResolver().unregisterContentObserver(observer);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (observer != null) {
			// notifyForDescendants is true, so changes under any child of the provider's URI reach
			// the observer.
			getContentResolver().registerContentObserver(
					AppsStatusProvider.getContentUri(this), true, observer);
		}

		if (listAdapter != null) {
			// Redrawing the rows on return covers status changes made while the observer was
			// unregistered.
			listAdapter.notifyDataSetChanged();
		}

		if (largeImageLoader != null) {
			// Both image loaders resume work whenever the activity returns to the foreground.
			largeImageLoader.setPaused(false);
		}

		if (smallImageLoader != null) {
			smallImageLoader.setPaused(false);
		}
	}

	@Override
	public boolean onSearchRequested() {
		return menuHelper.trackSearchInput();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public final void addOffset(int offset) {
		if (offset > 0) {
			// When the gap from the last stored offset is even, offset-1 is inserted before
			// offset. Example: from [0], addOffset(4) gives [0, 3, 4] and addOffset(5) gives [0,
			// 5]. A positive offset needs a non-empty list, since the last element is read.
			if ((offset - (Integer) itemOffsets.get(itemOffsets.size() - 1)) % 2 == 0) {
				itemOffsets.add(offset - 1);
			}
		}

		itemOffsets.add(offset);
	}

	public final void bindEmptyViews() {
		loadingView.setVisibility(View.GONE);
		// A null title becomes an empty string.
		getSupportActionBar().setTitle(
				zoneDetail.getTitle() == null ? "" : zoneDetail.getTitle());

		// The banner is loaded only for a non-empty photo URL, requested at 480x800.
		if (zoneDetail.getLargePhoto() != null && zoneDetail.getLargePhoto().length() > 0) {
			String largePhotoUrl = zoneDetail.getLargePhoto();
			smallImageLoader.loadImage(largePhotoUrl, bannerImage, 480, 800);
		}

		// The description is shown only when it is not blank after trimming; otherwise its
		// visibility is left unchanged.
		if (zoneDetail.getDescription() != null && zoneDetail.getDescription().trim().length() > 0) {
			descriptionView.setVisibility(View.VISIBLE);
			descriptionView.setText(zoneDetail.getDescription());
		}
	}

}

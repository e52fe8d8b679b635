/*
 * Shows a zone detail screen: a list whose header holds a large image, a gallery, a description
 * and a video button, with its rows supplied by ContentListAdapter. onCreate sizes the header
 * image from the display metrics, inflates the header and wires the adapter and listeners.
 * initReloadLayout fills the header from zoneDetail once that field has been set. The
 * DataChangeObserver watches DownloadProvider.CONTENT_URI and is registered in onResume and
 * unregistered in onPause and onDestroy. The positions list records row indices, and findPosition
 * maps view indices back to them.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.client.protobuf.AppListItemBeanProto;
import me.beldavia.client.protobuf.ZoneDetailBeanProto;
import me.beldavia.lite.android.analytics.sdk.Analytics;
import me.beldavia.lite.android.base.BaseListActivity;
import me.beldavia.lite.android.download.DownloadProvider;
import me.beldavia.utility.PageConstants;

public class ContentActivity extends BaseListActivity implements
		AdapterView.OnItemClickListener {
	ZoneDetailBeanProto.ZoneDetailBean zoneDetail;
	TopicLoadTask2 loadTask;
	ListView listView;

	ContentListAdapter adapter;

	int contentTypeId = -1;

	private DataChangeObserver contentObserver;

	private View loadingView;
	private TextView titleView;

	private ImageLoader imageLoader;

	private Gallery gallery;
	private ImageView largeImage;
	private TextView contentDescriptionView;
	private ImageView videoButton;

	public int mockWidth = 244;
	public int mockHeight = 366;
	List items = null;

	private int screenWidth = 0;
	private int screenHeight = 0;
	private  int largeWidth = 0;
	private  int largeHeight = 0;

	/**
	 * Starts ApplicationDetailActivity with the same "APPID" extra key that onItemClick uses for
	 * plain app rows.
	 */
	static void openAppDetail(ContentActivity activity, int appId) {
		Intent intent = new Intent(activity, ApplicationDetailActivity.class);
		intent.putExtra("APPID", appId);
		activity.startActivity(intent);
	}

	/**
	 * Landscape uses the fixed 316x156 dp size. Portrait uses screenWidth by screenHeight, which
	 * keeps the 316:156 ratio across the full width. FIT_XY stretches the image to exactly those
	 * bounds.
	 */
	private void setHeadLayout(boolean isL) {
		LinearLayout.LayoutParams lp = null;
		if(isL){
			lp = new LinearLayout.LayoutParams(largeWidth, largeHeight);
		}else{
			lp = new LinearLayout.LayoutParams(screenWidth, screenHeight);
		}
		largeImage.setLayoutParams(lp);
		largeImage.setScaleType(ImageView.ScaleType.FIT_XY);
	}

	static void openTopic(ContentActivity activity, int topicId) {
		Intent intent = new Intent(activity, ApplistDetailActivity.class);
		intent.putExtra("TOPIC_ID", topicId);
		activity.startActivity(intent);
	}

	@Override
	protected final void loadContent() {
		adapter.startLoading();
	}
	
	@Override
	protected final void onRetry() {
		if(adapter != null){
			// Stopping the adapter's load is the whole retry step here; a new load starts only
			// through loadContent.
			adapter.stopLoading();
		}
	}

	FooterHandler headerHelper;
	List unusedItems = new ArrayList();
	List positions = new ArrayList();

	// if double row to add one row, record it
	public final void addPosition(int position) {
		if (position > 0
				&& (position - (Integer) positions.get(positions.size() - 1))
						% 2 == 0) {
			positions.add(position - 1);
		}
		positions.add(position);
	}

	/**
	 * Returns the first index i where positions[i] + i reaches viewIndex, or the list size if none
	 * does. With [0, 1, 2] and viewIndex 3, i = 0 gives 0 and i = 1 gives 2, both too small, so i
	 * = 2 gives 4 and the result is 2.
	 */
	public final int findPosition(int viewIndex) {
		if (viewIndex == 0) {
			return 0;
		} else {
			// otherwise we must search to find the position
			int size = positions.size();
			for (int i = 0; i < size; i++) {
				if (((Integer) positions.get(i)).intValue() + i >= viewIndex) {
					return i;
				}
			}
			return size;
		}
	}


	public final void initReloadLayout() {
		// zoneDetail must be non-null here. The image and description views are only ever switched
		// to visible, never hidden again.
		loadingView.setVisibility(View.GONE);

		// Set the title
		titleView
				.setText(zoneDetail.getTitle() == null ? "" : zoneDetail.getTitle());

		if (zoneDetail.getLargePhoto() != null
				&& zoneDetail.getLargePhoto().length() > 0) {
			largeImage.setVisibility(View.VISIBLE);
			String url = zoneDetail.getLargePhoto();
			// The image is requested at 480 by 800; setHeadLayout decides how it is displayed.
			imageLoader.loadImage(url, largeImage, 480, 800);
		}

		if (zoneDetail.getDescription() != null
				&& zoneDetail.getDescription().trim().length() > 0) {
			contentDescriptionView.setVisibility(View.VISIBLE);
			contentDescriptionView.setText(zoneDetail.getDescription());
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Keeps the adapter's orientation field in step with the new configuration.
		adapter.orientation = newConfig.orientation;
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setHeadLayout(true);
		} else {
			setHeadLayout(false);
		}
		if(contentObserver != null){
			// In landscape the observer is left unregistered. In portrait it is removed before
			// being added back, so it is never registered twice.
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				getContentResolver().unregisterContentObserver(contentObserver);
			}else{
				getContentResolver().unregisterContentObserver(contentObserver);
				getContentResolver().registerContentObserver(
						DownloadProvider.CONTENT_URI, true,
						contentObserver);
			}
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.content_frame);
		getWindow().setBackgroundDrawable(null);
		
		menuHelper.setTitle(getString(R.string.pager_title_game_zone));

		Intent intent = getIntent();
		if (intent != null) {
			contentTypeId = intent.getIntExtra("CONTENT_TYPE_ID", -1);
		} else {
			// finish() does not stop onCreate, so setup below still runs.
			finish();
		}
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Converts 316x156 dp to pixels; at density 1.5 this gives 474x234.
		largeWidth = (int) (316 * dm.density);
		largeHeight = (int) (156 * dm.density);
		
		// The value 2 is ORIENTATION_LANDSCAPE. In that case heightPixels is taken, so screenWidth
		// holds the shorter screen side in either orientation.
		if (getResources().getConfiguration().orientation == 2) {
			screenWidth = dm.heightPixels;
		} else {
			screenWidth = dm.widthPixels;
		}
		// Integer arithmetic keeps the 156:316 ratio; a width of 480 gives 74880 / 316 = 236.
		screenHeight = screenWidth * 156 / 316;
		
		loadingView = (LinearLayout) findViewById(R.id.loading_view);
		titleView = (TextView) findViewById(R.id.title_name);
		
		View header = getLayoutInflater().inflate(
				R.layout.content_frame_head, null);
		largeImage = (ImageView) header.findViewById(R.id.large_img);
		if (getResources().getConfiguration().orientation == 2) {
			setHeadLayout(true);
		} else {
			setHeadLayout(false);
		}

		gallery = (Gallery) header.findViewById(R.id.gallery);

		gallery.setOnItemClickListener(new ScreenShotClickListener(this));

		contentDescriptionView = (TextView) header
				.findViewById(R.id.description);
		videoButton = (ImageView) header.findViewById(R.id.vedio_img);

		videoButton.setOnClickListener(new VideoClickListener2(this));
		listView = (ListView) findViewById(android.R.id.list);
		// The header is added as not selectable. That shifts every list position by one, which
		// onItemClick subtracts back out.
		listView.addHeaderView(header,null,false);

		listView.setOnItemClickListener(this);
		adapter = new ContentListAdapter(this, this,
				new ContentLoadCallback(this));
		this.adapter = adapter;
		setListAdapter(adapter);
		// The adapter also receives scroll events from the list.
		listView.setOnScrollListener(adapter);
		headerHelper = new FooterHandler(this);
		contentObserver = new DataChangeObserver(this);
		imageLoader = new ImageLoader(this);
		imageLoader.setDefaultImage(R.drawable.df_topic_head);
		LinearLayout group = (LinearLayout) findViewById(R.id.adView);
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this,
				"YOUR_ADWHIRL_KEY");
		group.addView(adWhirlLayout);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadTask != null) {
			loadTask.cancel(true);
		}
		if(contentObserver != null){
			getContentResolver().unregisterContentObserver(contentObserver);
			// The field is nulled so onPause and onConfigurationChanged skip it afterwards.
			contentObserver = null;
		}
		if (adapter != null) {
			adapter.stopLoading();
			adapter.release();
		}
		try {
			// Any exception from clearing the image cache is printed, so teardown is not
			// interrupted.
			imageLoader.getCache().clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
	}

	@Override
	public void onItemClick(AdapterView arg0, View v, int argo2, long id) {
		// footerView comes from the base class, and clicks on it are ignored.
		if(v == footerView){
			return;
		}
		// Subtracts one for the header and clamps at zero, so a click on position 0 reads item 0.
		AppListItemBeanProto.AppListItemBean appItem = (AppListItemBeanProto.AppListItemBean) adapter.getItem(argo2-1 < 0? 0: argo2 - 1);
		// Type 1 does nothing, type 2 opens the topic list, and any other type opens the app
		// detail.
		if (appItem.getType() == 1) {// app
		} else if (appItem.getType() == 2)// topic
		{
			Intent intent = new Intent();
			intent.setClass(this, ApplistDetailActivity.class);
			intent.putExtra("TOPIC_ID", appItem.getId());
			startActivity(intent);
		} else if (v.getId() != R.layout.list_child_footer && argo2 >= 0) {
			Intent intent = new Intent();
			intent.setClass(this, ApplicationDetailActivity.class);
			intent.putExtra("APPID", appItem.getId());
			startActivity(intent);
		}
	}

	@Override
	public void onPause() {
		if(contentObserver != null){
			// This pairs with the registration in onResume, so updates arrive only while the
			// activity is in the foreground.
			getContentResolver().unregisterContentObserver(contentObserver);
		}
		Analytics.getInstance(this).setChannel(PageConstants.gameZoneDetailPageName);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if(contentObserver != null){
			getContentResolver().registerContentObserver(
					DownloadProvider.CONTENT_URI, true,
					contentObserver);
		}
		if (adapter != null) {
			// Refreshes the rows on return, since download state may have changed while the
			// observer was off.
			adapter.notifyDataSetChanged();

		}
		Analytics.getInstance(this).setChannel(PageConstants.gameZoneDetailPageName);
	}

	@Override
	public boolean onSearchRequested() {
		Intent intent = new Intent();
		intent.setClass(ContentActivity.this, SearchActivity.class);
		startActivity(intent);
		// SearchActivity is started directly, and returning false tells the framework its own
		// search was not launched.
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();

		Map<String, String> params = new HashMap<String, String>();
		params.put("id", String.valueOf(contentTypeId));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onStop() {
		super.onStop();

	}

}

/*
 * Shows one app list (a topic): a header with its banner image and description, the list of its
 * apps fed by TopicDetailAdapter, and a footer linking two further topics. onCreate reads the
 * topic from intent extras, sizes the banner from the screen and a 316x156 design ratio, and uses
 * the adapter both as list adapter and as scroll listener. A clicked row opens either another list
 * of this kind or an app detail page, depending on whether the item has a large icon URL.
 * Orientation changes rebuild the footer and resize the banner, and onDestroy cancels loads and
 * clears both image caches.
 */
package me.beldavia.lite.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.adwhirl.AdWhirlLayout;

import java.util.List;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.customview.ScrollTextView;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListActivity;
import me.beldavia.protobuf.TopicAppBeanProto;
import me.beldavia.protobuf.TopicBeanProto;
import me.beldavia.utility.SystemUtils;

public class ApplistDetailActivity extends BaseListActivity implements AdapterView.OnItemClickListener {

	/**
	 * Starts true; clearHeaderPending is the only code here that sets it to false.
	 */
	boolean headerPending = true;
	ScrollTextView titleView;
	TextView descriptionView;
	ImageView topicImage;
	ListView listView;
	List appList;
	View headerView;
	View footerView2;
	TopicLoadTask2 loadTask;
	int topicId = -1;
	String topicName = "";
	String topicDescription = "";
	String picUrl="";
	String shareUrl = "";
	private TopicDetailAdapter adapter;
	
	/**
	 * Banner design size; onCreate multiplies both values by display density, so after that they
	 * hold pixels.
	 */
	int designWidth = 316;
	int designHeight = 156;
	int screenWidth = 480;
	/**
	 * Initial height for a 480-pixel width: 480 * 156 / 316 = 236 with integer division; onCreate
	 * recomputes it for the real screen.
	 */
	int imageHeight = screenWidth * designHeight / designWidth;
	
	Handler handler = new DetailHandler(this);
	/**
	 * Related topics for the footer; createFooterView reads entries 0 and 1, so the list must hold
	 * at least two before that call.
	 */
	List topics = null;
	
	ImageLoader imageLoader;
	LinearLayout adContainer;
	
	private ImageLoader iconLoader;

	/**
	 * Loads a footer icon at 48x48. It does nothing until onCreate has created iconLoader.
	 */
	final void loadImage(final ImageView imageView, final String url) {
		if (this.iconLoader != null) {
			this.iconLoader.loadImage(url, imageView, 48, 48);
		}
	}

	/**
	 * Starts a new instance of this activity for the topic, filling the same extras that onCreate
	 * reads back.
	 */
	static void openTopicDetail(final ApplistDetailActivity activity, final TopicBeanProto.TopicBean topic) {
		final Intent intent = new Intent(activity, ApplistDetailActivity.class);
		intent.putExtra("TOPIC_ID", topic.getTopicID());
		intent.putExtra("TOPIC_NAME", topic.getTopicName());
		intent.putExtra("TOPIC_DESCRIPTION", topic.getTopicDescription());
		intent.putExtra("TOPIC_SHARE_URL", topic.getTopicShareURL());
		intent.putExtra("TOPIC_PIC", topic.getTopicLargeIconURL());
		activity.startActivity(intent);
	}

	static void clearHeaderPending(final ApplistDetailActivity activity) {
		activity.headerPending = false;
	}
	
	/**
	 * Fills two footer blocks from the first two topics, each with name, description and icon, and
	 * each opening its own topic on click. In landscape the blocks share the row equally (width 0,
	 * weight 1). In portrait each fills the width and wraps its height.
	 */
	final View createFooterView() {
		final LinearLayout footer = (LinearLayout) getLayoutInflater().inflate(R.layout.topic_list_header, null);

		final TextView moreApps = (TextView) footer.findViewById(R.id.more_apps);
		moreApps.setText(R.string.app_v4_more_app_text);

		final TopicBeanProto.TopicBean topic1 = (TopicBeanProto.TopicBean) topics.get(0);
		final View middleLayout1 = footer.findViewById(R.id.middle_layout1);
		((TextView) middleLayout1.findViewById(R.id.tv_title)).setText(topic1.getTopicName());
		((TextView) middleLayout1.findViewById(R.id.tv_des)).setText(topic1.getTopicDescription());
		loadImage((ImageView) middleLayout1.findViewById(R.id.topic_left_image), topic1.getTopicIconURL());
		middleLayout1.setOnClickListener(new TopicClickListener2(this, topic1));

		final TopicBeanProto.TopicBean topic2 = (TopicBeanProto.TopicBean) topics.get(1);
		final View middleLayout2 = footer.findViewById(R.id.middle_layout2);
		((TextView) middleLayout2.findViewById(R.id.tv_title)).setText(topic2.getTopicName());
		((TextView) middleLayout2.findViewById(R.id.tv_des)).setText(topic2.getTopicDescription());
		loadImage((ImageView) middleLayout2.findViewById(R.id.topic_left_image), topic2.getTopicIconURL());
		middleLayout2.setOnClickListener(new TopicClickListener2(this, topic2));

		final Configuration cfg = getResources().getConfiguration();
		final int orientation = cfg.orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			middleLayout1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
			middleLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
		} else {
			middleLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			middleLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		// Marks the footer so that item clicks on it are ignored
		footer.setId(2130903124);

		return footer;
	}

	/**
	 * Loads the banner, bounded by 480x800, into the header image; relies on picUrl and
	 * imageLoader, which onCreate sets.
	 */
	static void loadTopicImage(final ApplistDetailActivity activity) {
		activity.imageLoader.loadImage(activity.picUrl, activity.topicImage, 480, 800);
	}
	
	@Override
	protected final void onLoadData() {
		this.adapter.reloadItems();
	}

	@Override
	protected final void onDataReady() {
		// The null check is needed because onDestroy sets adapter to null.
		if (adapter != null) {
			adapter.cancelLoad();
		}
	}
	
	/**
	 * Opens a share chooser for the current topic. The title and subject are the share text
	 * resource followed by the quoted name, and the text is the share URL alone.
	 */
	public final void bindEmptyViews() {
		if (shareUrl != null) {
			final StringBuffer shareContent = new StringBuffer();
			String shareTopicName = this.topicName;
			// Names over 58 characters keep their first 57 and get "..." added, so a 70-character
			// name becomes 60 characters.
			if (this.topicName != null && this.topicName.length() > 58) {
				final String preTopicName = topicName.substring(0, 57);
				shareTopicName = preTopicName + "...";
			}
			shareContent.append("Check out this #Android AppList " + "\"" + shareTopicName + "\"" + this.shareUrl + " (via @example_app)");
			final Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_TITLE, 
					getResources().getString(R.string.v4_share_applist_text) + "\"" + shareTopicName + "\"");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, 
					getResources().getString(R.string.v4_share_applist_text) + "\"" + shareTopicName + "\"");
			shareIntent.putExtra("REPL_URL", shareUrl);
			shareIntent.putExtra(Intent.EXTRA_TEXT, this.shareUrl);
			shareIntent.setType("text/plain");
			final Intent chooseIntent = Intent.createChooser(shareIntent, getResources().getString(R.string.dialog_confirm_title));
			if (chooseIntent != null) {
				try {
					startActivity(chooseIntent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(this, "Can't find share component to share", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	@Override
	public void onConfigurationChanged(final Configuration cfg) {
		if (listView != null) {
			// The footer is rebuilt only if it was attached. removeFooterView returns false
			// otherwise, so a list without a footer still has none.
			if (listView.removeFooterView(footerView2)) {
				footerView2 = createFooterView();
				listView.addFooterView(footerView2);
			}
		}
		// Landscape uses the fixed, density-scaled design size. Portrait reuses screenWidth and
		// imageHeight as computed in onCreate.
		if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			topicImage.setLayoutParams(new LinearLayout.LayoutParams(designWidth, designHeight));
			topicImage.setScaleType(ImageView.ScaleType.FIT_XY);
		} else {
			topicImage.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, imageHeight));
			topicImage.setScaleType(ImageView.ScaleType.FIT_XY);
		}

		super.onConfigurationChanged(cfg);
	}
	
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_detail_list);
        getWindow().setBackgroundDrawable(null);

        this.listView = getListView();

        final Intent intent = getIntent();
        if (intent != null) {
            topicId = intent.getIntExtra("TOPIC_ID", -1);
            // Without a topic id the method returns before the header, adapter, menu and ads are
            // set up.
            if (topicId == -1) {
            	return;
            }
        } else {
            finish();
        }

		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		designWidth = 316;
		designHeight = 156;
		// Example: at density 1.5 the banner becomes 474x234 pixels.
		designWidth = (int) (designWidth * metrics.density);
		designHeight = (int) (designHeight * metrics.density);

		headerView = getLayoutInflater().inflate(R.layout.topic_detail_header, null);
		topicImage = (ImageView) headerView.findViewById(R.id.image);

		final Configuration cfg = getResources().getConfiguration();
		// Landscape takes heightPixels as the width reference and portrait takes widthPixels. The
		// height keeps the design ratio: a 720-pixel width with 474x234 gives 720 * 234 / 474 =
		// 355.
		if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			screenWidth = metrics.heightPixels;
			imageHeight = screenWidth * designHeight / designWidth;
			topicImage.setLayoutParams(new LinearLayout.LayoutParams(designWidth, designHeight));
			topicImage.setScaleType(ImageView.ScaleType.FIT_XY);
		} else {
			screenWidth = metrics.widthPixels;
			imageHeight = screenWidth * designHeight / designWidth;
			topicImage.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, imageHeight));
			topicImage.setScaleType(ImageView.ScaleType.FIT_XY);
		}

		this.titleView = (ScrollTextView) findViewById(R.id.title);
		this.descriptionView = (TextView) headerView.findViewById(R.id.description);

		final String name = intent.getStringExtra("TOPIC_NAME");
		if (name != null) {
			this.titleView.setText(name);
		}
		this.titleView.setHorizontallyScrolling(true);
		this.titleView.setFocusable(true);

		final String description = intent.getStringExtra("TOPIC_DESCRIPTION");
		if (description != null) {
			this.descriptionView.setText(description);
		}

		final String pic = intent.getStringExtra("TOPIC_PIC");
		if (pic != null) {
			this.picUrl = pic;
		}

		final String share = intent.getStringExtra("TOPIC_SHARE_URL");
		if (share != null) {
			this.shareUrl = share;
		}

		// The header becomes list position 0, which onItemClick skips and then offsets by one.
		this.listView.addHeaderView(headerView);

    	int tid = topicId;

    	if (adapter == null) {
			adapter = new TopicDetailAdapter(this, this, new DetailRefresher(this, this));
		}
		adapter = adapter;
		setListAdapter(adapter);
		
		listView.setOnScrollListener(adapter);
		listView.setOnItemClickListener(this);

		this.menuHelper.setupActionBar(this, getString(R.string.applicationlist_label));
		this.menuHelper.setMenuListener(new RefreshListener(this));
		
		// Two loaders with different placeholder drawables: imageLoader serves the banner and
		// iconLoader serves the footer icons.
		imageLoader = SystemUtils.createImageLoader(this, R.drawable.default_app_icon);
		iconLoader = SystemUtils.createImageLoader(this, R.drawable.default_app_detail_icon);
		adContainer = (LinearLayout) findViewById(R.id.adcontainer);
		AdWhirlManagerBase.initAdWhirl(this);
		final AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this, "YOUR_ADWHIRL_KEY", 504);
		// The ad view is bounded by the library's maximum ad size and placed inside the
		// adcontainer layout.
		adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
		adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
		adContainer.addView(adWhirlLayout);
    }

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		return this.menuHelper.inflateMenu(this, menu, true);
	}

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	
		// Releases the ad views first, then the pending load task, the adapter's load and both
		// image caches.
		if (adContainer != null) {
			adContainer.removeAllViews();
		}
		if (loadTask != null) {
			loadTask.cancel(true);
			loadTask = null;
		}
		if (adapter != null) {
			adapter.cancelLoad();
		}
		adapter = null;
    	
		if (imageLoader != null) {
			imageLoader.clearCache();
		}
		if (iconLoader != null) {
			iconLoader.clearCache();
		}
		System.gc();
    }

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int pos, final long id) {
		if (view == footerView) {
			return;
		}
		// Position 0 is the header, and views carrying the ids checked below are non-item rows, so
		// only app rows get past these checks.
		if (pos == 0) {
			return;
		}
		
		if (view.getId() == 2130903130) {
			return;
		}
		if (view.getId() == 2130903124) {
			return;
		} 
		if (pos < 0) {
			return;
		}
		// Subtracting one skips the header, so list position 3 maps to adapter item 2.
		final TopicAppBeanProto.TopicAppBean topicAppBean = (TopicAppBeanProto.TopicAppBean) adapter.getItem(pos - 1);
		
		// An item with a non-empty large icon URL is itself a list and opens another instance of
		// this activity. Otherwise it is an app, and its id goes to the app detail screen.
		if (topicAppBean.getTopicLargeIconURL() != null && topicAppBean.getTopicLargeIconURL().length() > 0) {
			Intent i = new Intent(ApplistDetailActivity.this,ApplistDetailActivity.class);
			i.putExtra("TOPIC_ID", topicAppBean.getTopicAppsId());
			i.putExtra("TOPIC_NAME",topicAppBean.getTopicAppsName());
			i.putExtra("TOPIC_DESCRIPTION",topicAppBean.getTopicAppsDescription());
			i.putExtra("TOPIC_SHARE_URL", topicAppBean.getTopicShareURL());
			i.putExtra("TOPIC_PIC", topicAppBean.getTopicLargeIconURL());
			startActivity(i);
		} else {
			final Intent intent = new Intent(this, AppDetailsFragmentActivity.class);
			intent.putExtra("APPID", topicAppBean.getTopicAppsId());
			startActivity(intent);
		}
	}
	
    @Override
    protected void onStart() {
        super.onStart();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }
}

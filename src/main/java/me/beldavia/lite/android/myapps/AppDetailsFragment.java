/*
 * Shows the detail screen for one app: onCreateView inflates the layout and binds views to
 * listeners, and onActivityCreated reads the APPID and APPPKG arguments and either starts
 * AppDetailsTask or, when appBean is already held, calls bindApp directly. bindApp fills in the
 * title, author, stats, screenshots, honor badges and icon, then starts CommentListTask.
 * updateStatus reads the package's status code from AppsStatusProvider.statusMap and calls one
 * applyState* method, which sets the visibility of every action button. A content observer on the
 * status provider's URI is registered in onResume and unregistered in onPause, and the stored
 * rating from RatingStore is merged at the head of the comment list. View fields exist only
 * between onCreateView and onDestroyView, where they are nulled and the background tasks are
 * cancelled, so later code must check isAdded or null first.
 */
package me.beldavia.lite.android.myapps;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.adwhirl.AdWhirlLayout;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.customview.ScrollTextView;
import me.beldavia.lite.android.AppCommentListActivity;
import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.ApplistDetailActivity;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.protobuf.AppBeanProto;
import me.beldavia.protobuf.AppCommentListProto;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.RelatedAppsBeanProto;
import me.beldavia.protobuf.TopicBeanProto;
import me.beldavia.utility.AppDownloadManager;
import me.beldavia.utility.RatingStore;
import me.beldavia.utility.SystemUtils;

public final class AppDetailsFragment extends SherlockFragment
{
	/**
	 * Used twice: as the number of lines shown while the description is collapsed, and as the
	 * threshold at or above which the expand button is shown. It is static, so every instance
	 * shares it.
	 */
	static int shortDescLines = 6;
	/**
	 * Line count given to a description that is already shorter than shortDescLines. Because it
	 * equals shortDescLines, a four-line description still reserves six lines and gets no expand
	 * button.
	 */
	static int collapsedLines = 6;
	/**
	 * The description's line count last posted by the layout listeners as message 1.
	 */
	static Integer lineCount;
	
	/**
	 * Made visible only by applyStateWaiting and applyStateFailed, each of which sets its own
	 * label.
	 */
	private Button actionButtonA;
	/**
	 * Made visible only by applyStateDownload.
	 */
	private Button actionButtonB;
	/**
	 * Made visible only by applyStatePaused.
	 */
	private Button actionButtonC;
	/**
	 * Made visible only by applyStateUpdate, and only when the bean's source is 1.
	 */
	private Button uninstallButton;
	/**
	 * Made visible only by applyStateUpdateAvailable, and only when the bean's source is 1.
	 */
	private Button openButton;
	
	/**
	 * showButtonPanel makes both visible on every applyState* call, and nothing in this class
	 * hides them again.
	 */
	private View bottomPanelA, bottomPanelB;
	/**
	 * Whether the inflated layout contains a Gallery picks the screenshot variant. When it is
	 * null, picScroll and picContainer hold the screenshots instead, and many branches below test
	 * this field to choose the layout.
	 */
	Gallery picGallery;
	HorizontalScrollView picScroll;
	private LinearLayout picContainer;
	TextView morePicsText;
	ProgressBar picProgress;
	Button moreDescButton;
	private LinearLayout errorLayout;
	RelativeLayout descContainer;
	LinearLayout extraContainer;
	
	private LinearLayout ratingPromptLayout;
	private LinearLayout ratingLayout;
	private TextView ratingText;
	private ImageView ratingIcon;
	private LinearLayout stateLayout;
	
	/**
	 * The host's menu manager, fetched in onActivityCreated and nulled in onDestroyView. Every
	 * install, download and launch action checks it for null first.
	 */
	ActivityHelper appOperator;
	Tracker tracker;
	
	private LinearLayout toolLayout;
	
	LinearLayout publisherLayout;
	
	private Button firstButton;
	private Button secondButton;
	
	LinearLayout footerLayout;
	
	private View videoPlaceholder;
	private ImageView videoButton;
	
	private View honorLayout;
	private ImageView honorEditorPickIcon;
	private ImageView honorFeaturedIcon;
	private ImageView honorTopIcon;
	private ImageView honorDownloadIcon;
	
	/**
	 * Holds only the rating dialog from showRatingDialog, so that onDestroyView and onDestroy can
	 * dismiss it. The notice dialog is not stored here.
	 */
	private AlertDialog dialog;
	private RelatedImageAdapter picAdapter;
	ImageLoader imageLoader;

	/**
	 * The user's own rating from RatingStore. getComRes of -1 means there is no rating, 1 is drawn
	 * as a like, and any other value is drawn as a dislike.
	 */
	AppCommentListProto.AppCommentList.Comment myComment;
	
	/**
	 * The loader tasks below are kept so that onDestroyView can cancel each one and clear it.
	 */
	AppDetailsTask appLoadTask;
	private CommentListTask commentLoadTask;
	RelatedAppsTask topicsLoadTask;
	DeveloperAppsTask relatedTask;
	RelatedArticlesTask picsTask;
	PostCommentTask ratingTask;

	private LinearLayout adContainer;
	View rootView;

	/**
	 * Screenshot size in pixels, computed in onActivityCreated as 98dp by 160dp and scaled by 1.2
	 * when there is no gallery. At density 2.0 this gives 196x320 with a gallery and 235x384
	 * without one.
	 */
	public int picWidth, picHeight;
	/**
	 * Created once in onResume and reused across pause and resume cycles. onDestroyView
	 * unregisters and drops it.
	 */
	private ContentChangeObserver statusObserver;
	ProgressBar loadingBar;
	TextView loadingText;
	
	private ScrollTextView titleText;
	private LinearLayout headerLayout;
	private LinearLayout headerParent;
	FrameLayout bottomContainer;
	LinearLayout topicsLayout;
	
	TextView authorText;
	private ImageView iconView;
	private Button btnOpenApp;
	private Button btnUpdate;
	private Button btnInstall;
	private Button btnCancel;
	private Button btnDownload;
	private Button btnShare;
	
	private View buttonsPanel;
	TextView descriptionText;
	/**
	 * notifyHandler sends it message 0 after every status refresh.
	 */
	DownloadProgressHandler detailHandler = new DownloadProgressHandler(this);
	AppBeanProto.AppBean appBean = null;
	/**
	 * Stays -1 until onActivityCreated reads the APPID argument or bindApp copies the id from the
	 * bean.
	 */
	int appId = -1;
	String appPackage = "";
	private boolean descExpanded = false;
	boolean showTopicsFlag = true;
	/**
	 * Raw list of TopicBean. When it is set, onConfigurationChanged rebinds it, and bindTopics
	 * reads indices 0 and 1, so the list needs at least two entries.
	 */
	List topicList = null;
	boolean anonymousFlag = true;
	int iconSize = 0;
	AppCommentListProto.AppCommentList commentList = null;
	/**
	 * updateCommentList appends at most the first three of these after the user's own comment.
	 */
	List recentComments = new ArrayList();
	RelatedAppsBeanProto.RelatedAppsBean relatedApps = null;

	/**
	 * Undoes the state bindApp leaves when the load_pic_by_hand preference is false. It shows the
	 * gallery with the shared adapter, selects index 1 when there are more than two items and
	 * index 0 otherwise, hides the picture-count text and shows the progress bar.
	 */
	static void showPicGallery(AppDetailsFragment fragment)
	{
		fragment.picGallery.setVisibility(0);
		fragment.picGallery.setAdapter(fragment.getPicAdapter());
		if(fragment.picGallery.getCount() > 2)
			fragment.picGallery.setSelection(1);
		else
			fragment.picGallery.setSelection(0);
		fragment.morePicsText.setVisibility(8);
		fragment.picProgress.setVisibility(0);
	}

	/**
	 * Same as showPicGallery but for the scroll layout: it shows the row and then inflates one
	 * image view per picture through addPicViews.
	 */
	static void showPicScroll(AppDetailsFragment fragment)
	{
		fragment.picScroll.setVisibility(0);
		fragment.morePicsText.setVisibility(8);
		fragment.picProgress.setVisibility(0);
		fragment.addPicViews();
	}

	/**
	 * The dismiss listener receives the dialog itself so that it can close it. Touches outside do
	 * not cancel it, and after show() the window is set to match-parent width, wrap-content height
	 * and centre gravity.
	 */
	static void showNoticeDialog(AppDetailsFragment fragment)
	{
		AlertDialog noticeDialog = new AlertDialog.Builder(fragment.getActivity()).create();
		View layout = fragment.getLayoutInflater(null).inflate(2130903125, null);
		layout.findViewById(2131099866).setOnClickListener(new DialogDismissClickListener(fragment, noticeDialog));
		noticeDialog.setView(layout, 0, 0, 0, 0);
		noticeDialog.setCanceledOnTouchOutside(false);
		noticeDialog.show();
		noticeDialog.getWindow().setLayout(-1, -2);
		noticeDialog.getWindow().setGravity(17);
	}

	/**
	 * APPID is always sent. The icon URL, name and author are added only once appBean is loaded,
	 * so the comment screen opened before loading gets the id alone.
	 */
	static void openCommentList(AppDetailsFragment fragment)
	{
		Intent intent = new Intent(fragment.getActivity(), AppCommentListActivity.class);
		intent.putExtra("APPID", fragment.appId);
		if(fragment.appBean != null)
		{
			intent.putExtra("ICONURL", fragment.appBean.getAppsIconURL());
			intent.putExtra("APPNAME", fragment.appBean.getAppsName());
			intent.putExtra("APPAUTHOR", fragment.appBean.getAppsAuthor());
		}
		fragment.startActivity(intent);
	}
	
	/**
	 * Fills two fixed item views from topics 0 and 1, each with name, description, icon and a
	 * click listener carrying that topic. A list with fewer than two entries throws on get(1). In
	 * landscape (orientation 2) the two items share the row with equal weight; otherwise each
	 * takes full width and wraps its height.
	 */
	private void bindTopics(View parent, List topics)
	{
		final TopicBeanProto.TopicBean topic1 = (TopicBeanProto.TopicBean)topics.get(0);
		View itemView1 = parent.findViewById(2131099969);
		((TextView) itemView1.findViewById(2131100067)).setText(topic1.getTopicName());
		((TextView) itemView1.findViewById(2131100061)).setText(topic1.getTopicDescription());
		loadIcon((ImageView) itemView1.findViewById(2131100066), topic1.getTopicIconURL());
		itemView1.setOnClickListener(new TopicClickListener(this, topic1));
		final TopicBeanProto.TopicBean topic2 = (TopicBeanProto.TopicBean)topics.get(1);
		View itemView2 = parent.findViewById(2131099970);
		((TextView) itemView2.findViewById(2131100067)).setText(topic2.getTopicName());
		((TextView) itemView2.findViewById(2131100061)).setText(topic2.getTopicDescription());
		loadIcon((ImageView)itemView2.findViewById(2131100066), topic2.getTopicIconURL());
		itemView2.setOnClickListener(new TopicListClickListener(this, topic2));
		if(getResources().getConfiguration().orientation == 2)
		{
			itemView1.setLayoutParams(new android.widget.LinearLayout.LayoutParams(0, -1, 1.0F));
			itemView2.setLayoutParams(new android.widget.LinearLayout.LayoutParams(0, -1, 1.0F));
		} else
		{
			itemView1.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -2));
			itemView2.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -2));
		}
	}
	/**
	 * Each stat label is a string resource, a space and the value. The minimum SDK maps to
	 * androidVersionNames[sdk - 1] when sdk is between 1 and the array length. Above that, the
	 * last name is used with a "+". At zero or below the string stays empty and its view is
	 * hidden. With 17 names, sdk 8 shows names[7] and sdk 20 shows names[16] followed by "+".
	 */
	private void bindStats(View parent, AppBeanProto.AppBean app)
	{
		((TextView) parent.findViewById(2131099754)).setText((new StringBuilder(String.valueOf(getString(2131427429)))).append(" ").append(String.valueOf(app.getLikeNum())).toString());
		((TextView) parent.findViewById(2131099757)).setText((new StringBuilder(String.valueOf(getString(2131427430)))).append(" ").append(app.getAppsPrice()).toString());
		((TextView) parent.findViewById(2131099755)).setText((new StringBuilder(String.valueOf(getString(2131427381)))).append(" ").append(app.getAppsVersion()).toString());
		((TextView) parent.findViewById(2131099758)).setText((new StringBuilder(String.valueOf(getString(2131427382)))).append(" ").append(app.getAppsFilesize()).toString());
		((TextView) parent.findViewById(2131099756)).setText((new StringBuilder(String.valueOf(getString(2131427383)))).append(" ").append(app.getAppsDownloadTimes()).toString());
		((TextView) parent.findViewById(2131099759)).setText((new StringBuilder(String.valueOf(getString(2131427385)))).append(" ").append(appBean.getAppsUpdateTime()).toString());
		int sdk = app.getMinSDK();
		String sdkStr = "";
		if(sdk > AdWhirlManagerBase.androidVersionNames.length)
			sdkStr = getString(2131427598, (new StringBuilder(String.valueOf(AdWhirlManagerBase.androidVersionNames[AdWhirlManagerBase.androidVersionNames.length - 1]))).append("+").toString());
		else
		if(sdk > 0)
			sdkStr = getString(2131427598, AdWhirlManagerBase.androidVersionNames[sdk - 1]);
		TextView textView = (TextView)parent.findViewById(2131099760);
		if(sdkStr.length() == 0)
			textView.setVisibility(8);
		else
			textView.setText(sdkStr);
	}

	/**
	 * Given a measured line count: below shortDescLines, for example 4, the expand button is
	 * hidden, the container stops taking clicks and six lines are reserved. From shortDescLines
	 * up, for example 10, the text is cut to six lines and the button shows its collapsed label
	 * and background.
	 */
	static void setDescriptionLines(AppDetailsFragment fragment, int lineCount)
	{
		if(lineCount < shortDescLines)
		{
			fragment.moreDescButton.setVisibility(8);
			fragment.descContainer.setClickable(false);
			fragment.descriptionText.setLines(collapsedLines);
		} else
		{
			fragment.descriptionText.setLines(shortDescLines);
			fragment.moreDescButton.setText(2131427396);
			fragment.moreDescButton.setBackgroundResource(2130837755);
			fragment.moreDescButton.setVisibility(0);
		}
	}

	/**
	 * Static bridge to the private bindTopics, for callers outside this class.
	 */
	static void bindTopicViews(AppDetailsFragment fragment, View parent, List topics)
	{
		fragment.bindTopics(parent, topics);
	}

	/**
	 * A null item is ignored. Otherwise the host, which must be an AppDetailsFragmentActivity or
	 * the cast fails, is asked to show the app with that id.
	 */
	static void openRelatedApp(AppDetailsFragment fragment, AppListItemBeanProto.AppListItemBean item)
	{
		if(item != null)
			((AppDetailsFragmentActivity)fragment.getActivity()).showApp(item.getId(), null);
	}

	/**
	 * Copies the topic's id, name, description, share URL and large icon URL into extras for the
	 * topic list screen.
	 */
	static void openTopic(AppDetailsFragment fragment, TopicBeanProto.TopicBean topic)
	{
		Intent intent = new Intent(fragment.getActivity(), ApplistDetailActivity.class);
		intent.putExtra("TOPIC_ID", topic.getTopicID());
		intent.putExtra("TOPIC_NAME", topic.getTopicName());
		intent.putExtra("TOPIC_DESCRIPTION", topic.getTopicDescription());
		intent.putExtra("TOPIC_SHARE_URL", topic.getTopicShareURL());
		intent.putExtra("TOPIC_PIC", topic.getTopicLargeIconURL());
		fragment.startActivity(intent);
	}

	/**
	 * The rating view is switched before the post is sent, so the choice shows at once whatever
	 * the outcome of the request. liked maps to 1 and disliked to 0, matching the comRes
	 * convention. The task is stored so that onDestroyView can cancel it.
	 */
	static void postRating(AppDetailsFragment fragment, boolean liked, String nickName, String content)
	{
		fragment.updateRatingView(liked);
		fragment.ratingTask = new PostCommentTask(fragment, fragment.appId, liked ? 1 : 0, content, nickName);
		fragment.ratingTask.execute(new Void[0]);
	}

	static boolean isIntentAvailable(AppDetailsFragment fragment, Intent intent)
	{
		// Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the
		// default category count.
		return fragment.getActivity().getPackageManager().queryIntentActivities(intent, 65536).size() > 0;
	}

	/**
	 * Static bridge to the private isValidComment.
	 */
	static boolean checkComment(AppCommentListProto.AppCommentList.Comment comment)
	{
		return isValidComment(comment);
	}

	/**
	 * The message depends on retCode: 200 gets one message, 300 and 500 share a second, and 400 or
	 * any other value gets a third. Only for 200 does the button get its own label and
	 * DetailsActivityClickListener; every other code makes the button hide the error panel.
	 * onActivityCreated passes 200 when neither an id nor a package was given.
	 */
	private void showError(int retCode)
	{
		View areaPanel = errorLayout.findViewById(2131099910);
		TextView textView = (TextView)errorLayout.findViewById(2131099911);
		Button button = (Button)errorLayout.findViewById(2131099909);
		areaPanel.setVisibility(0);
		if(retCode == 200)
		{
			button.setText(2131427669);
			button.setOnClickListener(new DetailsActivityClickListener(this));
		} else
		{
			button.setOnClickListener(new HideViewClickListener(this, areaPanel));
		}
		String text;
		switch(retCode)
		{
		case 200: 
			text = getString(2131427409);
			break;

		case 500: 
		case 300: 
			text = getString(2131427706);
			break;

		case 400: 
		default:
			text = getString(2131427705);
			break;
		}
		textView.setText(text);
	}

	/**
	 * Hides the like/dislike prompt and shows the chosen result text and icon in its place.
	 */
	private void updateRatingView(boolean liked)
	{
		ratingPromptLayout.setVisibility(8);
		ratingText.setText(getString(liked ? 2131427411 : 2131427412));
		ratingIcon.setImageResource(liked ? 2130837740 : 2130837672);
		ratingLayout.setVisibility(0);
	}

	/**
	 * A comment counts only when it exists, carries a rating (comRes is not -1) and has a
	 * non-empty body. A rating without text fails this check.
	 */
	private static boolean isValidComment(AppCommentListProto.AppCommentList.Comment comment)
	{
		return comment != null && comment.getComRes() != -1 && comment.getComBody() != null && comment.getComBody().length() > 0;
	}

	/**
	 * i is passed to showError only when the bean, or its name, is missing. On success the id is
	 * copied from the bean, the buttons are set from the current status, and every section of the
	 * screen is filled in.
	 */
	final void bindApp(int i)
	{
		if(appBean == null || appBean.getAppsName() == null)
		{
			showError(i);
		} else
		{
			appId = appBean.getId();
			updateStatus();
			// The description's line count is known only after layout, so it is measured by a
			// global-layout listener rather than here. Each call adds another listener.
			descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new LineCountOnLayoutListener(this));
			titleText.setText(appBean.getAppsName());
			if(appBean.getAppsAuthor() == null || "".equals(appBean.getAppsAuthor()))
			{
				authorText.setVisibility(8);
			} else
			{
				authorText.setText(appBean.getAppsAuthor());
				if(appBean.getTopDeveloper() == 1)
					authorText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837831, 0);
			}
			descriptionText.setText(appBean.getAppsDescription());
			// In the gallery layout the stat labels sit inside headerLayout; otherwise they are
			// looked up from the whole root view.
			if(picGallery != null)
				bindStats(headerLayout, appBean);
			else
				bindStats(rootView, appBean);
			// The publisher row is hidden for an empty author or for "Publisher" in any case. A
			// null author is not matched by either test, so the row stays.
			if("".equalsIgnoreCase(appBean.getAppsAuthor()) || "Publisher".equalsIgnoreCase(appBean.getAppsAuthor()))
				publisherLayout.setVisibility(8);
			// A null video URL or one shorter than four characters removes the video area. Only a
			// longer URL gets the click listener.
			if(appBean.getVideoURL() == null || appBean.getVideoURL().length() < 4)
				videoPlaceholder.setVisibility(8);
			else
				videoButton.setOnClickListener(new VideoClickListener(this));
			// The preference defaults to true, so pictures load unless the user has turned it off.
			if(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("load_pic_by_hand", true))
			{
				boolean bPic = false;
				for(Iterator iterator = appBean.getAppsPicList().iterator(); iterator.hasNext();)
				{
					String sUrl = (String)iterator.next();
					if(sUrl == null || sUrl.trim().length() <= 0 || !(sUrl.startsWith("http://") || sUrl.startsWith("https://")))
						continue;
					bPic = true;
					break;
				}

				if(!bPic)
				{
					if(picGallery != null)
						picGallery.setVisibility(8);
					else
						picScroll.setVisibility(8);
					morePicsText.setVisibility(8);
					picProgress.setVisibility(8);
				} else
				{
					morePicsText.setVisibility(8);
					if(picGallery != null)
					{
						picGallery.setAdapter(getPicAdapter());
						if(picGallery.getCount() > 2)
							picGallery.setSelection(1);
						else
							picGallery.setSelection(0);
					} else
					{
						addPicViews();
					}
				}
			} else
			{
				// With loading turned off, the pictures are hidden and the count text is set to
				// the number of pictures, so showPicGallery or showPicScroll can reveal them
				// later.
				if(picGallery != null)
					picGallery.setVisibility(8);
				else
					picScroll.setVisibility(8);
				morePicsText.setText(getString(2131427451, new Object[] {
					Integer.valueOf(appBean.getAppsPicList().size())
				}));
				picProgress.setVisibility(8);
			}
			errorLayout.setVisibility(8);
			ImageView iconImg = iconView;
			String iconUrl = appBean.getAppsIconURL();
			String.valueOf(iconView.getId());
			loadIcon(iconImg, iconUrl);
			// The badge row appears only when at least one honor value is positive. Each icon is
			// shown for a positive value, and its drawable is chosen by level. Featured level 2
			// and unknown levels share one drawable, as do top level 1 and unknown levels, and
			// download level 1 and unknown levels. Editor pick has no variants.
			if(appBean.getHonorDownload() <= 0 && appBean.getHonorEditorPick() <= 0 && appBean.getHonorFeatured() <= 0 && appBean.getHonorTop() <= 0)
			{
				honorLayout.setVisibility(8);
			} else
			{
				honorLayout.setVisibility(0);
				honorEditorPickIcon.setVisibility(appBean.getHonorEditorPick() > 0 ? 0 : 8);
				honorFeaturedIcon.setVisibility(appBean.getHonorFeatured() > 0 ? 0 : 8);
				honorTopIcon.setVisibility(appBean.getHonorTop() > 0 ? 0 : 8);
				honorDownloadIcon.setVisibility(appBean.getHonorDownload() <= 0 ? 8 : 0);
				if(appBean.getHonorFeatured() > 0)
				{
					int honorIcon;
					switch(appBean.getHonorFeatured())
					{
					case 1: // '\001'
						honorIcon = 2130837704;
						break;

					case 2: // '\002'
					default:
						honorIcon = 2130837702;
						break;

					case 3: // '\003'
						honorIcon = 2130837700;
						break;

					case 4: // '\004'
						honorIcon = 2130837703;
						break;
					}
					honorFeaturedIcon.setImageResource(honorIcon);
				}
				if(appBean.getHonorTop() > 0)
				{
					int honorIcon = 2130837706;
					switch(appBean.getHonorTop())
					{
					case 1: // '\001'
					default:
						honorIcon = 2130837706;
						break;

					case 2: // '\002'
						honorIcon = 2130837707;
						break;

					case 3: // '\003'
						honorIcon = 2130837705;
						break;
					}
					honorTopIcon.setImageResource(honorIcon);
				}
				if(appBean.getHonorDownload() > 0)
				{
					int honorIcon;
					switch(appBean.getHonorDownload())
					{
					case 1: // '\001'
						honorIcon = 2130837697;
						break;

					case 2: // '\002'
						honorIcon = 2130837698;
						break;

					case 3: // '\003'
						honorIcon = 2130837699;
						break;

					default:
						honorIcon = 2130837697;
						break;
					}
					honorDownloadIcon.setImageResource(honorIcon);
				}
			}
			// Comments are requested only after the app has bound, because the request needs the
			// bean's id.
			commentLoadTask = new CommentListTask(this, appId);
			commentLoadTask.startTask();
		}
	}

	/**
	 * Built lazily from the picture list of the current appBean, which must be non-null. The
	 * adapter is reused until onDestroyView clears it, so a new bean during the same view keeps
	 * the old pictures.
	 */
	final RelatedImageAdapter getPicAdapter()
	{
		if(picAdapter == null)
			picAdapter = new RelatedImageAdapter(this, getActivity(), appBean.getAppsPicList());
		return picAdapter;
	}

	/**
	 * The image loader is created once, with a callback that reacts to finished loads. Each URL
	 * inflates one item sized picWidth by picHeight, kept INVISIBLE so it holds its space until
	 * loaded, and appended with a 14 px right margin. Its click listener gets the picture index.
	 * Loads are requested at picHeight in both dimensions.
	 */
	final void addPicViews()
	{
		if(appBean != null)
		{
			if(imageLoader == null)
			{
				imageLoader = SystemUtils.createImageLoader(getActivity(), 0);
				imageLoader.setCallback(new AppImageLoadListener(this));
			}
			if(appBean.getAppsPicList() != null && appBean.getAppsPicList().size() > 0)
			{
				for(int i = 0; i < appBean.getAppsPicList().size(); i++)
				{
					android.widget.LinearLayout.LayoutParams param = new android.widget.LinearLayout.LayoutParams(-1, picHeight);
					param.rightMargin = 14;
					LinearLayout layout = picContainer;
					String picUrl = (String)appBean.getAppsPicList().get(i);
					View convertView = (View)getLayoutInflater(null).inflate(2130903085, null, false);
					ImageView imageView = (ImageView)convertView.findViewById(2131099808);
					imageView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(picWidth, picHeight));
					imageView.setOnClickListener(new ScreenshotClickListener(this, i));
					imageView.setVisibility(4);
					imageLoader.loadImage(picUrl, imageView, picHeight, picHeight);
					layout.addView(convertView, param);
				}

			}
		}
	}

	/**
	 * Sends message 0 with no payload, and only once a bean is loaded, so the handler never runs
	 * without app data.
	 */
	final void notifyHandler()
	{
		if(detailHandler != null && appBean != null)
		{
			Message msg = detailHandler.obtainMessage(0, null);
			detailHandler.sendMessage(msg);
		}
	}

	/**
	 * Builds a new list with the user's own comment first, followed by up to three entries from
	 * recentComments, but only when a server list already exists. With five recent comments the
	 * result has four entries. With no server list it holds only the user's comment.
	 */
	final void updateCommentList()
	{
		AppCommentListProto.AppCommentList myCommentList = new AppCommentListProto.AppCommentList();
		myCommentList.addCommentList(myComment);
		if(commentList != null && recentComments != null)
		{
			int i = 0;
			for(; i < recentComments.size() && i < 3; i++)
				myCommentList.addCommentList((AppCommentListProto.AppCommentList.Comment)recentComments.get(i));

		}
		commentList = myCommentList;
	}

	/**
	 * Renders at most the first three comments. The first row's author is recoloured when it
	 * matches a specific string resource. The more link stays clickable only when there are over
	 * three entries, which after updateCommentList means the user's comment plus three server
	 * comments. An empty or null list hides the whole section.
	 */
	final void bindComments()
	{
		if(commentList != null && commentList.getCommentListCount() > 0)
		{
			rootView.findViewById(2131099802).setVisibility(8);
			LinearLayout listContainer = (LinearLayout)rootView.findViewById(2131099800);
			listContainer.removeAllViews();
			for(int j = 0; j < 3 && j < commentList.getCommentListCount(); j++)
			{
				AppCommentListProto.AppCommentList.Comment comment = commentList.getCommentList(j);
				View v = (View)getLayoutInflater(null).inflate(2130903106, null);
				TextView td = (TextView)v.findViewById(2131099749);
				td.setText(comment.getComBy());
				if(j == 0 && getString(2131427559).equals(comment.getComBy()))
					td.setTextColor(getResources().getColor(2131230748));
				((TextView)v.findViewById(2131099750)).setText(comment.getComBody());
				((ImageView)v.findViewById(2131099748)).setImageResource(comment.getComRes() == 1 ? 2130837740 : 2130837672);
				listContainer.addView(v);
			}

			if(commentList.getCommentListCount() > 3)
				rootView.findViewById(2131099801).setOnClickListener(new ReviewClickListener(this));
			else
				rootView.findViewById(2131099801).setVisibility(8);
			rootView.findViewById(2131099799).setVisibility(0);
		} else
		{
			rootView.findViewById(2131099799).setVisibility(8);
		}
	}

	/**
	 * Status 100: shows the button panel, the install button, actionButtonB and the state row. In
	 * the gallery layout it also hides the author and tool row.
	 */
	final void applyStateDownload()
	{
		buttonsPanel.setVisibility(0);
		if(picGallery != null)
		{
			authorText.setVisibility(8);
			toolLayout.setVisibility(8);
		}
		stateLayout.setVisibility(0);
		btnOpenApp.setVisibility(8);
		btnUpdate.setVisibility(8);
		btnShare.setVisibility(8);
		btnDownload.setVisibility(8);
		btnCancel.setVisibility(8);
		btnInstall.setVisibility(0);
		actionButtonB.setVisibility(0);
		actionButtonC.setVisibility(8);
		showButtonPanel();
		uninstallButton.setVisibility(8);
		openButton.setVisibility(8);
		actionButtonA.setVisibility(8);
	}

	/**
	 * Status 200: hides the button panel and the state row, and shows btnUpdate as the only
	 * primary button.
	 */
	final void applyStateInstalled()
	{
		buttonsPanel.setVisibility(8);
		if(picGallery != null)
		{
			authorText.setVisibility(0);
			toolLayout.setVisibility(0);
		}
		stateLayout.setVisibility(8);
		btnOpenApp.setVisibility(8);
		btnInstall.setVisibility(8);
		btnShare.setVisibility(8);
		btnDownload.setVisibility(8);
		btnCancel.setVisibility(8);
		btnUpdate.setVisibility(0);
		showButtonPanel();
		uninstallButton.setVisibility(8);
		openButton.setVisibility(8);
		actionButtonA.setVisibility(8);
	}

	/**
	 * Used for any status without its own case, including a package missing from the status map.
	 * It shows uninstallButton when the bean's source is 1, and btnOpenApp otherwise.
	 */
	final void applyStateUpdate()
	{
		buttonsPanel.setVisibility(8);
		if(picGallery != null)
		{
			authorText.setVisibility(0);
			toolLayout.setVisibility(0);
		}
		stateLayout.setVisibility(8);
		btnInstall.setVisibility(8);
		btnShare.setVisibility(8);
		btnDownload.setVisibility(8);
		btnCancel.setVisibility(8);
		btnUpdate.setVisibility(8);
		showButtonPanel();
		if(appBean.getSource() == 1)
		{
			btnOpenApp.setVisibility(8);
			uninstallButton.setVisibility(0);
		} else
		{
			btnOpenApp.setVisibility(0);
			uninstallButton.setVisibility(8);
		}
		openButton.setVisibility(8);
		actionButtonA.setVisibility(8);
	}

	/**
	 * Status 600: shows the button panel with btnShare and btnCancel, and hides actionButtonB and
	 * actionButtonC.
	 */
	final void applyStateDownloading()
	{
		buttonsPanel.setVisibility(0);
		btnOpenApp.setVisibility(8);
		btnInstall.setVisibility(8);
		btnUpdate.setVisibility(8);
		btnDownload.setVisibility(8);
		btnShare.setVisibility(0);
		btnCancel.setVisibility(0);
		actionButtonB.setVisibility(8);
		actionButtonC.setVisibility(8);
		stateLayout.setVisibility(8);
		if(picGallery != null)
			toolLayout.setVisibility(0);
		showButtonPanel();
		uninstallButton.setVisibility(8);
		openButton.setVisibility(8);
		actionButtonA.setVisibility(8);
	}

	/**
	 * Status 500: btnCancel is always shown. The later source check decides between btnDownload
	 * and openButton, so the earlier setVisibility on btnDownload only matters when source is not
	 * 1.
	 */
	final void applyStateUpdateAvailable()
	{
		buttonsPanel.setVisibility(0);
		if(picGallery != null)
		{
			authorText.setVisibility(0);
			toolLayout.setVisibility(0);
		}
		stateLayout.setVisibility(8);
		btnUpdate.setVisibility(8);
		btnShare.setVisibility(8);
		btnOpenApp.setVisibility(8);
		btnInstall.setVisibility(8);
		btnDownload.setVisibility(0);
		btnCancel.setVisibility(0);
		actionButtonB.setVisibility(8);
		actionButtonC.setVisibility(8);
		showButtonPanel();
		if(appBean.getSource() == 1)
		{
			btnDownload.setVisibility(8);
			openButton.setVisibility(0);
		} else
		{
			btnDownload.setVisibility(0);
			openButton.setVisibility(8);
		}
		uninstallButton.setVisibility(8);
		actionButtonA.setVisibility(8);
	}

	/**
	 * Status 300: every primary button is hidden except actionButtonA, which gets the waiting
	 * label.
	 */
	final void applyStateWaiting()
	{
		buttonsPanel.setVisibility(8);
		btnOpenApp.setVisibility(8);
		btnInstall.setVisibility(8);
		btnUpdate.setVisibility(8);
		btnDownload.setVisibility(8);
		btnShare.setVisibility(8);
		btnCancel.setVisibility(8);
		stateLayout.setVisibility(8);
		if(picGallery != null)
			toolLayout.setVisibility(0);
		showButtonPanel();
		uninstallButton.setVisibility(8);
		openButton.setVisibility(8);
		actionButtonA.setVisibility(0);
		actionButtonA.setText(2131427506);
	}

	/**
	 * Status 400: same layout as the waiting state, but actionButtonA gets a different label.
	 */
	final void applyStateFailed()
	{
		buttonsPanel.setVisibility(8);
		btnOpenApp.setVisibility(8);
		btnInstall.setVisibility(8);
		btnUpdate.setVisibility(8);
		btnDownload.setVisibility(8);
		btnShare.setVisibility(8);
		btnCancel.setVisibility(8);
		stateLayout.setVisibility(8);
		if(picGallery != null)
			toolLayout.setVisibility(0);
		showButtonPanel();
		uninstallButton.setVisibility(8);
		openButton.setVisibility(8);
		actionButtonA.setVisibility(0);
		actionButtonA.setText(2131427507);
	}

	/**
	 * Status 800: shows the button panel, btnInstall, actionButtonC and the state row. In the
	 * gallery layout it hides the tool row.
	 */
	final void applyStatePaused()
	{
		buttonsPanel.setVisibility(0);
		btnOpenApp.setVisibility(8);
		btnInstall.setVisibility(0);
		btnUpdate.setVisibility(8);
		btnDownload.setVisibility(8);
		btnShare.setVisibility(8);
		btnCancel.setVisibility(8);
		actionButtonB.setVisibility(8);
		actionButtonC.setVisibility(0);
		stateLayout.setVisibility(0);
		if(picGallery != null)
			toolLayout.setVisibility(8);
		showButtonPanel();
		uninstallButton.setVisibility(8);
		openButton.setVisibility(8);
		actionButtonA.setVisibility(8);
	}

	/**
	 * Both bottom panels are made visible on every status change.
	 */
	private void showButtonPanel()
	{
		bottomPanelA.setVisibility(0);
		bottomPanelB.setVisibility(0);
	}

	/**
	 * Does nothing when the fragment is detached. A package with no entry in statusMap is treated
	 * as status 0 and falls to applyStateUpdate, as does any unlisted code such as 700. For
	 * example, 600 selects applyStateDownloading. The handler is notified after the buttons are
	 * set.
	 */
	private void updateStatus()
	{
		if(isAdded())
		{
			int status = 0;
			if(AppsStatusProvider.statusMap.get(appBean.getPackageName()) != null)
			{
				status = ((Integer)AppsStatusProvider.statusMap.get(appBean.getPackageName())).intValue();
			}
			switch(status)
			{
			case 100: 
				applyStateDownload();
				break;

			case 200: 
				applyStateInstalled();
				break;

			case 300: 
				applyStateWaiting();
				break;

			case 400: 
				applyStateFailed();
				break;

			case 500: 
				applyStateUpdateAvailable();
				break;

			case 600: 
				applyStateDownloading();
				break;

			case 800: 
				applyStatePaused();
				break;

			default: 
				applyStateUpdate();
				break;
			}
			notifyHandler();
		}
	}

	/**
	 * Pops this fragment off the back stack. When there was nothing to pop, or the pop threw
	 * (popBackStackImmediate throws after state has been saved), the host activity is finished
	 * instead.
	 */
	private void closeDetails()
	{
		try
		{
			boolean success = getFragmentManager().popBackStackImmediate();
			if(!success && getActivity() != null)
				getActivity().finish();
		}
		catch(Exception e)
		{
			if(getActivity() != null)
				getActivity().finish();
		}
	}

	/**
	 * Expanding sets the line count to the text's current getLineCount; collapsing returns to
	 * shortDescLines. Each toggle sends an analytics event. It does nothing while detached,
	 * because the views may be gone.
	 */
	public final void toggleDescription()
	{
		if(isAdded())
		{
			if(!descExpanded)
			{
				descriptionText.setLines(descriptionText.getLineCount());
				moreDescButton.setText(2131427397);
				moreDescButton.setBackgroundResource(2130837736);
				descExpanded = true;
			} else
			{
				descriptionText.setLines(shortDescLines);
				moreDescButton.setText(2131427396);
				moreDescButton.setBackgroundResource(2130837755);
				descExpanded = false;
			}
			tracker.sendEvent("app_details", "click_button", "click_more_description", Long.valueOf(1L));
		}
	}

	/**
	 * The icon size is read from an integer resource once and cached in iconSize. The host's
	 * shared image loader then loads the icon square at that size.
	 */
	public final void loadIcon(ImageView iconImg, String iconUrl)
	{
		if(iconSize == 0)
			iconSize = getResources().getInteger(2131361797);
		((AppDetailsFragmentActivity)getActivity()).getImageLoader().loadImage(iconUrl, iconImg, iconSize, iconSize);
	}

	/**
	 * The nickname is prefilled from the "BELDAVIA" preferences when present, and the like or
	 * dislike radio is preselected from the argument. This dialog is kept in a field, so it is
	 * dismissed when the view is destroyed.
	 */
	public final void showRatingDialog(boolean liked)
	{
		SharedPreferences preferences = getActivity().getSharedPreferences("BELDAVIA", 0);
		String nickName = preferences.getString("nick_name", "");
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
		View layout = getLayoutInflater(null).inflate(2130903154, null);
		EditText textView = (EditText)layout.findViewById(2131099963);
		EditText nickView = (EditText)layout.findViewById(2131099859);
		if(nickName != null && nickName.length() > 0)
			nickView.setText(nickName);
		// The like or dislike radio button is preselected from the argument.
		RadioGroup radioGroup = (RadioGroup)layout.findViewById(2131099960);
		radioGroup.check(liked ? 2131099961 : 2131099962);
		dialog = builder.create();
		dialog.setView(layout, 0, 0, 0, 0);
		// The submit listener receives the nickname field, radio group, text field and dialog, so
		// it reads the inputs at click time.
		layout.findViewById(2131099964).setOnClickListener(new ReviewDialogClickListener(this, nickView, radioGroup, textView, dialog));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		dialog.getWindow().setLayout(-1, -2);
		dialog.getWindow().setGravity(17);
	}

	/**
	 * Pauses the download of the bean's package through AppDownloadManager. Nothing happens before
	 * the bean loads or while detached.
	 */
	public final void launchApp()
	{
		if(appBean != null && isAdded())
			AppDownloadManager.pauseDownload(getActivity(), appBean.getPackageName());
	}

	/**
	 * Resumes the download of the bean's package under the same conditions as launchApp.
	 */
	public final void openAppInfo()
	{
		if(appBean != null && isAdded())
			AppDownloadManager.resumeDownload(getActivity(), appBean.getPackageName());
	}

	/**
	 * Passes the package name to the operator's showAppDetail and then leaves this screen through
	 * closeDetails.
	 */
	public final void cancelDownload()
	{
		if(appBean != null && appOperator != null)
		{
			ActivityHelper operator = appOperator;
			appBean.getId();
			appBean.getAppsName();
			String pkgName = appBean.getPackageName();
			appBean.getAppsVersion();
			appBean.getIntVersion();
			operator.showAppDetail(pkgName);
			closeDetails();
		}
	}

	/**
	 * The host must be an AppDetailsFragmentActivity. Without an arguments bundle nothing loads,
	 * and neither the picture size nor the menu listener is set. The picture size is computed
	 * after bindApp runs on the already-held-bean path.
	 */
	@Override
	public final void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		appOperator = ((AppDetailsFragmentActivity)getActivity()).getMenuManager();
		Bundle bundle = getArguments();
		if(bundle != null)
		{
			appId = bundle.getInt("APPID", -1);
			appPackage = bundle.getString("APPPKG");
			if(appId <= 0 && (appPackage == null || appPackage.length() == 0))
				showError(200);
			else
			if(appBean == null)
			{
				appLoadTask = new AppDetailsTask(this, (byte) 0);
				appLoadTask.startTask();
			} else
			{
				bindApp(100);
			}
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			double bar = 98F * metrics.density;
			picWidth = (int)((picGallery != null ? 1.0D : 1.2D) * bar);
			picHeight = (int)((double)(160F * metrics.density) * (picGallery != null ? 1.0D : 1.2D));
			appOperator.setMenuListener(new AppDetailsActionListener(this));
		}
	}

	/**
	 * Result code 100 reopens the rating dialog, preset from anonymousFlag, which starts true and
	 * is not assigned in this class.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == 100)
			showRatingDialog(anonymousFlag);
	}

	/**
	 * The header and topic layouts are inflated again at their old positions so that layout
	 * resources for the new configuration take effect, and their content is rebound. The
	 * description is measured again through a fresh layout listener and reset to collapsed.
	 */
	@Override
	public final void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		if(headerLayout != null && appBean != null)
		{
			int currentIndex = headerParent.indexOfChild(headerLayout);
			headerParent.removeView(headerLayout);
			headerLayout = (LinearLayout)getLayoutInflater(null).inflate(2130903073, null);
			headerParent.addView(headerLayout, currentIndex);
			if(picGallery != null)
				bindStats(headerLayout, appBean);
			else
				bindStats(rootView, appBean);
		}
		if(bottomContainer != null && topicList != null)
		{
			int currentIndex = bottomContainer.indexOfChild(topicsLayout);
			bottomContainer.removeView(topicsLayout);
			topicsLayout = (LinearLayout)getLayoutInflater(null).inflate(2130903156, null);
			bottomContainer.addView(topicsLayout, currentIndex);
			bindTopics(topicsLayout, topicList);
		}
		if(descriptionText != null && appBean != null)
		{
			descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new DescriptionLayoutListener(this));
			descExpanded = false;
		}
	}

	/**
	 * The tracker is created here, before any view exists, so the view and event calls later in
	 * the lifecycle can use it.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		tracker = GoogleAnalytics.getInstance(getActivity()).getDefaultTracker();
	}

	/**
	 * The layout is inflated with the fragment's own inflater, not the given one, and is not
	 * attached to the container.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = getLayoutInflater(savedInstanceState).inflate(2130903072, null);
		View root = rootView;
		headerLayout = (LinearLayout)root.findViewById(2131099753);
		headerParent = (LinearLayout)root.findViewById(2131099752);
		titleText = (ScrollTextView)root.findViewById(2131099740);
		authorText = (TextView)root.findViewById(2131099732);
		iconView = (ImageView)root.findViewById(2131099739);
		descriptionText = (TextView)root.findViewById(2131099773);
		buttonsPanel = root.findViewById(2131099761);
		btnOpenApp = (Button)root.findViewById(2131099787);
		btnUpdate = (Button)root.findViewById(2131099789);
		btnInstall = (Button)root.findViewById(2131099769);
		btnCancel = (Button)root.findViewById(2131099768);
		btnDownload = (Button)root.findViewById(2131099764);
		btnShare = (Button)root.findViewById(2131099763);
		uninstallButton = (Button)root.findViewById(2131099788);
		openButton = (Button)root.findViewById(2131099767);
		actionButtonA = (Button)root.findViewById(2131099790);
		actionButtonB = (Button)root.findViewById(2131099765);
		actionButtonC = (Button)root.findViewById(2131099766);
		// Listeners are bound once here. The applyState* methods only toggle visibility, so a
		// button's action never changes with the download status.
		btnOpenApp.setOnClickListener(new DownloadClickListener(this));
		btnUpdate.setOnClickListener(new InstallClickListener(this));
		btnInstall.setOnClickListener(new CancelDownloadClickListener(this));
		btnCancel.setOnClickListener(new UninstallClickListener(this));
		btnDownload.setOnClickListener(new UpdateClickListener(this));
		btnShare.setOnClickListener(new OpenAppClickListener(this));
		uninstallButton.setOnClickListener(new UpdateClickListener(this));
		openButton.setOnClickListener(new UpdateClickListener(this));
		actionButtonA.setOnClickListener(new RetryClickListener(this));
		actionButtonB.setOnClickListener(new PauseDownloadClickListener(this));
		actionButtonC.setOnClickListener(new ResumeDownloadClickListener(this));
		bottomPanelA = root.findViewById(2131099762);
		bottomPanelB = root.findViewById(2131099770);
		loadingBar = (ProgressBar)root.findViewById(2131099785);
		loadingText = (TextView)root.findViewById(2131099786);
		moreDescButton = (Button)root.findViewById(2131099775);
		descContainer = (RelativeLayout)root.findViewById(2131099774);
		errorLayout = (LinearLayout)root.findViewById(2131099751);
		// A layout with a Gallery uses item clicks on it. Otherwise the scroll container and the
		// scroll row are looked up, and picScroll stays null in the gallery layout.
		picGallery = (Gallery)root.findViewById(2131099735);
		if(picGallery != null)
		{
			picGallery.setOnItemClickListener(new ScreenshotItemClickListener(this));
		} else
		{
			picContainer = (LinearLayout)root.findViewById(2131099807);
			picScroll = (HorizontalScrollView)root.findViewById(2131099806);
		}
		morePicsText = (TextView)root.findViewById(2131099782);
		morePicsText.setOnClickListener(new DescriptionToggleClickListener(this));
		picProgress = (ProgressBar)root.findViewById(2131099736);
		descContainer.setOnClickListener(new ScreenshotClickListener2(this));
		moreDescButton.setOnClickListener(new ScreenshotClickListener2(this));
		extraContainer = (LinearLayout)root.findViewById(2131099803);
		footerLayout = (LinearLayout)root.findViewById(2131099965);
		footerLayout.setVisibility(0);
		publisherLayout = (LinearLayout)root.findViewById(2131099776);
		firstButton = (Button)root.findViewById(2131099743);
		firstButton.setOnClickListener(new LikeClickListener(this));
		secondButton = (Button)root.findViewById(2131099744);
		secondButton.setOnClickListener(new DislikeClickListener(this));
		ratingPromptLayout = (LinearLayout)root.findViewById(2131099742);
		ratingLayout = (LinearLayout)root.findViewById(2131099745);
		ratingText = (TextView)root.findViewById(2131099747);
		ratingIcon = (ImageView)root.findViewById(2131099746);
		// onCreateView runs before onActivityCreated reads the arguments, so on first creation
		// this uses the initial appId of -1. onResume loads the rating again with the real id.
		myComment = RatingStore.loadRating(getActivity(), appId);
		if(myComment.getComRes() != -1)
			updateRatingView(myComment.getComRes() == 1);
		stateLayout = (LinearLayout)root.findViewById(2131099784);
		videoButton = (ImageView)root.findViewById(2131099810);
		videoPlaceholder = root.findViewById(2131099809);
		toolLayout = (LinearLayout)root.findViewById(2131099783);
		topicsLayout = (LinearLayout)root.findViewById(2131099968);
		// Fixed height of 60 pixels, regardless of density.
		topicsLayout.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, 60));
		root.findViewById(2131099780).setOnClickListener(new ReviewEntryClickListener(this));
		honorLayout = root.findViewById(2131099791);
		honorEditorPickIcon = (ImageView)root.findViewById(2131099794);
		honorFeaturedIcon = (ImageView)root.findViewById(2131099795);
		honorTopIcon = (ImageView)root.findViewById(2131099796);
		honorDownloadIcon = (ImageView)root.findViewById(2131099797);
		root.findViewById(2131099798).setOnClickListener(new RatingClickListener(this));
		root.findViewById(2131099772).setOnClickListener(new ShareClickListener(this));
		adContainer = (LinearLayout)rootView.findViewById(2131099741);
		
		// AdWhirl is initialised before the ad layout is created and added to the ad container.
		// onDestroyView empties that container again.
		AdWhirlManagerBase.initAdWhirl(getActivity());	
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), "ADWHIRL_KEY_PLACEHOLDER", 502);
        adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
        adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
        adContainer.addView(adWhirlLayout);
        
		return rootView;
	}

	/**
	 * Dismisses the rating dialog if it is still showing, then requests garbage collection.
	 */
	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		if(dialog != null && dialog.isShowing())
			dialog.dismiss();
		System.gc();
	}

	/**
	 * Every background task is cancelled before the references are dropped. ratingTask is stopped
	 * with cancel(true) rather than cancelTask. View fields are nulled so that late callbacks find
	 * null instead of detached views; appBean and imageLoader are kept for the next view.
	 */
	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
		if(adContainer != null)
			adContainer.removeAllViews();
		if(statusObserver != null)
		{
			getActivity().getContentResolver().unregisterContentObserver(statusObserver);
			statusObserver = null;
		}
		if(appLoadTask != null)
		{
			appLoadTask.cancelTask();
			appLoadTask = null;
		}
		if(topicsLoadTask != null)
		{
			topicsLoadTask.cancelTask();
			topicsLoadTask = null;
		}
		if(relatedTask != null)
		{
			relatedTask.cancelTask();
			relatedTask = null;
		}
		if(picsTask != null)
		{
			picsTask.cancelTask();
			picsTask = null;
		}
		if(commentLoadTask != null)
		{
			commentLoadTask.cancelTask();
			commentLoadTask = null;
		}
		if(ratingTask != null)
		{
			ratingTask.cancel(true);
			ratingTask = null;
		}
		statusObserver = null;
		loadingBar = null;
		loadingText = null;
		titleText = null;
		headerLayout = null;
		headerParent = null;
		bottomContainer = null;
		topicsLayout = null;
		authorText = null;
		iconView = null;
		descriptionText = null;
		buttonsPanel = null;
		btnOpenApp = null;
		btnUpdate = null;
		btnInstall = null;
		btnCancel = null;
		btnDownload = null;
		btnShare = null;
		actionButtonA = null;
		uninstallButton = null;
		openButton = null;
		bottomPanelA = null;
		bottomPanelB = null;
		picGallery = null;
		picContainer = null;
		morePicsText = null;
		picProgress = null;
		moreDescButton = null;
		errorLayout = null;
		descContainer = null;
		extraContainer = null;
		ratingPromptLayout = null;
		ratingLayout = null;
		ratingText = null;
		ratingIcon = null;
		stateLayout = null;
		toolLayout = null;
		publisherLayout = null;
		firstButton = null;
		secondButton = null;
		footerLayout = null;
		videoPlaceholder = null;
		videoButton = null;
		honorLayout = null;
		honorEditorPickIcon = null;
		honorFeaturedIcon = null;
		honorTopIcon = null;
		honorDownloadIcon = null;
		if(dialog != null && dialog.isShowing())
			dialog.dismiss();
		dialog = null;
		topicList = null;
		picAdapter = null;
		myComment = null;
		adContainer = null;
		rootView = null;
		appOperator = null;
	}

	/**
	 * startDownload reports whether the download was scheduled. Only then is a toast with the app
	 * name shown and the screen closed; otherwise the screen stays open.
	 */
	public final void onDownloadApplication(View view)
	{
		if(appBean != null && appOperator != null)
		{
			boolean scheduled = appOperator.startDownload(appBean.getId(), appBean.getAppsName(), appBean.getPackageName(), 
					appBean.getAppsDownloadURL(), appBean.getAppsIconURL(), appBean.getAppsVersion(), appBean.getIntVersion(), 
					appBean.getSignature());
			if(scheduled)
			{
				Toast.makeText(getActivity(), (new StringBuilder(String.valueOf(getString(2131427395)))).append(appBean.getAppsName()).toString(), 1).show();
				closeDetails();
			}
		}
	}

	/**
	 * Asks the operator to install the bean's package and then closes this screen.
	 */
	public final void onInstallApplication(View view)
	{
		if(appBean != null && appOperator != null)
		{
			ActivityHelper operator = appOperator;
			appBean.getId();
			operator.installPackage(appBean.getPackageName());
			closeDetails();
		}
	}

	/**
	 * Launches the package through the operator. Unlike install and uninstall, it leaves this
	 * screen open.
	 */
	public final void onLunchApplication(View view)
	{
		if(appBean != null && appOperator != null)
		{
			ActivityHelper operator = appOperator;
			appBean.getAppsName();
			operator.launchApp(appBean.getPackageName());
		}
	}

	/**
	 * Only unregisters the observer. The reference is kept so that onResume registers the same
	 * instance again.
	 */
	@Override
	public final void onPause()
	{
		super.onPause();
		if(statusObserver != null)
			getActivity().getContentResolver().unregisterContentObserver(statusObserver);
	}

	/**
	 * Registers for changes under the status provider's URI, including descendant URIs, and
	 * refreshes the buttons when a bean is loaded. The rating is loaded again; if one exists and
	 * the rating views are present, the view is updated. When the rating also has text, the
	 * comment list is rebuilt with it on top.
	 */
	@Override
	public final void onResume()
	{
		super.onResume();
		if(tracker != null)
		{
			tracker.sendView("app_details");
		}
		if(statusObserver == null)
			statusObserver = new ContentChangeObserver(this);
		getActivity().getContentResolver().registerContentObserver(AppsStatusProvider.getContentUri(getActivity()), true, statusObserver);
		if(appBean != null)
			updateStatus();
		myComment = RatingStore.loadRating(getActivity(), appId);
		if(myComment.getComRes() != -1 && ratingPromptLayout != null && ratingText != null && ratingIcon != null && ratingLayout != null)
		{
			updateRatingView(myComment.getComRes() == 1);
			if(isValidComment(myComment))
			{
				updateCommentList();
				bindComments();
			}
		}
		// Any exception here, such as a host of another type failing the cast, is printed and
		// ignored so that resuming continues.
		try {
			((AppDetailsFragmentActivity)getActivity()).setCurrentTag(appId, appPackage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Unpauses the screenshot loader, if one was created.
		if(imageLoader != null)
			imageLoader.setPaused(false);
	}

	@Override
	public final void onStart()
	{
		super.onStart();
	}

	@Override
	public final void onStop()
	{
		super.onStop();
	}

	/**
	 * Asks the operator to uninstall the bean's package and then closes this screen.
	 */
	public final void onUninstallApplication(View view)
	{
		if(appBean != null && appOperator != null)
		{
			ActivityHelper operator = appOperator;
			appBean.getId();
			String packageName = appBean.getPackageName();
			appBean.getAppsName();
			appBean.getAppsDownloadURL();
			appBean.getAppsIconURL();
			appBean.getSignature();
			operator.uninstallPackage(packageName);
			closeDetails();
		}
	}

	/**
	 * Same flow as onDownloadApplication, but also passes the bean's source to startDownload.
	 */
	public final void onUpdateApplication(View view)
	{
		if(appBean != null && appOperator != null)
		{
			boolean scheduled = appOperator.startDownload(appBean.getId(), appBean.getAppsName(), appBean.getPackageName(), 
					appBean.getAppsDownloadURL(), appBean.getAppsIconURL(), appBean.getAppsVersion(), appBean.getIntVersion(), 
					appBean.getSignature(), appBean.getSource());
			if(scheduled)
			{
				Toast.makeText(getActivity(), (new StringBuilder(String.valueOf(getString(2131427395)))).append(appBean.getAppsName()).toString(), 1).show();
				closeDetails();
			}
		}
	}

}

/*
 * Shows the detail page for one app and runs its download, install, update, rating and comment
 * actions. onCreate reads the id from the host of an APPID-scheme URI or from an APPID extra and
 * starts AppDetailLoadTask. initViews binds the view fields, and refreshButtons turns the
 * package's entry in BeldaViaApplication.packageStatusMap into one of seven show methods, each of
 * which sets every button of the action row. A DownloadProgressObserver on
 * DownloadProvider.contentUri is registered in onResume and removed in onPause and onDestroy. The
 * user's rating, kept in RatingStore, is reloaded on each resume and placed first in the shown
 * comments.
 */
package me.beldavia.lite.android;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adwhirl.AdWhirlLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.client.protobuf.AppBeanProto;
import me.beldavia.client.protobuf.AppCommentListProto;
import me.beldavia.client.protobuf.AppListItemBeanProto;
import me.beldavia.client.protobuf.RelatedAppsBeanProto;
import me.beldavia.client.protobuf.TopicBeanProto;
import me.beldavia.customview.ScrollTextView;
import me.beldavia.lite.android.analytics.sdk.Analytics;
import me.beldavia.lite.android.base.BaseActivity;
import me.beldavia.lite.android.download.DownloadProvider;
import me.beldavia.rating.RatingStore;
import me.beldavia.utility.PageConstants;

/**
 * Detail page for a single app whose id comes from the launching intent. The button row follows
 * the status recorded for the package in BeldaViaApplication.packageStatusMap.
 */
public class ApplicationDetailActivity extends BaseActivity {

	// Message Constant
	DownloadProgressHandler handler = new DownloadProgressHandler(this);
	/**
	 * refreshButtons sends this to handler so the progress views are redrawn after the button row
	 * changes.
	 */
	private static final int MSG_NOTIFY_DATA_CHANGED = 0;

	/**
	 * Used as the request code for the privacy page; onActivityResult checks only the result code,
	 * against SHOW_RATING_DIALOG_CODE.
	 */
	private static final int SHOW_PRIVACY_PAGE_CODE = 0;
	private static final int SHOW_RATING_DIALOG_CODE = 100;

	/**
	 * Set in onCreate; -1 means no usable id, and the page then shows an alert instead of loading.
	 */
	int appId;
	/**
	 * Stays null until the detail load finishes, so the action handlers and onResume check it
	 * before use.
	 */
	AppBeanProto.AppBean appBean = null;

    LinearLayout containerLayout;
    private LinearLayout infoLayout;
    TextView publisherText, loadGalleryText;
    RelativeLayout hidePopup;
    LinearLayout loadingView;
	ImageView detailImage;
	TextView descriptionText;
	Button hidePopupButton;
    LinearLayout relatedLayout;
	private Button downloadButton;
	private Button installButton;
	private Button cancelButton;
	private Button uninstallButton;
	private Button updateButton;
	private Button openButton;
    private Button marketDownloadButton;
    private Button marketUpdateButton;
    private Button installingButton;

    private LinearLayout likeGroup;
	private Button likeButton;
	private Button dislikeButton;

	private LinearLayout rateResultGroup;
	private TextView rateResultText;
	private ImageView rateResultImage;

	private LinearLayout downingGroup;
    private View leftButtonView;
    private View rightButtonView;
	ProgressBar progressBar;
	TextView totalCurrentText;

    /**
     * Both are 6; setupDescriptionLines compares the measured line count with collapsedLines to
     * decide whether the More button is needed.
     */
    static int defaultLines = 6;
    static int collapsedLines = 6;
	/**
	 * Flipped by toggleDescription and reset to false in onConfigurationChanged, so the button
	 * label and the line count stay in step.
	 */
	private boolean descriptionExpanded = false;

	private ScreenshotAdapter galleryAdapter;
	Gallery gallery;

	AppDetailLoadTask appDetailLoadTask;
	RelatedAppListTask relatedLoadTask;
	DevAppListTask devAppListTask;
	TopicLoadTask commentsLoadTask;
	CommentLoadTask relatedAppsTask;
	CommentSubmitTask ratingSubmitTask;

    private DownloadProgressObserver downloadObserver;

	private AlertDialog dialog = null;

	LinearLayout relatedArticlesGroup;
	LinearLayout devAppsGroup;
    ScrollTextView appNamesView;

    View videoGroup;
    ImageView videoPlayView;
    FrameLayout relatedFrame;
    LinearLayout relatedArticlesList;

	boolean autoExpand = true;

	/**
	 * Given in dp-like units and multiplied by the screen density once in onCreate.
	 */
	public int iconWidth = 98;
    public int galleryHeight  = 160;

    // related articles
    List relatedArticles = null;


	// for rating
	boolean ratingEnabled = true;

	/**
	 * The user's own rating from RatingStore; comRes -1 is treated as not rated and 1 as a like.
	 */
	AppCommentListProto.AppCommentList.Comment myComment;
	AppCommentListProto.AppCommentList commentList = null;
	/**
	 * Raw list of Comment objects; buildCommentList uses at most its first three.
	 */
	List recentComments = new ArrayList(); 

	// others apps 
    RelatedAppsBeanProto.RelatedAppsBean relatedApps = null;

    ImageLoader imageLoader;

    /**
     * The click listener gets the reload layout so it can act on that same view.
     */
    static void showReloadLayout(ApplicationDetailActivity activity) {
        View reloadLayout = activity.findViewById(R.id.reload_layout);
        reloadLayout.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.btn_reload).setOnClickListener(
                new ReloadClickListener(activity, reloadLayout));
    }

    /**
     * Reads indexes 0 and 1 without a size check, so the list must hold at least two topics.
     */
    private void bindTopics( View convertView, List relatedTopics) {
        TopicBeanProto.TopicBean bean = (TopicBeanProto.TopicBean) relatedTopics.get(0); 
        View view = convertView.findViewById(R.id.first);
        ((TextView) view.findViewById(R.id.topic_name)).setText(bean.getTopicName());
        ((TextView) view.findViewById(R.id.topic_description)).setText(bean.getTopicDescription());
        loadImage((ImageView) view.findViewById(R.id.topic_image), bean.getTopicIconURL());
        view.setOnClickListener(new TopicClickListener(this, bean));

        bean = (TopicBeanProto.TopicBean) relatedTopics.get(1); 
        view = convertView.findViewById(R.id.second);
        ((TextView) view.findViewById(R.id.topic_name)).setText(bean.getTopicName());
        ((TextView) view.findViewById(R.id.topic_description)).setText(bean.getTopicDescription());
        loadImage((ImageView) view.findViewById(R.id.topic_image), bean.getTopicIconURL());
        view.setOnClickListener(new TopicItemClickListener(this, bean));

        // In landscape both cards get zero width and weight 1, so in a horizontal parent they
        // split the row equally; in portrait each takes the full width and stacks.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            convertView.findViewById(R.id.first).setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.FILL_PARENT, 1));
            convertView.findViewById(R.id.second).setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.FILL_PARENT, 1));
        } else {
            convertView.findViewById(R.id.first).setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            convertView.findViewById(R.id.second).setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Each label is a localized prefix, a space and the value, e.g. the version string plus " "
     * plus getAppsVersion().
     */
    private void bindAppInfo(View view, AppBeanProto.AppBean bean) {
        ((TextView) view.findViewById(R.id.app_rate_count)).setText(getString(
                R.string.rate_count)+ " " +String.valueOf(bean.getLikeNum()));
        ((TextView) view.findViewById(R.id.app_rate_rate)).setText(getString(
                R.string.rate_rate) + " " + bean.getAppsPrice());
        ((TextView) view.findViewById(R.id.app_version)).setText(getString(
                R.string.Version) + " " + bean.getAppsVersion());
        ((TextView) view.findViewById(R.id.app_file_size)).setText(getString(
                R.string.File_size) + " " + bean.getAppsFilesize());
        ((TextView) view.findViewById(R.id.app_downloads)).setText(getString(
                R.string.Downloads) + " " + bean.getAppsDownloadTimes());
        ((TextView) view.findViewById(R.id.app_update)).setText(getString(
                R.string.App_Detail_UpdateTime) + " " + appBean.getAppsUpdateTime());
    }

    // shows the whole description when it is short, otherwise collapses it behind the "More" button
    static void setupDescriptionLines(ApplicationDetailActivity activity, int lineCount) {
        // With 4 lines the button is hidden and the box keeps 6 lines; with 10 lines the text is
        // cut to 6 and More is shown.
        if (lineCount < collapsedLines) {
            activity.hidePopupButton.setVisibility(View.GONE);
            activity.hidePopup.setClickable(false);
            activity.descriptionText.setLines(defaultLines);
        } else {
            activity.descriptionText.setLines(collapsedLines);
            activity.hidePopupButton.setText(R.string.More);
            activity.hidePopupButton.setBackgroundResource(R.drawable.more_btn);
            activity.hidePopupButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result is shown before the task runs, so the UI reflects the choice whatever the
     * submission outcome; only like == 1 counts as a like. The task is kept so onDestroy can
     * cancel it.
     */
    static void submitRating(ApplicationDetailActivity activity, int like, String comment) {
        activity.showRatingResult(like == 1);
        activity.ratingSubmitTask = new CommentSubmitTask(activity, activity.appId, like, comment);
        activity.ratingSubmitTask.execute();
    }

    /**
     * Tracking reads activity.appBean before the null check, so appBean must already be loaded
     * when this runs.
     */
    static void openRelatedApp(ApplicationDetailActivity activity,
            AppListItemBeanProto.AppListItemBean bean) {
        Analytics.getInstance(activity).track(activity.appBean.getAppsName(),
                PageConstants.relatedAppClickCode);
        if (bean != null) {
            // Opens another instance of this same activity on top, keyed by the related app's id.
            Intent intent = new Intent(activity, ApplicationDetailActivity.class);
            intent.putExtra("APPID", bean.getId());
            activity.startActivity(intent);
        }
    }

    /**
     * Passes id, name, description, share URL and large icon URL so ApplistDetailActivity can draw
     * its header from the extras.
     */
    static void openTopic(ApplicationDetailActivity activity, TopicBeanProto.TopicBean bean) {
        Intent intent = new Intent(activity, ApplistDetailActivity.class);
        intent.putExtra("TOPIC_ID", bean.getTopicID());
        intent.putExtra("TOPIC_NAME", bean.getTopicName());
        intent.putExtra("TOPIC_DESCRIPTION", bean.getTopicDescription());
        intent.putExtra("TOPIC_SHARE_URL", bean.getTopicShareURL());
        intent.putExtra("TOPIC_PIC", bean.getTopicLargeIconURL());
        activity.startActivity(intent);
        Analytics.getInstance(activity).track(activity.appBean.getAppsName(),
                PageConstants.relatedTopicClickCode);
    }

    static boolean hasHttpUrl(List list) {
        for (String url : (List<String>) list) {
            if (url != null && url.trim().length() > 0 && (url.startsWith("http://") || url.startsWith("https://"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, which is
     * what startActivity with an implicit intent needs.
     */
    static boolean isIntentAvailable(ApplicationDetailActivity activity, Intent intent) {
        return activity.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * The open and update states hide these two views; the other states show them.
     */
    private void setDetailVisibility(int visibility) {
        leftButtonView.setVisibility(visibility);
        rightButtonView.setVisibility(visibility);
    }

	/**
	 * Replaces the like and dislike buttons with the result text and icon, so the user sees one
	 * rating at a time.
	 */
	private void showRatingResult(boolean liked) {
		likeGroup.setVisibility(View.GONE);
		rateResultText.setText(liked ? R.string.like: R.string.dislike);
		rateResultImage.setImageResource(liked ? R.drawable.like_32: R.drawable.dislike_32);

		rateResultGroup.setVisibility(View.VISIBLE);
	}

	/**
	 * A comment is shown only when it has a rating (comRes not -1) and a non-empty body.
	 */
	private static boolean isValidComment(AppCommentListProto.AppCommentList.Comment 
            comment) {
		return (comment != null && comment.getComRes() != -1 && comment.getComBody() != null
				&& comment.getComBody().length() > 0);
	}

	/**
	 * Each call replaces the dialog field, so onDestroy dismisses only the most recent dialog.
	 */
	private void showRatingDialog(boolean liked) {
		// Prepare for EditText
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View convertView = getLayoutInflater().inflate(
                R.layout.rating_dialog, null);
		EditText comment_body = (EditText) convertView.findViewById(R.id.app_comment);
		RadioGroup likeRadioGroup = (RadioGroup) convertView.findViewById(R.id.like_radio_group);
		likeRadioGroup.check(liked? R.id.like_radio: R.id.dislike_radio);
		// Kept in the field so onDestroy can dismiss it.
		dialog = builder.create();
		// Zero spacing lets the inflated layout fill the dialog edge to edge.
		dialog.setView(convertView, 0, 0, 0, 0);
		
		// The listener reads the checked radio and the typed text when the rating button is
		// pressed.
		convertView.findViewById(R.id.rating).setOnClickListener(new
                CommentSubmitListener2(this, likeRadioGroup, comment_body, dialog));
		dialog.show();
		// The window is resized after show() so the full-width layout applies to the dialog's
		// created window.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT);
		
		dialog.getWindow().setGravity(Gravity.CENTER);
	}

    /**
     * Built once from appBean's picture list and then reused, so appBean must be non-null on the
     * first call.
     */
    final ScreenshotAdapter getGalleryAdapter() {
        if (galleryAdapter == null) {
            galleryAdapter = new ScreenshotAdapter(this, this,
                    appBean.getAppsPicList());
        }
        return galleryAdapter;
    }


	/**
	 * Rebuilds commentList with the user's comment first, which showComments relies on to color
	 * entry 0.
	 */
	final void buildCommentList() {
		AppCommentListProto.AppCommentList.Builder clBuilder =
            AppCommentListProto.AppCommentList.newBuilder();
		clBuilder.addCommentList(myComment);
		// The recent comments are added only when a list already existed; e.g. with 5 recent
		// comments the result holds the user's comment plus 3, 4 entries in all.
		if (commentList != null && recentComments != null) {
			for (int i = 0; i< recentComments.size() && i < 3; ++i) {
				clBuilder.addCommentList((AppCommentListProto.AppCommentList.Comment) 
						recentComments.get(i));
			}
		}
		commentList = clBuilder.build();
	}

    /**
     * Shows the gallery and hides the load prompt that RetryClickListener is attached to.
     */
    static void showGallery(ApplicationDetailActivity activity) {
        activity.gallery.setVisibility(View.VISIBLE);
        activity.gallery.setAdapter(activity.getGalleryAdapter());
        // With 3 or more screenshots the second is selected so neighbours show on both sides; with
        // 1 or 2 the first is selected.
        if (activity.gallery.getCount() > 2) {
            activity.gallery.setSelection(1);
        } else {
            activity.gallery.setSelection(0);
        }
        activity.loadGalleryText.setVisibility(View.GONE);
    }

	/**
	 * removeAllViews runs first, so repeated calls from onResume do not stack duplicate rows.
	 */
	final void showComments() {
		if (commentList != null && commentList.getCommentListCount() > 0) {
			findViewById(R.id.app_comment_load_page).setVisibility(View.GONE);
			LinearLayout commentListGroup = (LinearLayout) findViewById(R.id.app_comment_list);
			commentListGroup.removeAllViews();
			// Shows at most three rows; any comRes other than 1 gets the dislike icon.
			for (int i = 0; i< 3 && i < commentList.getCommentListCount(); ++i) {
				AppCommentListProto.AppCommentList.Comment comment = commentList.getCommentList(i);
				View convertView= getLayoutInflater().inflate(
                        R.layout.comment_list_item, null);
				TextView comment_by = (TextView) convertView.findViewById(R.id.comment_by);
				comment_by.setText(comment.getComBy());
				// Only the first row whose author equals the localized "you" string is colored
				// green.
				if (i == 0 && getString(R.string.app_comment_that_you).equals(
                            comment.getComBy())) {
					comment_by.setTextColor(getResources().getColor(
                                R.color.text_color_green));
				}
				((TextView) convertView.findViewById(R.id.comment_body)).setText(
                        comment.getComBody());
				((ImageView) convertView.findViewById(R.id.comment_is_like)).setImageResource
                    (comment.getComRes() == 1 ? R.drawable.like_32: R.drawable.dislike_32);
				commentListGroup.addView(convertView);
			}
			// With 4 entries the "all" link opens the full list; with 3 or fewer it is hidden.
			if (commentList.getCommentListCount() > 3) {
				findViewById(R.id.app_comment_list_all).setOnClickListener(new
                        RefreshClickListener(this));
			} else {
				findViewById(R.id.app_comment_list_all).setVisibility(View.GONE);
			}
			findViewById(R.id.app_comment_layout).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.app_comment_layout).setVisibility(View.GONE);
		}
		
	}


	/**
	 * The cancel button and the progress group replace the publisher line while a download runs.
	 */
	final void showDownloadingState() {
        publisherText.setVisibility(View.GONE);
        downingGroup.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.GONE);
        installButton.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        uninstallButton.setVisibility(View.GONE);

		cancelButton.setVisibility(View.VISIBLE);
        setDetailVisibility(View.VISIBLE);

        marketDownloadButton.setVisibility(View.GONE);
        marketUpdateButton.setVisibility(View.GONE);
        installingButton.setVisibility(View.GONE);
	}

	/**
	 * Only the install button is shown, with the publisher line and detail views.
	 */
	final void showDownloadState() {
        publisherText.setVisibility(View.VISIBLE);
        downingGroup.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        uninstallButton.setVisibility(View.GONE);

        installButton.setVisibility(View.VISIBLE);

        setDetailVisibility(View.VISIBLE);

        marketDownloadButton.setVisibility(View.GONE);
        marketUpdateButton.setVisibility(View.GONE);
        installingButton.setVisibility(View.GONE);
	}

	/**
	 * The fallback state; source 1 swaps in the market download button for the plain one.
	 */
	final void showDownloadButton() {
        publisherText.setVisibility(View.VISIBLE);
        downingGroup.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        uninstallButton.setVisibility(View.GONE);
        installButton.setVisibility(View.GONE);

        setDetailVisibility(View.VISIBLE);

        // The source of appBean picks which of the two download buttons appears.
        if(appBean.getSource() == 1){//from market
            downloadButton.setVisibility(View.GONE);
            marketDownloadButton.setVisibility(View.VISIBLE);
        }else{
            downloadButton.setVisibility(View.VISIBLE);
            marketDownloadButton.setVisibility(View.GONE);
        }
        marketUpdateButton.setVisibility(View.GONE);
        installingButton.setVisibility(View.GONE);
	}

    /**
     * Hides download progress and shows publisherText again.
     */
    final void showOpenState() {
        // Like the update state, this one hides the detail views and shows uninstall beside its
        // main action.
        publisherText.setVisibility(View.VISIBLE);
        downingGroup.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        installButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);

        openButton.setVisibility(View.VISIBLE);
        uninstallButton.setVisibility(View.VISIBLE);
        setDetailVisibility(View.GONE);

        marketDownloadButton.setVisibility(View.GONE);
        marketUpdateButton.setVisibility(View.GONE);
        installingButton.setVisibility(View.GONE);
    }

    /**
     * updateButton is first made visible and then set again by the source check, so with source 1
     * only marketUpdateButton remains.
     */
    final void showUpdateState() {
        publisherText.setVisibility(View.VISIBLE);
        downingGroup.setVisibility(View.GONE);
        installButton.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);

        updateButton.setVisibility(View.VISIBLE);
        uninstallButton.setVisibility(View.VISIBLE);
        setDetailVisibility(View.GONE);

        if(appBean.getSource() == 1){//from market
            updateButton.setVisibility(View.GONE);
            marketUpdateButton.setVisibility(View.VISIBLE);
        }else{
            updateButton.setVisibility(View.VISIBLE);
            marketUpdateButton.setVisibility(View.GONE);
        }
        marketDownloadButton.setVisibility(View.GONE);
        installingButton.setVisibility(View.GONE);
    }

    /**
     * Installing and uninstalling share installingButton and differ only in its label.
     */
    final void showInstallingState() {
        publisherText.setVisibility(View.VISIBLE);
        downingGroup.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        installButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);
        uninstallButton.setVisibility(View.GONE);
        setDetailVisibility(View.VISIBLE);

        marketDownloadButton.setVisibility(View.GONE);
        marketUpdateButton.setVisibility(View.GONE);
        installingButton.setVisibility(View.VISIBLE);
        installingButton.setText(R.string.installing);
    }

    /**
     * Same layout as showInstallingState, labelled for uninstalling.
     */
    final void showUninstallingState() {
        publisherText.setVisibility(View.VISIBLE);
        downingGroup.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        installButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);
        uninstallButton.setVisibility(View.GONE);
        setDetailVisibility(View.VISIBLE);
        marketDownloadButton.setVisibility(View.GONE);
        marketUpdateButton.setVisibility(View.GONE);
        installingButton.setVisibility(View.VISIBLE);
        installingButton.setText(R.string.uninstalling);
    }

	/**
	 * Codes 100, 200, 300, 400, 500 and 600 select the downloading, downloaded, installing,
	 * uninstalling, update and open states; a missing entry stays -1 and, like any other code,
	 * shows the download button.
	 */
	final void refreshButtons() {
		int status = -1;
		// The map is keyed by package name and its values are cast to Integer.
		if(BeldaViaApplication.packageStatusMap.get(appBean.getPackageName()) != null){
			status = (Integer) BeldaViaApplication.packageStatusMap.get(appBean.getPackageName());
		}

		// downloadButton is null until initViews runs, and the state methods use it without
		// checks.
		if (downloadButton != null) {
			switch (status) {
				case 100:
					showDownloadingState();
					break;
				case 200:
					showDownloadState();
					break;
                case 300:
                    showInstallingState();
                    break;
                case 400:
                    showUninstallingState();
                    break;
                case 500:
                    showUpdateState();
                    break;
                case 600:
                    showOpenState();
                    break;
				default:
					showDownloadButton();
					break;
			}
			// After the row is set, the handler is asked to redraw the progress for the current
			// state.
			if (handler != null && appBean != null) {
				// refresh the download progress
				handler.sendEmptyMessage(MSG_NOTIFY_DATA_CHANGED);
			}
		}
	}

    /**
     * Icon, name and author are added only when the detail has loaded; the id is always passed.
     */
    static void openCommentList(ApplicationDetailActivity activity) {
        Intent intent = new Intent(activity, AppCommentListActivity.class);
        intent.putExtra("APPID", activity.appId);
        if (activity.appBean != null) {
            intent.putExtra("ICONURL", activity.appBean.getAppsIconURL());
            intent.putExtra("APPNAME", activity.appBean.getAppsName());
            intent.putExtra("APPAUTHOR", activity.appBean.getAppsAuthor());
        }
        activity.startActivity(intent);
    }

    /**
     * Binds every view field used elsewhere, so refreshButtons and the rating checks in onResume
     * depend on it having run; it also needs appId set, because it loads the stored rating by that
     * id.
     */
    public final void initViews() {
        infoLayout = (LinearLayout) findViewById(R.id.app_detail_info_ll);
        containerLayout= (LinearLayout) findViewById(R.id.app_detail_container);

        appNamesView = (ScrollTextView) findViewById(R.id.app_names);

        publisherText = (TextView) findViewById(R.id.app_publisher);
        detailImage = (ImageView) findViewById(R.id.detail_image);
        descriptionText = (TextView) findViewById(R.id.app_description);
        downloadButton = (Button) findViewById(R.id.download);
        installButton = (Button) findViewById(R.id.install);
        cancelButton = (Button) findViewById(R.id.cancel);
        uninstallButton = (Button) findViewById(R.id.uninstall);
        updateButton = (Button) findViewById(R.id.update);
        openButton = (Button) findViewById(R.id.open);
        marketDownloadButton = (Button) findViewById(R.id.download_from_market);
        marketUpdateButton = (Button) findViewById(R.id.update_from_market);
        installingButton = (Button) findViewById(R.id.installing);
        leftButtonView = (View) findViewById(R.id.btn_left);
        rightButtonView = (View ) findViewById(R.id.btn_right);

        progressBar = (ProgressBar) findViewById(R.id.app_progress);
        totalCurrentText = (TextView) findViewById(R.id.app_total_current);
        hidePopupButton = (Button) findViewById(R.id.hide_popup_button);
        hidePopup = (RelativeLayout) findViewById(R.id.hide_popup);
        loadingView = (LinearLayout) findViewById(R.id.loading_view);
        gallery = (Gallery) findViewById(R.id.gallery);
        gallery.setOnItemClickListener(new ScreenshotItemClickListener(this));
        loadGalleryText = (TextView) findViewById(R.id.load_gallery);
        loadGalleryText.setOnClickListener(new RetryClickListener(this));
        hidePopup.setOnClickListener(new DetailClickListener2(this));
        hidePopupButton.setOnClickListener(new DetailButtonClickListener(this));
        relatedLayout = (LinearLayout) findViewById(R.id.related_layout);
        relatedArticlesGroup = (LinearLayout) findViewById(R.id.related_articles_group);
        relatedArticlesGroup.setVisibility(View.VISIBLE);
        devAppsGroup = (LinearLayout) findViewById(R.id.dev_apps_group);

        likeButton = (Button) findViewById(R.id.like_btn);
        likeButton.setOnClickListener(new LikeClickListener(this));
        dislikeButton = (Button) findViewById(R.id.dislike_btn);
        dislikeButton.setOnClickListener(new DislikeClickListener(this));
        likeGroup = (LinearLayout) findViewById(R.id.like_group);
        rateResultGroup = (LinearLayout) findViewById(R.id.rate_result_group);
        rateResultText = (TextView) findViewById(R.id.rate_result_desc);
        rateResultImage = (ImageView) findViewById(R.id.rate_result_img);

        // check if we have added my comment
        myComment = RatingStore.loadRating(this, appId);
        // If the user already rated, the result replaces the like and dislike buttons at once.
        if (myComment.getComRes() != -1) {
            showRatingResult(myComment.getComRes() == 1);
        }

        downingGroup = (LinearLayout) findViewById(R.id.downing_group);
        videoPlayView = (ImageView) findViewById(R.id.video_play);
        videoGroup = findViewById(R.id.video_group);

        relatedArticlesList = (LinearLayout) findViewById(R.id.related_articels_list_view);
        // The related articles list is given a fixed height of 60 pixels inside its frame.
        relatedArticlesList.setLayoutParams(new
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, 60));
        findViewById(R.id.app_feedback_layout).setOnClickListener(new
                FavoriteClickListener(this));
        findViewById(R.id.cant_find_app_layout).setOnClickListener(new
                CollectClickListener(this));
    }

	/**
	 * Every image is requested at 48 by 48 through the one ImageLoader created in onCreate.
	 */
	public final void loadImage(ImageView view, String url) {
	  imageLoader.displayImage(url, view, 48, 48);
	}

	/**
	 * Uses PrivacyActivity when the account preference is missing or holds the text "null", since
	 * the default value is also "null".
	 */
	public final void rateApp(boolean liked) {
		// go to the privacy page
		if ("null".equals(getSharedPreferences("BELDAVIA", 0).getString("account", "null"))) {
			// The flag tells the privacy page that it was opened from rating.
			Intent intent = new Intent(this, PrivacyActivity.class);
			intent.putExtra("from_rating_page", true);
			startActivityForResult(intent, SHOW_PRIVACY_PAGE_CODE);
		} else {
			// show rating dialog directly
			showRatingDialog(liked);
		}
	}

	/**
	 * Each toggle is tracked with its own page code before the view changes.
	 */
	public final void toggleDescription() {
		if (!descriptionExpanded) {
			// open
			Analytics.getInstance(this).track(appBean.getAppsName(),
                    PageConstants.code4039);
			// Expanding sets the box to its current measured line count, e.g. 10 lines shows all
			// 10; collapsing returns to collapsedLines.
			int lineCount = descriptionText.getLineCount();
			descriptionText.setLines(lineCount);
			hidePopupButton.setText(R.string.Less);
			hidePopupButton.setBackgroundResource(R.drawable.less_btn);
			descriptionExpanded = true;
		} else {
			// condense
			Analytics.getInstance(this).track(appBean.getAppsName(),
                    PageConstants.code4040);
			descriptionText.setLines(collapsedLines);
			hidePopupButton.setText(R.string.More);
			hidePopupButton.setBackgroundResource(R.drawable.more_btn);
			descriptionExpanded = false;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);

	  // Any returning activity with result code 100 reopens the dialog, with like preselected from
	  // ratingEnabled, true by default.
	  if (resultCode == SHOW_RATING_DIALOG_CODE) {
	    showRatingDialog(this.ratingEnabled);
	  }
	}



    /**
     * Reports code4034 through menuHelper and then closes the page.
     */
    public void onCancelDownloadApplication(View v) {
        if (appBean != null) {
            String appsName = appBean.getAppsName();
            String packageName = appBean.getPackageName();
            appBean.getAppsVersion();
            appBean.getIntVersion();
            this.menuHelper.handleDownloadComplete(appsName,
                    packageName, PageConstants.code4034);
            finish();
        }
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The info block is inflated again at its old index so layout resources for the new
		// configuration are used, and then refilled from appBean.
		if (infoLayout != null && appBean != null) {
			int index = containerLayout.indexOfChild(infoLayout);
			containerLayout.removeView(infoLayout);
			infoLayout = (LinearLayout) getLayoutInflater().inflate(
                    R.layout.app_detail_app_info, null);
			containerLayout.addView(infoLayout, index);
			bindAppInfo(infoLayout, appBean);
		}

        // The related article cards are rebuilt the same way and rebound with the stored topics.
        if (relatedFrame != null && relatedArticles != null) {
            int index = relatedFrame.indexOfChild(relatedArticlesList);
            relatedFrame.removeView(relatedArticlesList);
            relatedArticlesList = (LinearLayout) getLayoutInflater().inflate(
                    R.layout.related_articles_container, null);
            relatedFrame.addView(relatedArticlesList, index);
            bindTopics(relatedArticlesList, relatedArticles);
        }

		// The description is collapsed again and DescriptionLayoutListener is attached for the
		// next layout pass of the text.
		if (descriptionText != null && appBean != null) {
			OnGlobalLayoutListener listener = new DescriptionLayoutListener(this);
			descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(listener);
			descriptionExpanded = false;
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.app_detail_activity);

		Intent intent = getIntent();
		if (intent != null) {
			Uri uri=intent.getData();

			if ((uri != null) && (uri.getScheme() != null) && 
                    (uri.getScheme().equals("APPID"))) {
				try {
					appId = Integer.valueOf(uri.getHost());
				} catch (Exception e) {
					// A missing or non-numeric host makes Integer.valueOf throw, which is mapped
					// to the same -1 as a missing extra.
					appId = -1; 
				}
			} else {
				appId = intent.getIntExtra("APPID", -1);
			}

			// On -1 only the alert is shown; the setup below still runs, but no detail load
			// starts.
			if (this.appId == -1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(
                        R.string.Appid_is_inexistant_title)
                .setMessage(getString(R.string.Appid_is_inexistant))
                .setPositiveButton(R.string.ok, new 
                        FinishDialogClickListener(this)).create().show();
            } else {
                this.appDetailLoadTask = new AppDetailLoadTask(this, appId);
                this.appDetailLoadTask.execute();
            }

			// scale sizes by screen density
			DisplayMetrics dm = getResources().getDisplayMetrics();
			// The compound assignment truncates to int, e.g. density 1.5 gives 147 and 240,
			// density 0.75 gives 73 for the icon.
			iconWidth *= dm.density;
	        galleryHeight *= dm.density;
            findViewById(R.id.search_button).
                setOnClickListener(new SearchClickListener(this));

            menuHelper.setupTitleBar(null, false, true, true, true);
            menuHelper.setCallback(new AppActionCallback(this));

			// Created only when an intent exists; onDestroy catches the failure when it stays
			// null.
			imageLoader = new ImageLoader(this);

            LinearLayout adLayout = (LinearLayout) findViewById(R.id.adView);
            AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this,
                    "YOUR_ADWHIRL_KEY");
            adLayout.addView(adWhirlLayout);
		} 
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The observer may already be unregistered by onPause; the field is cleared here so
		// nothing reuses it.
		if (downloadObserver != null) {
			getContentResolver().unregisterContentObserver(downloadObserver);
			downloadObserver = null;
		}

		// kill detail loader task
		if (appDetailLoadTask != null && appDetailLoadTask.getStatus() ==
				AsyncTask.Status.RUNNING) {
			// Only tasks still RUNNING are cancelled with interruption; finished or pending tasks
			// are left as they are.
			appDetailLoadTask.cancel(true);
			appDetailLoadTask = null;
		}

		if (relatedLoadTask != null && relatedLoadTask.getStatus() ==
				AsyncTask.Status.RUNNING) {
			relatedLoadTask.cancel(true);
			relatedLoadTask = null;
		}

		if (commentsLoadTask != null && commentsLoadTask.getStatus() ==
                AsyncTask.Status.RUNNING) {
			commentsLoadTask.cancel(true);
			commentsLoadTask = null;
		}

		if (relatedAppsTask != null && relatedAppsTask.getStatus() ==
                AsyncTask.Status.RUNNING) {
			relatedAppsTask.cancel(true);
			relatedAppsTask = null;
		}

		if (ratingSubmitTask != null && ratingSubmitTask.getStatus() ==
                AsyncTask.Status.RUNNING) {
			ratingSubmitTask.cancel(true);
			ratingSubmitTask = null;
		}

		// Dismissing a showing dialog here keeps it from being left attached to the destroyed
		// window.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

		// clear image loader cache
        try {
			// The try block also catches the case where imageLoader was never created.
			imageLoader.getCache().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();
	}

    public void onDownloadApplication(View v) {
        if (appBean != null) {
			// The page stays open if startDownloadTask returns false; on success a toast names the
			// app and the page closes.
			if (menuHelper.startDownloadTask(appBean.getId(),
                        appBean.getAppsName(), appBean.getPackageName(),
						appBean.getAppsDownloadURL(), appBean.getAppsIconURL(),
						appBean.getAppsVersion(), appBean.getIntVersion(),appBean.getSignature(),
                        PageConstants.code4033)) {
				Toast.makeText(this, getString(R.string.Start_download)
						+ appBean.getAppsName(), Toast.LENGTH_LONG).show();
                finish();
			}
        }
    }

	/**
	 * Installation is handed to menuHelper with code4035, and the page closes without waiting for
	 * a result.
	 */
	public void onInstallApplication(View v) {
		if (appBean != null) {
			// start install application
			menuHelper.installPackage(appBean.getPackageName(),
                    PageConstants.code4035);
			finish();
		}
	}

    /**
     * Unlike the other actions, launching leaves this page open.
     */
    public void onLunchApplication(View v) {
        if (appBean != null) {
            menuHelper.launchLocalApp(appBean.getAppsName(),
                    appBean.getPackageName(), PageConstants.code4037);
        }
    }


	@Override
	protected void onPause() {
		// The field is kept, so onResume registers the same observer again.
		if (this.downloadObserver != null) {
			getContentResolver().unregisterContentObserver(this.downloadObserver);
		}
        Analytics.getInstance(this).setChannel(PageConstants.appDetailPageName);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
        
        Analytics.getInstance(this).setChannel(PageConstants.appDetailPageName);
		
		// The observer is created only once and reused across pause and resume.
		if (this.downloadObserver == null) {
			this.downloadObserver = new DownloadProgressObserver(this);
		}
		// notifyForDescendants is true, so changes to any URI below DownloadProvider.contentUri
		// also reach the observer.
		getContentResolver().registerContentObserver(DownloadProvider.contentUri,
				true, downloadObserver);

		// check download State
		if (this.appBean != null) {
			// The button row is refreshed on each return, because the package state may have
			// changed while the page was in the background.
			refreshButtons();
		}

		// check to recalc the rating result
		myComment = RatingStore.loadRating(this, this.appId);
		// The view checks guard against a resume before initViews has bound the rating views.
		if (myComment.getComRes() != -1 && likeGroup != null && rateResultText != null 
				&& rateResultImage != null && rateResultGroup != null) {
			showRatingResult(myComment.getComRes() == 1);
			// A bare like or dislike updates only the result group; a non-empty comment is also
			// merged into the shown list.
			if (isValidComment(myComment)) {
				buildCommentList();
				showComments();
			}
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		Map<String, String> eventMap = new HashMap<String, String>();
		eventMap.put("id", String.valueOf(appId));
	}
	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Passes id, name, package, download URL and icon URL to menuHelper and closes the page.
	 */
	public void onUninstallApplication(View v) {
		if (appBean != null) {
			// start uninstall application
			int id = appBean.getId();
			String appsName = appBean.getAppsName();
			String packageName = appBean.getPackageName();
			String appsDownloadURL = appBean.getAppsDownloadURL();
			String appsIconURL = appBean.getAppsIconURL();
			appBean.getSignature();
			this.menuHelper.uninstallApp(id, appsName, packageName, appsDownloadURL,
                    appsIconURL);
			finish();
		}
	}

	public void onUpdateApplication(View v) {
		if (appBean != null) {
			// Unlike onDownloadApplication, this also passes the app's source; the page closes
			// only when the call returns true.
			if (menuHelper.validateAndDownload(appBean.getId(),
                        appBean.getAppsName(), appBean.getPackageName(),
						appBean.getAppsDownloadURL(), appBean.getAppsIconURL(),
						appBean.getAppsVersion(), appBean.getIntVersion(),appBean.getSignature(),
                        appBean.getSource(),
                        PageConstants.code4036)) {
				Toast.makeText(this, getString(R.string.Start_download) + appBean.getAppsName(),
						Toast.LENGTH_LONG).show();
                finish();
			}
		}
	}
}

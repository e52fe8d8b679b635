/*
 * Lists user comments for one app and lets the user post or change their own rating. onCreate
 * reads APPID, ICONURL, APPNAME and APPAUTHOR from the intent and loads the saved rating through
 * RatingStore. It then builds a list whose header holds the loading and status views and the two
 * rating buttons, backed by a CommentListAdapter fed by a CommentListLoadTask. showCommentDialog
 * collects a title, text and a recommend choice and hands them to CommentSubmitClickListener.
 * postComment updates the header status and runs a PostCommentTask. onDestroy removes the ad view,
 * stops the adapter's load and any running post task, and releases the image loader.
 */
package me.beldavia.lite.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListActivity;
import me.beldavia.protobuf.AppCommentListProto;
import me.beldavia.utility.RatingStore;
import me.beldavia.utility.SystemUtils;

public class AppCommentListActivity extends BaseListActivity 
	implements AdapterView.OnItemClickListener
{
	int appId = -1;
	private ImageLoader imageLoader;
	private LinearLayout statusView;
	private TextView statusText;
	private ImageView statusIcon;
	private LinearLayout loadingView;
	private Button writeButton;
	private Button editButton;
	private ImageView appIconView;
	private TextView titleView;
	private TextView authorView;
	
	CommentListAdapter adapter;
	LinearLayout adContainer;
	
	AppCommentListProto.AppCommentList.Comment myComment;
	private String iconUrl;
	private View headerView;
	String title;
	PostCommentTask commentTask;
	private String nickName;

	/**
	 * The user's comment is added only when isValidComment passes; the list is then redrawn.
	 */
	static void refreshMyComment(AppCommentListActivity activity)
	{
		if (activity.adapter != null && isValidComment(activity.myComment))
		{
			activity.adapter.addMyComment(activity.myComment);
			activity.adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The header status changes before the task runs, so it shows the user's choice rather than
	 * the outcome of the post. The recommend flag is sent as 1 or 0. The task is kept in a field
	 * so onDestroy can cancel it.
	 */
	static void postComment(AppCommentListActivity activity, boolean recommend, 
			String title, String content)
	{
		activity.showStatus(recommend);
		activity.commentTask = new PostCommentTask(activity, activity.appId, 
				recommend ? 1 : 0, title, content);
		activity.commentTask.execute(new Void[0]);
	}
	
	@Override
	protected final void onLoadData() 
	{
		adapter.reloadItems();
	}

	/**
	 * true selects the submitted text and the done icon; false selects the update text and the
	 * updated icon. The loading row is hidden in both cases. Callers pass the recommend choice, or
	 * ComRes == 1 for a saved rating.
	 */
	private void showStatus(boolean success)
	{
		loadingView.setVisibility(View.GONE);
		
		statusText.setText(getString(success ? 
				R.string.comment_submitted : 
				R.string.comment_update));

		statusIcon.setImageResource(success ? 
				R.drawable.done : 
				R.drawable.updated);
		
		statusView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Example: ComRes 0 with body "ok" passes; ComRes -1, a null or empty body, or a null comment
	 * fails.
	 */
	private static boolean isValidComment(AppCommentListProto.AppCommentList.Comment comment)
	{
		boolean result = false;
		if ( comment != null && 
				comment.getComRes() != -1 && 
				comment.getComBody() != null && 
				comment.getComBody().length() > 0) 
		{
			result = true;
		}
		return result;
	}
	
	/**
	 * The nick_name read here defaults to an empty string, so the title field stays blank when
	 * none is saved. The nickName field set in onCreate uses a different default and is not read
	 * here.
	 */
	public final void showCommentDialog(boolean isRecommend)
	{
		String nickName = getSharedPreferences("BELDAVIA", 
							Context.MODE_PRIVATE)
							.getString("nick_name", "");

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = getLayoutInflater().inflate(R.layout.layout_rating_comment, 
						null);
		final EditText contentInput = 
			(EditText) view.findViewById(R.id.rate_comment);
		final EditText titleInput = 
			(EditText) view.findViewById(R.id.rate_title);
		if (nickName != null && nickName.length() > 0) 
		{
			titleInput.setText(nickName);
		}
		
		final RadioGroup scopeGroup = 
			(RadioGroup) view.findViewById(R.id.rate_scope_group);
		// The radio group starts on the good or bad choice to match the button that opened the
		// dialog.
		scopeGroup.check(isRecommend ? 
				R.id.rate_scope_good : 
				R.id.rate_scope_bad);
		
		final AlertDialog dialog = builder.create();
		dialog.setView(view, 0, 0, 0, 0);
		View submitButton = view.findViewById(R.id.btn_send);
		submitButton.setOnClickListener(new CommentSubmitClickListener(this, 
				contentInput, scopeGroup, titleInput, dialog));
		
		// Touches outside the dialog do not dismiss it, so typed text is not lost by a stray tap.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// The window is sized after show(), so the dialog spans the full width and is centred.
		dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, 
									 LayoutParams.WRAP_CONTENT);
		dialog.getWindow().setGravity(Gravity.CENTER);
	}
	
	@Override
	protected final void onDataReady()
	{
		if (adapter != null) 
		{
			adapter.cancelLoad();
		}
	}
	
	private boolean recommended = true;
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Result 100 reopens the dialog with recommended, which starts true.
		if (resultCode == 100) 
		{
			showCommentDialog(recommended);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_list);
		
		getWindow().setBackgroundDrawable(null);
		Intent intent = getIntent();
		
		if(intent != null)
		{
			this.appId = intent.getIntExtra("APPID", -1);
			this.iconUrl = intent.getStringExtra("ICONURL");
			
			// Without a valid APPID, onCreate stops here with only the layout set; the activity
			// stays open.
			if (this.appId == -1) 
			{
				return;
			}
		}
		else
		{
			finish();
		}
		
		this.title = getString(R.string.title_app_comment);
		this.nickName = getSharedPreferences("BELDAVIA", 
				Context.MODE_PRIVATE)
				.getString("nick_name", "no_nick_name");
		
		appIconView = (ImageView) findViewById(R.id.app_icon);
		
		headerView = getLayoutInflater().inflate(R.layout.layout_comment_header, null);
		
		loadingView = 
			(LinearLayout) headerView.findViewById(R.id.comment_loading);
		statusView  = 
			(LinearLayout) headerView.findViewById(R.id.comment_status);
		
		statusText = 
			(TextView) headerView.findViewById(R.id.comment_status_text);
		
		statusIcon = 
			(ImageView) headerView.findViewById(R.id.comment_status_icon);

		writeButton = 
			(Button) headerView.findViewById(R.id.btn_rate);
		writeButton.setOnClickListener(new CommentShowFirstClickListener(this));

		editButton  = 
			(Button) headerView.findViewById(R.id.btn_edit_rate);
		editButton.setOnClickListener(new CommentShowLastClickListener(this));
		
		this.imageLoader = SystemUtils.createImageLoader(this, 
				R.drawable.defaulticon);
		
		imageLoader.loadImage(iconUrl, appIconView, 48, 48);

		titleView = (TextView)findViewById(R.id.name);
		authorView = (TextView)findViewById(R.id.author);

		titleView.setText(intent.getStringExtra("APPNAME"));
		authorView.setText(intent.getStringExtra("APPAUTHOR"));
		
		myComment = RatingStore.loadRating(this, this.appId);
		
		// A saved ComRes of -1 means no rating yet. Any other value shows the status, treating 1
		// as recommended.
		if (myComment.getComRes() != -1) 
		{
			showStatus(myComment.getComRes() == 1);
		}
		
		if (adapter == null) 
		{
			// The adapter and its load task both receive this activity as context.
			adapter = new CommentListAdapter(this, this, 
					new CommentListLoadTask(this, this));
		} 
		this.adapter = adapter;

		getListView().addHeaderView(headerView);
		getListView().addFooterView(footerView);
		setListAdapter(adapter);
		// The adapter also acts as the list's scroll listener.
		getListView().setOnScrollListener(adapter);
		
		ActivityHelper.setupActionBar(this, "");
		
		this.adContainer = (LinearLayout)findViewById(R.id.adLayout);
		
		AdWhirlManagerBase.initAdWhirl(this);
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this, 
				"ADWHIRL_KEY", 604);
		adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
		adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
		adContainer.addView(adWhirlLayout);
	}

	@Override
	protected void onDestroy() 
	{
		// Ad views are removed before super.onDestroy; the rest of the teardown runs after it.
		if (adContainer != null)
		{
			adContainer.removeAllViews();
		}
		super.onDestroy();
		
		if (adapter != null) 
		{
			adapter.cancelLoad();
			adapter = null;
		}
		
		// Only a running post task is cancelled and cleared; a finished one keeps its reference.
		if (commentTask != null && 
			commentTask.getStatus() == AsyncTask.Status.RUNNING) 
		{
			commentTask.cancel(true);
			commentTask = null;
		}
		
		if (imageLoader != null) 
		{
			imageLoader.release();
		}

		System.gc();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) 
	{
		
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		if (imageLoader != null) 
		{
			imageLoader.setExitTasksEarly(false);
		}
	}

	@Override
	protected void onStart() 
	{
		super.onStart();
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
	}
	
}

/*
 * Login entry screen on the sliding-menu base. It shows the terms text with clickable links and
 * starts AccountListActivity for a result, passing on whether the flow began from the rating page.
 * When a child activity returns result code 100, the code LoginActivity.finishLogin sets, this
 * activity passes 100 to its own caller and finishes, so a completed login also closes this
 * screen.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BaseSlidingFragmentActivity;

public class LoginEnterActivity extends BaseSlidingFragmentActivity {
	
	private com.google.analytics.tracking.android.bf tracker;
	private ActivityHelper activityHelper;
	private com.a.a.b resultDispatcher;
	boolean fromRatingPage = false;
	
	static void openAccountList(LoginEnterActivity activity) {
		Intent intent = new Intent(activity, AccountListActivity.class);
		intent.putExtra("from_rating_page", activity.fromRatingPage);
		// Request code 0; the reply arrives in onActivityResult.
		activity.startActivityForResult(intent, 0);
	}
	
	@Override
	protected final int getDefaultPage() {
		return 8;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_enter);
		tracker = com.google.analytics.tracking.android.aj.a(this).a();
		
		// Initialize activityHelper
		activityHelper = ActivityHelper.create(this);
		activityHelper.setupActionBar(this, getString(R.string.login_in));
		
		if (getIntent() != null) {
			// Read once here and passed on by openAccountList.
			fromRatingPage = getIntent().getBooleanExtra("from_rating_page", false);
		}
		
		findViewById(R.id.login_account).setOnClickListener(new LoginEnterClickListener(this));
		
		TextView tos = (TextView) this.findViewById(R.id.login_tos);
		// The {tos_link} and {pp_link} placeholders in the string resource are replaced with fixed
		// URLs before the text is parsed as HTML.
		String html = getString(R.string.login_tos)
				.replace("{tos_link}", "http://www.appstore.example/info/terms_of_service.html")
				.replace("{pp_link}", "http://www.appstore.example/info/privacy_policy.html");
		tos.setText(Html.fromHtml(html));
		// Without LinkMovementMethod the anchors would render but not respond to taps.
		tos.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code leaves this screen open.
		if (resultCode == 100) {
			setResult(100);
			finish();
		}
		if (resultDispatcher != null) {
			resultDispatcher.a(requestCode, resultCode, data);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return activityHelper.inflateMenu(this, menu, false);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean eventConsumed = true;
		
		// Same key handling as GamePagerActivity: MENU calls a(), BACK while c().g() is false
		// opens the main page, and every other case uses the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			a();
		} else if (!c().g() && keyCode == KeyEvent.KEYCODE_BACK) {
			activityHelper.openMainPage();
		} else {
			eventConsumed = super.onKeyDown(keyCode, event);
		}
		
		return eventConsumed;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return activityHelper.onMenuItemSelected(item, true);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		tracker.a("login");
	}
	
	@Override
	public boolean onSearchRequested() {
		return activityHelper.trackSearchInput();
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

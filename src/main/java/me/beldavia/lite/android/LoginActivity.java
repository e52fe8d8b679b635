/*
 * Lets the user confirm a display name, and for account type 0 also an account id, before logging
 * in. Initial values come from the launching intent. submitLogin checks the name, shows a loading
 * dialog and runs LoginRunnable on a single background thread, and finishLogin stores the result
 * in the BELDAVIA preferences and returns result code 100. For type 0 an AvatarLoadTask starts in
 * onCreate. findContactIdByEmail looks up a contact id by e-mail address, and onDestroy cancels
 * the dialog and the task.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.beldavia.lite.android.base.ActivityHelper;

public class LoginActivity extends Activity {

	ActivityHelper activityHelper;
	
	ImageView avatarView;
	private TextView accountLabel;
	private EditText accountInput;
	EditText nameInput;
	/**
	 * Stays 0 only without a launching intent; otherwise onCreate reads account_type, with 1 as
	 * the default.
	 */
	int accountType = 0;
	
	private AvatarLoadTask loginTask;
	String accountId;
	String accountName;
	TextView hintView;
	
	ProgressDialog progressDialog;
	String pendingAccount = "";
	boolean fromRatingPage = false;
	
	
	Handler messageHandler = new LoginHandler(this);
	
	
	/**
	 * Saves account, nick_name and account_type to the BELDAVIA preferences and returns result
	 * 100, which LoginEnterActivity passes on. When opened from the rating page the main page is
	 * not started, so the user goes back to the caller.
	 */
	static void finishLogin(LoginActivity activity) {
		if (!activity.fromRatingPage) {
			activity.startActivity(new Intent(activity, MainPagerActivity.class));
		}
		SharedPreferences.Editor editor = activity.getSharedPreferences("BELDAVIA", 0).edit();
		editor.putString("account", activity.accountId).putString("nick_name", activity.accountName)
				.putInt("account_type", activity.accountType);
		// commit() writes synchronously, so the preferences are saved before the result is set and
		// the activity finishes.
		editor.commit();
		activity.setResult(100);
		activity.finish();
	}
	
	static void submitLogin(LoginActivity activity) {
		activity.accountName = activity.nameInput.getText().toString();
		// Type 1 keeps the account id that came in the intent, because its input field is hidden.
		if (activity.accountType == 0) {
			activity.accountId = activity.accountInput.getText().toString();
		}
		// A name made only of spaces counts as empty and shows a toast instead of logging in.
		if (activity.accountName != null && activity.accountName.trim().length() != 0) {
			activity.progressDialog = new ProgressDialog(activity);
			View view = activity.getLayoutInflater().inflate(R.layout.dialog_loading, null);
			// The dialog can be cancelled with Back but not by touching outside it.
			activity.progressDialog.setCancelable(true);
			activity.progressDialog.setCanceledOnTouchOutside(false);
			activity.progressDialog.show();
			// The custom loading layout is set after show() and fills the dialog in both
			// directions, -1 being MATCH_PARENT.
			activity.progressDialog.setContentView(view, new LinearLayout.LayoutParams(-1, -1));
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new LoginRunnable(activity));
			// shutdown() lets the single queued task run to the end and then ends the thread.
			executor.shutdown();
		} else {
			Toast.makeText(activity, R.string.login_name_empty, Toast.LENGTH_SHORT).show();
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		if (getIntent() != null) {
			// from_rating_page later decides in finishLogin whether the main page is started.
			fromRatingPage = getIntent().getBooleanExtra("from_rating_page", false);
		}
		// Initialize activityHelper
		activityHelper = ActivityHelper.create(this);
		
		avatarView = (ImageView) findViewById(R.id.imageView);
		accountLabel = (TextView) findViewById(R.id.account_text);
		accountInput = (EditText) findViewById(R.id.account_name);
		nameInput = (EditText) findViewById(R.id.display_name);
		hintView = (TextView) findViewById(R.id.login_login_hint);
		nameInput.addTextChangedListener(new LoginTextWatcher(this));
		
		Intent intent = getIntent();
		if (intent != null) {
			accountId = intent.getStringExtra("id");
			accountName = intent.getStringExtra("name");
			// A missing account_type extra means type 1, which hides the account field.
			accountType = intent.getIntExtra("account_type", 1);
		}
		
		accountInput.setText(accountId);
		nameInput.setText(accountName);
		// Places the cursor after the existing name, or at 0 when there is none.
		nameInput.setSelection(accountName == null || accountName.length() == 0 ? 0
				: accountName.length());
		// Type 0 lets the user enter an account, type 1 hides the account field
		if (accountType == 0) {
			accountLabel.setVisibility(View.VISIBLE);
			accountInput.setVisibility(View.VISIBLE);
		} else if (accountType == 1) {
			accountLabel.setVisibility(View.GONE);
			accountInput.setVisibility(View.GONE);
		}
		
		findViewById(R.id.login_login).setOnClickListener(new LoginClickListener(this));
		
		// Only type 0 starts the AvatarLoadTask; it is kept so onDestroy can cancel it.
		if (accountType == 0) {
			loginTask = new AvatarLoadTask(this, (byte) 0);
			loginTask.execute(new Void[0]);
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
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (progressDialog != null) {
			progressDialog.cancel();
		}
		
		if (loginTask != null) {
			loginTask.cancel(true);
		}
	}
	
	
	/**
	 * Returns the id of the contact that has the given e-mail address, or -1 if none has.
	 */
	public long findContactIdByEmail(String email) {
		Cursor cursor = null;
		Cursor emailCur = null;
		try {
			// Scans every contact and runs one e-mail query per contact, so the cost grows with
			// the number of contacts.
			cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null,
					null, null, null);
			
			// No cursor or no contacts gives -1 at once.
			if (cursor == null || cursor.getCount() == 0) {
				return -1;
			}
			
			cursor.moveToFirst();
			
			while (!cursor.isAfterLast()) {
				String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
				try {
					emailCur = getContentResolver().query(
							ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
							ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + id, null,
							null);
					if (emailCur != null) {
						while (emailCur.moveToNext()) {
							String contactEmail = emailCur
									.getString(emailCur
											.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
							// Matching ignores case; a null email argument matches nothing, so the
							// method ends with -1.
							if (contactEmail.equalsIgnoreCase(email)) {
								return Long.valueOf(id);
							}
						}
					}
				} catch (Exception ex) {
					// An exception while reading one contact's e-mails is printed and the scan
					// moves on to the next contact.
					ex.printStackTrace();
				} finally {
					// The e-mail cursor is closed in finally, also when a match returns early, and
					// nulled before the next contact.
					if (emailCur != null) {
						emailCur.close();
						emailCur = null;
					}
				}
				cursor.moveToNext();
			}
		} finally {
			// The contacts cursor is closed on every path, including the early returns above.
			if (cursor != null) {
				cursor.close();
			}
		}
		return -1;
	}
}

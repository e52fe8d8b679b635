/*
 * Shows the stored account's nickname, avatar and login state, and offers one action button that
 * starts sign-out or opens PrivacyActivity. onCreate reads the account, nick name and account type
 * from the "BELDAVIA" shared preferences. onCreateView binds the views and starts an
 * AvatarLoadTask, and onActivityCreated registers a PushReceiver for PUSH_ACTION broadcasts. Push
 * results, handler messages and onResume all feed into updateLoginState, which decides which views
 * are visible. onDestroyView unregisters the receiver, cancels the avatar task and nulls the view
 * fields, so callbacks that arrive later depend on their isAdded checks.
 */
package me.beldavia.lite.android.myapps;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.google.android.gcm.GCMRegistrar;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.ActivityHelper;

public class AccountFragment extends SherlockFragment {
	private PushReceiver pushReceiver;
	/**
	 * Intent action the PushReceiver is registered for, so a broadcast must carry exactly this
	 * action to reach the fragment.
	 */
	public static String PUSH_ACTION = "me.beldavia.android.pushservice.listener";
	
	private AvatarLoadTask avatarTask;
	
	/**
	 * Package-private so AvatarLoadTask can build the avatar file name from it; it is "--" when no
	 * account is stored.
	 */
	String account;
	private String nickName;
	/**
	 * Read from "account_type" with default 0; AvatarLoadTask only loads an avatar when this is 0.
	 */
	int accountType = 0;
	
	private TextView loggedInView;
	private TextView loggedOutView;
	private TextView loginHintView;
	private TextView accountButtonsView;
	private Button actionButton;
	
	ImageView avatarView;
	
	ActivityHelper loginManager;
	
	ProgressDialog progressDialog;
	
	/**
	 * Created with the fragment so PushReceiver can post toast messages to it from onReceive.
	 */
	MessageHandler handler = new MessageHandler(this);
	
	/**
	 * Set by ActionClickListener once GCM registration is started; onDestroyView checks it to
	 * decide whether to make its extra GCMRegistrar call.
	 */
	boolean gcmRegistering = false;
	

	/**
	 * When offline, only the logged-in and logged-out texts change. When online, the stored state
	 * counts as signed in only if type is not 1 and the preferences hold a non-empty account other
	 * than "null" with account_type 0. In that case isLogin picks the logged-in or logged-out text
	 * and the buttons are shown; otherwise the login hint is shown and the buttons are hidden. For
	 * example, type 1 always takes the hint branch. The locals here shadow the fields, so the
	 * fragment's own account and accountType are not used.
	 */
	final void updateLoginState(int type, boolean isLogin) {
		// Return before touching any view when detached, because onDestroyView nulls these fields.
		if (!isAdded()) {return;}
        if (!loginManager.isNetworkAvailable()) {
            loggedInView.setVisibility(View.GONE);
            loggedOutView.setVisibility(View.VISIBLE);
        } else {
    		boolean isLogining = false;
    		if (type != 1) {
    			// The default is the literal "null", so a missing key fails the check in the same
    			// way as a stored "null".
    			SharedPreferences sp = getActivity().getSharedPreferences("BELDAVIA", 0);
        		String account = sp.getString("account", "null");
    			int accountType = sp.getInt("account_type", -1);
        		isLogining = (account != null && account.length() > 0 && !"null".equals(account) && accountType == 0); 
    		}
        	if (isLogining) {
        		if (isLogin) {
        			loggedInView.setVisibility(View.VISIBLE);
        			loggedOutView.setVisibility(View.GONE);
        		} else {
        			loggedInView.setVisibility(View.GONE);
        			loggedOutView.setVisibility(View.VISIBLE);
        		}
                loginHintView.setVisibility(View.GONE);
                accountButtonsView.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
        	} else {
                loggedInView.setVisibility(View.GONE);
                loggedOutView.setVisibility(View.VISIBLE);
                loginHintView.setVisibility(View.VISIBLE);
                accountButtonsView.setVisibility(View.GONE);
                actionButton.setVisibility(View.GONE);
        	}
        }
    }
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		pushReceiver = new PushReceiver(this);
		IntentFilter intentToReceiveFilter = new IntentFilter();
		intentToReceiveFilter.addAction(PUSH_ACTION);
		// The receiver is registered on the activity, so it must be unregistered in onDestroyView
		// or it stays attached to the activity.
		getActivity().registerReceiver(pushReceiver, intentToReceiveFilter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before onCreateView runs, so nickName is ready to put into the name view.
		SharedPreferences sp = getActivity().getSharedPreferences("BELDAVIA", 0);
		account = sp.getString("account", "--");
		nickName = sp.getString("nick_name", "--");
		accountType = sp.getInt("account_type", 0);
		loginManager = ActivityHelper.create(getActivity());
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.account, container, false);
		avatarView = (ImageView) v.findViewById(R.id.avatar);
		
		TextView nameView = (TextView) v.findViewById(R.id.account_name);
		nameView.setText(nickName);
		
		loggedInView = (TextView) v.findViewById(R.id.logged_in);
		loggedOutView = (TextView) v.findViewById(R.id.logged_out);
		
		actionButton = (Button)v.findViewById(R.id.action);
        actionButton.setOnClickListener(new ActionClickListener(this));
        
        loginHintView = (TextView)v.findViewById(R.id.login_hint);
        accountButtonsView = (TextView)v.findViewById(R.id.account_buttons);
		
		// A new task is started for each created view and kept so onDestroyView can cancel it.
		avatarTask = new AvatarLoadTask(this);
		avatarTask.execute();
		
		return v;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (pushReceiver != null) {
			getActivity().unregisterReceiver(pushReceiver);
			pushReceiver = null;
		}
		if (avatarTask != null) {
			// cancel(true) may interrupt the background load so no bitmap is delivered to a view
			// that is gone.
			avatarTask.cancel(true);
			avatarTask = null;
		}
		if (gcmRegistering) {
			try {
				GCMRegistrar.b(getActivity());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		avatarView = null;
		// Dismiss only a showing dialog, but clear the field in every case so ActionClickListener
		// builds a new dialog for the next view.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
		loggedInView = null;
		loggedOutView = null;
		loginHintView = null;
		accountButtonsView = null;
		actionButton = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The logged-in text can show only when both GCMRegistrar checks return true.
		boolean isLogin = GCMRegistrar.e(getActivity()) && GCMRegistrar.f(getActivity());
		// The field accountType is passed as the type, and a value of 1 forces the hint branch.
		updateLoginState(accountType, isLogin);
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	
}

package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.myapps.AccountFragment;
import standin.store.StoreServer;

/** Sign in (LoginEnterActivity or PrivacyActivity, AccountListActivity, LoginActivity) and the account screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	private static StoreServer server;
	private final Application app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startServer() {
		server = TestSupport.server();
	}

	private void addAccounts(String... names) {
		for (String name : names)
			shadowOf(AccountManager.get(app)).addAccount(new Account(name, "com.google"));
	}

	private static List<String> links(TextView text) {
		return Arrays.stream(((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)).map(URLSpan::getURL).collect(Collectors.toList());
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Types the nickname and taps the button; returns once the server's answer has been handled. */
	private void submit(LoginActivity login, String nick) {
		((EditText) login.findViewById(R.id.display_name)).setText(nick);
		int calls = server.count("register");
		login.findViewById(R.id.login_login).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		TestSupport.waitFor(() -> server.count("register") > calls && !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void signInFromTheMenuRegistersTheNickname() {
		addAccounts("rita@example.com");
		LoginEnterActivity enter = Robolectric.buildActivity(LoginEnterActivity.class, new Intent(app, LoginEnterActivity.class)).setup().get();
		assertEquals(List.of("http://www.appstore.example/info/terms_of_service.html", "http://www.appstore.example/info/privacy_policy.html"),
				links((TextView) enter.findViewById(R.id.login_tos)));
		enter.findViewById(R.id.login_account).performClick();
		Intent listIntent = shadowOf(enter).getNextStartedActivityForResult().intent;

		// one account on the device: the list goes straight on to the nickname form
		AccountListActivity list = start(AccountListActivity.class, listIntent);
		Intent loginIntent = shadowOf(list).getNextStartedActivityForResult().intent;
		LoginActivity login = start(LoginActivity.class, loginIntent);
		assertEquals("rita@example.com", ((TextView) login.findViewById(R.id.account_name)).getText().toString());
		assertEquals("rita", ((TextView) login.findViewById(R.id.display_name)).getText().toString());

		submit(login, "Rita R");
		Map<String, String> sent = server.last("register").params();
		assertEquals("rita@example.com", sent.get("account"));
		assertEquals("Rita R", sent.get("nickName"));
		assertTrue(login.isFinishing());
		assertEquals(100, shadowOf(login).getResultCode());
		assertEquals(MainPagerActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		SharedPreferences prefs = app.getSharedPreferences("BELDAVIA", 0);
		assertEquals("rita@example.com", prefs.getString("account", ""));
		assertEquals("Rita R", prefs.getString("nick_name", ""));
		assertEquals(0, prefs.getInt("account_type", -1));

		// result 100 goes back up the chain, closing each screen
		shadowOf(list).receiveResult(loginIntent, 100, null);
		assertTrue(list.isFinishing());
		shadowOf(enter).receiveResult(listIntent, shadowOf(list).getResultCode(), null);
		assertTrue(enter.isFinishing());
	}

	@Test
	public void privacyNoticeAccountChoiceAndRefusedNicknames() {
		addAccounts("sam@example.com", "tom@example.com");
		PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, new Intent(app, PrivacyActivity.class)).setup().get();
		assertEquals(List.of("http://www.store.example/info/terms_of_service.html", "http://www.store.example/info/privacy_policy.html"),
				links((TextView) privacy.findViewById(R.id.privacy_text)));
		privacy.findViewById(R.id.btn_ok).performClick();
		Intent listIntent = shadowOf(privacy).getNextStartedActivityForResult().intent;

		// two accounts: the user picks one from the list
		AccountListActivity list = start(AccountListActivity.class, listIntent);
		ListView accounts = (ListView) list.findViewById(android.R.id.list);
		assertEquals(2, accounts.getCount());
		accounts.performItemClick(accounts.getChildAt(1), 1, 1);
		LoginActivity login = start(LoginActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
		assertEquals("tom", ((TextView) login.findViewById(R.id.display_name)).getText().toString());

		((EditText) login.findViewById(R.id.display_name)).setText("  "); // a blank nickname is refused here
		login.findViewById(R.id.login_login).performClick();
		assertEquals(app.getString(R.string.login_name_empty), ShadowToast.getTextOfLatestToast());

		// a nickname another account has: the server refuses it and the form says so until edited
		submit(Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("id", "sam@example.com")
				.putExtra("account_type", 0)).setup().get(), "Sammy");
		submit(login, "sammy");
		View hint = login.findViewById(R.id.login_login_hint);
		assertTrue(hint.isShown());
		assertFalse(login.isFinishing());
		((EditText) login.findViewById(R.id.display_name)).setText("Tommy");
		assertFalse(hint.isShown());

		shadowOf(privacy).receiveResult(listIntent, 100, null);
		assertTrue(privacy.isFinishing());
		assertEquals(100, shadowOf(privacy).getResultCode());
		PrivacyActivity again = Robolectric.buildActivity(PrivacyActivity.class, new Intent(app, PrivacyActivity.class)).setup().get();
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // not from a rating: home
		assertEquals(MainPagerActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void accountScreenShowsTheUserAndSignsOut() {
		app.getSharedPreferences("BELDAVIA", 0).edit().putString("account", "rita@example.com").putString("nick_name", "Rita R")
				.putInt("account_type", 0).commit();
		Intent intent = new Intent(app, TempSlidingFragmentActivity.class).putExtra("fragment_class", AccountFragment.class.getName())
				.putExtra("actionbar_title", app.getString(R.string.menu_item_login)).putExtra("menu_default_item", 8);
		Activity screen = Robolectric.buildActivity(TempSlidingFragmentActivity.class, intent).setup().visible().get();
		assertEquals("Rita R", ((TextView) screen.findViewById(R.id.account_name)).getText().toString());
		View action = screen.findViewById(R.id.action);
		assertTrue(action.isShown());
		assertTrue(screen.findViewById(R.id.account_buttons).isShown());

		action.performClick(); // sign out: the push registration is redone while a progress dialog says so
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(app.getString(R.string.sign_out_hint), shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertTrue(screen.findViewById(R.id.logged_out).isShown());
		Intent gcm = shadowOf(app).getNextStartedService();
		while (!gcm.getComponent().getClassName().equals(GCMIntentService.class.getName()))
			gcm = shadowOf(app).getNextStartedService();
		assertEquals("com.google.android.c2dm.intent.REGISTRATION", gcm.getAction());
	}
}

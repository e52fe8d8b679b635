package me.beldavia.lite.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import me.beldavia.TestSupport;
import standin.store.StoreServer;

/** The action bar's share and search, and the ActivityHelper dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {
	private static StoreServer server;
	private final Application app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startServer() {
		server = TestSupport.server();
	}

	/** An app on the device that takes SEND of that type (Robolectric's device has none). */
	private void installSendTarget(String type, String pkg) {
		ResolveInfo target = new ResolveInfo();
		target.activityInfo = new ActivityInfo();
		target.activityInfo.packageName = pkg;
		target.activityInfo.name = pkg + ".Send";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType(type), target);
	}

	/** The details screen as a featured link opens it, once the server's answer is shown. */
	private AppDetailsFragmentActivity details(int appId, String name) {
		Intent intent = new Intent(app, AppDetailsFragmentActivity.class).putExtra("APPID", appId);
		AppDetailsFragmentActivity details = Robolectric.buildActivity(AppDetailsFragmentActivity.class, intent).setup().visible().get();
		TestSupport.waitFor(() -> name.equals(((TextView) details.findViewById(R.id.app_names)).getText().toString()));
		return details;
	}

	/** The activity the given action starts (what was started before is dropped). */
	private static Intent started(Activity activity, Runnable action) {
		while (shadowOf(activity).getNextStartedActivity() != null) {
		}
		action.run();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void searchItemOpensSearchBoxThatSendsTheQuery() {
		MainPagerActivity home = Robolectric.buildActivity(MainPagerActivity.class, new Intent(app, MainPagerActivity.class)).setup().visible().get();
		home.findViewById(R.id.menu_search).performClick(); // the action bar's button
		Dialog box = ShadowDialog.getLatestDialog();
		assertTrue(box.isShowing());
		EditText input = (EditText) box.getCurrentFocus();
		input.setText("chess");
		Intent search = started(home, () -> input.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
		assertEquals(SearchReceiver.class.getName(), search.getComponent().getClassName());
		assertEquals(Intent.ACTION_SEARCH, search.getAction());
		assertEquals("chess", search.getStringExtra(SearchManager.QUERY));
		assertFalse(box.isShowing());
	}

	@Test
	public void shareItemOffersTheAppToShareTargets() {
		installSendTarget("text/plain", "com.example.chat");
		AppDetailsFragmentActivity details = details(1005, "ChatterBox");
		Intent chooser = started(details, () -> details.findViewById(R.id.menu_share).performClick());
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("com.example.chat", share.getPackage());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("ChatterBox"));
	}

	@Test
	public void reportCommentAndMailDialogs() {
		AppDetailsFragmentActivity details = details(1005, "ChatterBox");
		details.findViewById(R.id.app_feedback_layout).performClick();
		AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(report.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled()); // until a reason is checked
		((RadioGroup) report.findViewById(R.id.radioGroup)).check(R.id.radio0);
		int reports = server.count("get_app_feedback");
		report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> server.count("get_app_feedback") > reports);
		Map<String, String> sent = server.last("get_app_feedback").params();
		assertEquals("1005", sent.get("appId"));
		assertEquals(((RadioButton) report.findViewById(R.id.radio0)).getText().toString(), sent.get("comments"));
		assertTrue(server.kept("get_app_feedback").contains(sent));

		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent(app, AboutUsActivity.class)).setup().get();
		about.findViewById(R.id.feedback).performClick();
		AlertDialog comment = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) comment.findViewById(R.id.comment_edittext)).setText("Nice store");
		((EditText) comment.findViewById(R.id.comment_email)).setText("me@example.com");
		int comments = server.count("feedback_info");
		comment.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> server.count("feedback_info") > comments);
		assertEquals("Nice store|me@example.com", server.last("feedback_info").params().entrySet().stream()
				.filter(e -> !e.getKey().equals("debug")).map(Map.Entry::getValue).sorted().collect(Collectors.joining("|")));

		installSendTarget("message/rfc822", "com.example.mail");
		Intent mail = started(about, () -> about.findViewById(R.id.contact_us).performClick());
		Intent toUs = mail.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.example.mail", toUs.getPackage());
		assertArrayEquals(new String[] { app.getString(R.string.support_email) }, toUs.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void firstBackOnHomeOffersShortcuts() {
		MainPagerActivity home = Robolectric.buildActivity(MainPagerActivity.class, new Intent(app, MainPagerActivity.class)).setup().get();
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog shortcuts = ShadowAlertDialog.getLatestAlertDialog();
		shortcuts.findViewById(R.id.group_game).performClick();
		shortcuts.findViewById(R.id.group_myapps).performClick();
		shortcuts.findViewById(R.id.create).performClick();
		assertEquals(2, shadowOf(app).getBroadcastIntents().stream()
				.filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count());
		assertTrue(home.isFinishing());
	}
}

package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import me.beldavia.TestSupport;
import standin.store.StoreServer;

/** An app's comments (AppCommentListActivity), paged, and the user's own review written and edited. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void freshStore() {
		server.reset(); // no ratings from other tests
	}

	/** "Author: text" of each comment row, as the list shows them. */
	static List<String> rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		List<String> l = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (!adapter.isEnabled(i) || adapter.getItemViewType(i) < 0)
				continue; // header and footer
			View row = adapter.getView(i, null, list);
			l.add(((TextView) row.findViewById(R.id.comment_by)).getText() + ": " + ((TextView) row.findViewById(R.id.comment_body)).getText());
		}
		return l;
	}

	/** Opens the review dialog from that header button and sends it. */
	static AlertDialog review(AppCommentListActivity a, int button, String name, String text) {
		a.getListView().getAdapter().getView(0, null, a.getListView()).findViewById(button).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (name != null)
			((EditText) dialog.findViewById(R.id.rate_title)).setText(name);
		((EditText) dialog.findViewById(R.id.rate_comment)).setText(text);
		dialog.findViewById(R.id.btn_send).performClick();
		return dialog;
	}

	static Map<String, String> rating(StoreServer server, int n) throws InterruptedException {
		assertTrue(server.await("app_rating", n, 5000));
		return server.last("app_rating").params();
	}

	@Test
	public void commentsPageAndOwnReviewIsWrittenThenEdited() throws InterruptedException {
		AppDetailsFragmentActivity details = AppDetailsTest.open(1001, "Pocket Torch");
		TestSupport.waitFor(() -> details.findViewById(R.id.app_comment_list_all).isShown());
		details.findViewById(R.id.app_comment_list_all).performClick();
		AppCommentListActivity a = Robolectric.buildActivity(AppCommentListActivity.class, TestSupport.nextStarted(AppCommentListActivity.class)).setup().get();
		assertEquals("Pocket Torch", ((TextView) a.findViewById(R.id.name)).getText().toString());
		ListView list = a.getListView();
		TestSupport.waitFor(() -> rows(list).size() == 10);
		assertEquals("Maria: Brightest torch I have tried.", rows(list).get(0));
		assertTrue(a.findViewById(R.id.btn_rate).isShown() && a.findViewById(R.id.btn_edit_rate).isShown());
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		TestSupport.waitFor(() -> rows(list).size() == 12);
		Map<String, String> page = server.last("get_app_comment_list").params();
		assertEquals("1001|2", page.get("appId") + "|" + page.get("page"));

		// write: recommended, signed with the name given
		AlertDialog dialog = review(a, R.id.btn_rate, "Rita", "Works in the dark");
		Map<String, String> sent = rating(server, 1);
		assertEquals("1001|1|Works in the dark|Rita", sent.get("appId") + "|" + sent.get("rating") + "|" + sent.get("comment") + "|" + sent.get("commentBy"));
		TestSupport.waitFor(() -> rows(list).get(0).equals(a.getString(R.string.app_comment_that_you) + ": Works in the dark"));
		assertEquals(a.getString(R.string.comment_submitted), ((TextView) a.findViewById(R.id.comment_status_text)).getText().toString());

		// edit: too short a text is refused; the edit opens on "not recommended" with the name kept, and replaces the own row
		dialog = review(a, R.id.btn_edit_rate, null, " x ");
		assertEquals(a.getString(R.string.comment_too_short), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertEquals(R.id.rate_scope_bad, ((RadioGroup) dialog.findViewById(R.id.rate_scope_group)).getCheckedRadioButtonId());
		assertEquals("Rita", ((EditText) dialog.findViewById(R.id.rate_title)).getText().toString());
		((EditText) dialog.findViewById(R.id.rate_comment)).setText("Too dim");
		dialog.findViewById(R.id.btn_send).performClick();
		sent = rating(server, 2);
		assertEquals("0|Too dim|Rita", sent.get("rating") + "|" + sent.get("comment") + "|" + sent.get("commentBy"));
		TestSupport.waitFor(() -> rows(list).get(0).endsWith(": Too dim"));
		assertEquals(13, rows(list).size());
		assertEquals(a.getString(R.string.comment_update), ((TextView) a.findViewById(R.id.comment_status_text)).getText().toString());
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("rating.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = db.rawQuery("SELECT app_id || '|' || rate || '|' || comment FROM ratings ORDER BY _id", null)) {
			List<String> stored = new ArrayList<>();
			while (c.moveToNext())
				stored.add(c.getString(0));
			assertEquals(List.of("1001|1|Works in the dark", "1001|0|Too dim"), stored);
		}
		// opened again, the page shows the status of the latest rating
		AppCommentListActivity again = Robolectric.buildActivity(AppCommentListActivity.class, a.getIntent()).setup().get();
		assertEquals(a.getString(R.string.comment_update), ((TextView) again.findViewById(R.id.comment_status_text)).getText().toString());
	}
}

/*
 * Shows every stored push message, newest first, in a list whose title carries the count of unread
 * messages. onCreate reads all rows through a managed cursor for the PushMessageAdapter and
 * separately counts rows with status 0 via initReloadLayout. Tapping a row marks that message
 * read, opens its action through PushHelper and cancels its notification. The single options-menu
 * entry deletes every message, then cancels notifications for the ids that were unread.
 */
package me.beldavia.lite.android;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.beldavia.lite.android.base.BaseListActivity;
import me.beldavia.lite.android.push.PushHelper;
import me.beldavia.lite.android.push.PushMessage;
import me.beldavia.lite.android.push.PushMessageProvider;

public class PushMessageCenterActivity extends BaseListActivity implements OnItemClickListener {

    private TextView titleText;
    private ImageView backButton;
    private ListView listView;
    public LayoutInflater layoutInflater;

    private PushMessageAdapter adapter;

    /**
     * A null list and an empty list both count as zero, so a failed unread query still gives the
     * title followed by "(0)"; three unread ids give "(3)".
     */
    final void updateTitle(List list) {
        int num;
        if (list == null || list.size() == 0) num = 0;
        else num = list.size();

        titleText.setText(getString(R.string.notification_title) + " (" + num + ")");
    }

    /**
     * Clears activities above the main pager and marks the launch as not the first, then finishes
     * this screen.
     */
    static void goToMainPage(PushMessageCenterActivity activity) {
        Intent intent = new Intent(activity, MainPagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isFirst", false);
        activity.startActivity(intent);
        activity.finish();
    }

    // Returns the message ids of all unread messages, or null when the query fails.
    final List initReloadLayout() {
        List list = null;

        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(PushMessageProvider.CONTENT_URI, null, "status = 0" , null, null);

        if (cursor != null) {
            list = new ArrayList();

            while(cursor.moveToNext()) {
                list.add(new Integer(
                        cursor.getInt(
                                cursor.getColumnIndex("msgid"))));
            }
            cursor.close();
        }

        return list;
    }

    @Override
    protected final void loadContent() {

    }

    @Override
    protected final void onRetry() {

    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.msg_center_layout);

        titleText = (TextView) findViewById(R.id.title_text);
        backButton = (ImageView) findViewById(R.id.goBack);
        backButton.setOnClickListener(new PushMessageCenterClickListener(this));

        layoutInflater = getLayoutInflater();
        
        listView = (ListView) getListView();

        Uri uri = PushMessageProvider.CONTENT_URI;

        // managedQuery ties this cursor to the activity lifecycle; with no selection it covers
        // read and unread messages alike.
        Cursor cursor = managedQuery(uri, null, null, null, "timestamp desc");
        // Used only for the title count, which is computed once here.
        List message = initReloadLayout();
        updateTitle(message);

        adapter = new PushMessageAdapter(this, this, cursor);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setDivider(getResources().getDrawable(R.drawable.custom_divider));
        listView.setDividerHeight(2);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, this.getResources().getString(R.string.push_menu_hint));
        return true;    
    }
    
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter drops the list's reference to the cursor-backed adapter once the
        // activity is gone.
        if (listView != null) {
            listView.setAdapter(null);
        }
    }

    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // The item is read as a cursor on the tapped row; its msgid, type and url fill the
        // PushMessage passed to PushHelper.
        Cursor cursor = (Cursor) adapter.getItem(position);
        cursor.getInt(cursor.getColumnIndex("_id"));
        int messageId = cursor.getInt(cursor.getColumnIndex("msgid"));
        int type = cursor.getInt(cursor.getColumnIndex("type"));
        String messageUrl = cursor.getString(cursor.getColumnIndex("url"));
        PushHelper.markMessageRead(this, messageId);

        PushMessage pushMessage = new PushMessage();
        pushMessage.id = messageId;
        pushMessage.type = type;
        pushMessage.url = messageUrl;
        PushHelper.openPushAction(
                getApplicationContext(),
                pushMessage);

        // The notification is cancelled by message id, the same id used to mark the message read.
        PushHelper.cancelNotification(getApplicationContext(), messageId);
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case 0:
                // Unread ids are collected before the delete because afterwards no rows remain to
                // query; only those ids get their notifications cancelled.
                List messageIds = initReloadLayout();
                // A null selection deletes every message, read or unread.
                getContentResolver().delete(PushMessageProvider.CONTENT_URI, null, null);
                if (messageIds != null && messageIds.size() > 0) {
                    int messageIdsSize = messageIds.size();
                    int index = 0;
                    while (index < messageIdsSize) {
                        Integer messageId = (Integer) messageIds.get(index);
	                    PushHelper.cancelNotification(getApplicationContext(), messageId.intValue());
                        index++;
                    }
                }
                break;
        }
        // Returns true for any item, so every selection counts as handled.
        return true;
    }
    
    protected void onResume() {
        super.onResume();
    };

}

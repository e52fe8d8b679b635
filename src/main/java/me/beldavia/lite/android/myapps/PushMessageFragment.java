/*
 * Lists stored push messages newest first and opens one when tapped. onActivityCreated queries
 * PushMessageProvider by descending timestamp and gives the cursor to a PushMessageAdapter on the
 * list. onItemClick marks the tapped message read, hands it to PushMessageHandler and clears its
 * notification. onDestroy detaches the adapter and closes the cursor.
 */
package me.beldavia.lite.android.myapps;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.lite.android.push.PushMessage;
import me.beldavia.lite.android.push.PushMessageHandler;
import me.beldavia.lite.android.push.PushMessageProvider;

public class PushMessageFragment extends BaseListFragment implements AdapterView.OnItemClickListener {
   private PushMessageAdapter adapter;
   private ListView listView;
   private Cursor pushCursor;

   @Override
   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      ContentResolver contentresolver = this.getActivity().getContentResolver();
      Cursor cursor = contentresolver.query(PushMessageProvider.getContentUri(), null, null, null, "timestamp desc");
      // Kept in a field so onDestroy can close it.
      this.pushCursor = cursor;
      this.adapter = new PushMessageAdapter(this, this.getActivity(), cursor);
      this.listView = this.getListView();
      this.listView.setAdapter(this.adapter);
      this.listView.setOnItemClickListener(this);
      this.listView.setDivider(this.getResources().getDrawable(2130837660));
      this.listView.setDividerHeight(2);
   }

   /**
    * Left empty; the list is filled by the cursor set up in onActivityCreated.
    */
   @Override
   protected final void onLoad() {
   }

   @Override
   protected final void onRetry() {
   }

   @Override
   public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
      return layoutinflater.inflate(2130903135, viewgroup, false);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The adapter is detached before the cursor it reads is closed.
      if(this.listView != null) {
         this.listView.setAdapter(null);
      }
      if(this.pushCursor != null) {
         this.pushCursor.close();
         this.pushCursor = null;
      }

   }

   /**
    * msgid also serves as the notification id, so tapping message 42 marks 42 read and cancels
    * notification 42.
    */
   @Override
   public void onItemClick(AdapterView adapterview, View view, int i, long l) {
      // CursorAdapter.getItem moves the shared cursor to position i and returns it, so the reads
      // below come from the tapped row.
      Cursor cursor = (Cursor)this.adapter.getItem(i);
      int j = cursor.getInt(cursor.getColumnIndex("msgid"));
      int k = cursor.getInt(cursor.getColumnIndex("type"));
      String s = cursor.getString(cursor.getColumnIndex("url"));
      PushMessageHandler.markAsRead(this.getActivity(), j);
      PushMessage pushmessage = new PushMessage();
      pushmessage.msgId = j;
      pushmessage.linkType = k;
      pushmessage.link = s;
      PushMessageHandler.handleMessage(this.getActivity(), pushmessage, false);
      ((NotificationManager)this.getActivity().getSystemService("notification")).cancel(j);
   }
}

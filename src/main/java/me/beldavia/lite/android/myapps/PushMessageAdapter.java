/*
 * Binds rows of the push-message cursor for PushMessageFragment. getView moves the cursor to the
 * row and reuses a given view only if it carries a PushMessageHolder tag; otherwise newView
 * inflates a row with a new holder. bindView then fills the title, body, colours and icon from the
 * current row's title, body, status and type columns.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;

final class PushMessageAdapter extends CursorAdapter {
   private Context context;
   SimpleDateFormat dateFormat;
   final PushMessageFragment fragment;

   public PushMessageAdapter(PushMessageFragment pushmessagefragment, Context context1, Cursor cursor) {
      super(context1, cursor);
      fragment = pushmessagefragment;
      context = context1;
      dateFormat = new SimpleDateFormat("yyyy-MM-dd");
   }

   @Override
   public final void bindView(View view, Context context1, Cursor cursor) {
      // The cast relies on getView, which only binds views that carry the tag set in newView.
      PushMessageHolder pushmessageholder = (PushMessageHolder)view.getTag();
      pushmessageholder.title.setText(cursor.getString(cursor.getColumnIndex("title")));
      pushmessageholder.body.setText(cursor.getString(cursor.getColumnIndex("body")));
      int i = cursor.getInt(cursor.getColumnIndex("status"));
      int j = cursor.getInt(cursor.getColumnIndex("type"));
      // Status 0 selects one colour pair for title and body; any other status selects the second
      // pair.
      if(i == 0) {
         pushmessageholder.title.setTextColor(fragment.getResources().getColor(2131230761));
         pushmessageholder.body.setTextColor(fragment.getResources().getColor(2131230763));
      } else {
         pushmessageholder.title.setTextColor(fragment.getResources().getColor(2131230762));
         pushmessageholder.body.setTextColor(fragment.getResources().getColor(2131230764));
      }

      int k;
      // Types 3 and 5 share icons; type 4 and unknown types clear the icon, so a recycled row
      // does not keep its previous one.
      switch(j) {
      case 0:
         ImageView imageview1 = pushmessageholder.icon;
         // Each handled type has two icons, chosen by status like the colours: status 0 takes the
         // first of the pair.
         if(i == 0) {
            k = 2130837761;
         } else {
            k = 2130837762;
         }

         imageview1.setImageResource(k);
         break;
      case 1:
         ImageView imageview = pushmessageholder.icon;
         if(i == 0) {
            k = 2130837763;
         } else {
            k = 2130837764;
         }

         imageview.setImageResource(k);
         break;
      case 2:
         ImageView imageview2 = pushmessageholder.icon;
         if(i == 0) {
            k = 2130837757;
         } else {
            k = 2130837758;
         }

         imageview2.setImageResource(k);
         break;
      case 3:
         ImageView imageview3 = pushmessageholder.icon;
         if(i == 0) {
            k = 2130837759;
         } else {
            k = 2130837760;
         }

         imageview3.setImageResource(k);
         break;
      case 5:
         ImageView imageview4 = pushmessageholder.icon;
         if(i == 0) {
            k = 2130837759;
         } else {
            k = 2130837760;
         }

         imageview4.setImageResource(k);
         break;
      default:
         pushmessageholder.icon.setImageDrawable(null);
      }

   }

   @Override
   public final View getView(int i, View view, ViewGroup viewgroup) {
      Cursor cursor = this.getCursor();
      // A position the cursor cannot reach, such as one past its count, throws
      // IllegalStateException instead of binding another row's data.
      if(!cursor.moveToPosition(i)) {
         throw new IllegalStateException("couldn\'t move cursor to position " + i);
      } else {
         View view1;
         // A view without a tag is not reused, because bindView needs its holder; newView builds a
         // fresh row instead.
         if(view != null && view.getTag() != null) {
            view1 = view;
         } else {
            view1 = this.newView(this.context, cursor, viewgroup);
         }

         this.bindView(view1, this.context, cursor);
         return view1;
      }
   }

   @Override
   public final View newView(Context context1, Cursor cursor, ViewGroup viewgroup) {
      // Inflated without a parent, so the root's layout_ attributes are not applied here.
      LinearLayout linearlayout = (LinearLayout)fragment.getLayoutInflater(null).inflate(2130903134, null);
      PushMessageHolder pushmessageholder = new PushMessageHolder(this);
      pushmessageholder.icon = (ImageView)linearlayout.findViewById(2131099915);
      pushmessageholder.title = (TextView)linearlayout.findViewById(2131099916);
      pushmessageholder.body = (TextView)linearlayout.findViewById(2131099917);
      linearlayout.setTag(pushmessageholder);
      return linearlayout;
   }

   @Override
   protected final void onContentChanged() {
      super.onContentChanged();
   }
}

/*
 * Opens the app behind a clicked list item; only kind 2 items act. It opens the app itself when
 * GroupListFragment.hasOpenUrl is true, and its details page by id otherwise. Other kinds are
 * ignored, and any exception, such as one from a result that is not a ListItem, is printed.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.model.ListItem;

final class ResultHandler implements Callback {
   final GroupListFragment activity;

   ResultHandler(GroupListFragment campaignsactivity) {
      activity = campaignsactivity;
   }

   @Override
   public final void onResult(Object obj) {
      if(obj != null) {
         try {
            ListItem listitem = (ListItem)obj;
            if(listitem.kind == 2) {
               if(GroupListFragment.hasOpenUrl(listitem.appItem)) {
                  GroupListFragment.openApp(activity, listitem.appItem);
               } else {
                  GroupListFragment.openAppDetails(activity, listitem.appItem.getId());
               }
            }
         } catch (Exception exception) {
            exception.printStackTrace();
         }
      }

   }
}

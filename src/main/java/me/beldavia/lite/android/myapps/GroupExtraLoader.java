/*
 * Fetches one page of a group's extra list with GroupExtraListTask and turns it into list items.
 * As a side effect it stores the page count and title in GroupListFragment's static fields, where
 * the adapter and refresh callback read them.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.GroupExtraListTask;
import me.beldavia.protobuf.GroupExtraListProto;

public final class GroupExtraLoader extends ListLoader {
   private int groupType = 0;
   private int pageIndex;

   public GroupExtraLoader(Context context, int i, int j) {
      super(context);
      groupType = i;
      pageIndex = j;
   }

   @Override
   public final List loadItems() {
      // Arguments are sent as pageIndex (the group id), then groupType (the page).
      GroupExtraListProto.GroupExtraList groupextralist = (GroupExtraListProto.GroupExtraList)(new GroupExtraListTask("get_group_extra")).fetch(new String[]{String.valueOf(this.pageIndex), String.valueOf(this.groupType)});
      List list = null;
      // A missing or empty response returns null and resets pageCount to 0. It leaves the
      // previously stored title in place.
      if(groupextralist != null && groupextralist.getGroupExtraListCount() > 0) {
         GroupListFragment.pageCount = groupextralist.getPagesCount();
         GroupListFragment.title = groupextralist.getTitle();
         list = GroupListFragment.toGroupItems(groupextralist.getGroupExtraListList());
      } else {
         GroupListFragment.pageCount = 0;
      }

      return list;
   }
}

/*
 * Shows the pages of one group as a list of banner, title and app rows, loading each page with a
 * GroupExtraLoader keyed by page number. createItemView picks a layout by ListItem.kind and
 * bindItem fills it. onCreateLoader, loadPage and loadPageData drive the fragment's LoaderManager.
 * onStart reports the page count that the last loader stored in GroupListFragment's static field.
 * Sizes, image loading and the group id come from the GroupListFragment held in activity.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.beldavia.lite.android.ZoneCallback;
import me.beldavia.lite.android.base.BaseLoaderListAdapter;
import me.beldavia.list.TypedItem;
import me.beldavia.model.ListItem;

public final class GroupListAdapter extends BaseLoaderListAdapter {
   final GroupListFragment activity;

   public GroupListAdapter(GroupListFragment campaignsactivity, Activity activity1, int i, ZoneCallback b) {
      super(activity1, i, b);
      activity = campaignsactivity;
   }

   @Override
   protected final void bindItem(View view, TypedItem item) {
      ListItem listitem = (ListItem)item;
      AppItemHolder appitemholder;
      // kind 0 is a banner image, kind 1 a group title; anything else is shown as an app row
      if(listitem != null && listitem.kind == 0) {
         ImageView imageview = (ImageView)view.findViewById(2131099869);
         LinearLayout.LayoutParams layoutparams;
         // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, where the banner takes the
         // fragment's screenWidth and scaledHeight. Other orientations use bannerWidth and
         // bannerHeight.
         if(activity.getResources().getConfiguration().orientation == 2) {
            layoutparams = new LinearLayout.LayoutParams(activity.screenWidth, activity.scaledHeight);
         } else {
            layoutparams = new LinearLayout.LayoutParams(activity.bannerWidth, activity.bannerHeight);
         }

         imageview.setLayoutParams(layoutparams);
         imageview.setScaleType(ImageView.ScaleType.FIT_XY);
         TextView textview1 = (TextView)view.findViewById(2131099870);
         // Without imageTitle, neither the image nor the description is set, so both keep whatever
         // state the view already had.
         if(listitem.imageTitle != null) {
            GroupListFragment.loadBanner(activity, imageview, listitem.imageTitle.getImageUrl());
            textview1.setVisibility(0);
            textview1.setText(listitem.imageTitle.getDescription());
         }
      } else if(listitem != null && listitem.kind == 1) {
         TextView textview = (TextView)view.findViewById(2131099839);
         textview.setText(listitem.groupTitle.getTitle());
      } else {
         // The first bind of an app row caches its child views in an AppItemHolder tag, so later
         // binds of the same view skip the findViewById calls.
         if(view.getTag() == null) {
            appitemholder = new AppItemHolder();
            appitemholder.icon = (ImageView)view.findViewById(2131099821);
            appitemholder.name = (TextView)view.findViewById(2131099731);
            appitemholder.likes = (TextView)view.findViewById(2131099822);
            appitemholder.size = (TextView)view.findViewById(2131099823);
            appitemholder.badge = view.findViewById(2131099825);
            view.setTag(appitemholder);
         } else {
            appitemholder = (AppItemHolder)view.getTag();
         }

         // A null item hides every child with INVISIBLE (4), which keeps the row's height, and
         // removes the row background.
         if(listitem == null) {
            appitemholder.name.setVisibility(4);
            appitemholder.likes.setVisibility(4);
            appitemholder.size.setVisibility(4);
            appitemholder.icon.setVisibility(4);
            appitemholder.badge.setVisibility(4);
            view.setBackgroundDrawable(null);
         } else {
            appitemholder.name.setVisibility(0);
            appitemholder.likes.setVisibility(0);
            appitemholder.size.setVisibility(0);
            appitemholder.icon.setVisibility(0);
            appitemholder.badge.setVisibility(0);
            view.setBackgroundResource(2130837731);
            appitemholder.name.setText(listitem.appItem.getAppsName());
            appitemholder.likes.setText(String.valueOf(listitem.appItem.getLikeNum()));
            // Ad entries hide the size with GONE (8), which collapses its space. The else branch
            // makes it visible again for a reused row.
            if(listitem.appItem.getIsAds()) {
               appitemholder.size.setVisibility(8);
            } else {
               appitemholder.size.setVisibility(0);
               appitemholder.size.setText(listitem.appItem.getFileSize());
            }

            activity.loadImage(appitemholder.icon, listitem.appItem.getAppsIconURL());
         }
      }

   }

   @Override
   protected final View createItemView(TypedItem item) {
      ListItem listitem = (ListItem)item;
      Object object;
      // Kind 2, unknown kinds and a null item all get the same layout, which is the one bindItem's
      // app-row branch expects.
      if(listitem != null) {
         switch(listitem.kind) {
         case 0:
            object = activity.getLayoutInflater(null).inflate(2130903120, null);
            break;
         case 1:
            object = activity.getLayoutInflater(null).inflate(2130903115, null);
            break;
         case 2:
            object = activity.getLayoutInflater(null).inflate(2130903091, null);
            break;
         default:
            object = activity.getLayoutInflater(null).inflate(2130903091, null);
         }
      } else {
         object = activity.getLayoutInflater(null).inflate(2130903091, null);
      }

      return (View)object;
   }

   @Override
   public final int onStart() {
      return GroupListFragment.pageCount;
   }

   @Override
   public final Loader onCreateLoader(int i, Bundle bundle) {
      // The loader id is the page. activity.groupId becomes the loader's pageIndex, which goes
      // first in the request arguments, as the group id the request expects.
      return new GroupExtraLoader(activity.getActivity(), i, activity.groupId);
   }

   @Override
   public final void loadPageData(int i) {
      // restartLoader drops any existing loader for this id; loadPage below reuses one if
      // present.
      activity.getLoaderManager().restartLoader(i, null, this);
   }

   @Override
   public final void loadPage(int i) {
      activity.getLoaderManager().initLoader(i, null, this);
   }
}

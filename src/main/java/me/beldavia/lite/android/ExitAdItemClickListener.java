/*
 * Opens the link of a tapped exit-ad row. It reads the ad at the tapped position from
 * ExitAdListAdapter and copies its link type and link into a fresh FeaturedBean. It then hands
 * that bean to FeaturedLinkHandler.
 */
package me.beldavia.lite.android;

import android.view.View;
import android.widget.AdapterView;

import me.beldavia.protobuf.AdsOnExitListProto.AdsOnExitList;
import me.beldavia.protobuf.FeaturedBeanProto.FeaturedBean;
import me.beldavia.utility.FeaturedLinkHandler;

final class ExitAdItemClickListener implements AdapterView.OnItemClickListener {

  private final ExitAdListAdapter exitAdListAdapter;
  final MainPagerActivity activity;

  ExitAdItemClickListener(MainPagerActivity mainPagerActivity,
      ExitAdListAdapter adapter) {
    activity = mainPagerActivity;
    exitAdListAdapter = adapter;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    AdsOnExitList.Ads ads =
        (AdsOnExitList.Ads)exitAdListAdapter.getItem(position);
    FeaturedBean bean = new FeaturedBean();
    // The id is fixed at 0; only the link type and link come from the ad.
    bean.setId(0);
    bean.setLinkType(ads.getLinkType());
    bean.setLink(ads.getLink());
    FeaturedLinkHandler.openFeaturedLink(activity, bean, false);
  }
}

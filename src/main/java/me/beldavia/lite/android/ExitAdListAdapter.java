/*
 * Builds rows for the exit-ad list, one item_ad layout per ad showing its name, summary and icon.
 * The constructor installs a fresh image loader on the activity as imageLoader2, replacing any
 * earlier one. getView then uses that shared loader for every icon.
 */
package me.beldavia.lite.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.beldavia.protobuf.AdsOnExitListProto.AdsOnExitList;
import me.beldavia.utility.SystemUtils;

final class ExitAdListAdapter extends ArrayAdapter {

  final MainPagerActivity activity;

  public ExitAdListAdapter(MainPagerActivity context,
      Context context2, List objects) {
    super(context2, 0, objects);
    activity = context;
    activity.imageLoader2 =
        SystemUtils.createImageLoader(context2, R.drawable.ad_core);
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    AdsOnExitList.Ads item =
        (AdsOnExitList.Ads)getItem(position);
    AdItemViewHolder holder = null;
    // A recycled view is reused only if it carries the item_ad id set below; any other view is
    // replaced by a newly inflated row.
    if (convertView == null || convertView.getId() != R.layout.item_ad) {
      holder = new AdItemViewHolder();
      convertView =
          activity.getLayoutInflater().inflate(R.layout.item_ad, null);
      convertView.setId(R.layout.item_ad);
      holder.iconView = (ImageView)convertView.findViewById(R.id.icon);
      holder.nameView = (TextView)convertView.findViewById(R.id.name);
      holder.summaryView = (TextView)convertView.findViewById(R.id.summary);
      convertView.setTag(holder);
    } else {
      holder = (AdItemViewHolder)convertView.getTag();
    }
    holder.nameView.setText(item.getName());
    holder.summaryView.setText(item.getSummary());
    // Icons are requested at 48 by 48 pixels through the loader created in the constructor.
    activity.imageLoader2.loadImage(item.getIconUrl(), holder.iconView, 48, 48);
    return convertView;
  }

}

/*
 * Builds the rows of the zone detail list from zone.cachedItems, which loadItems fills from the
 * cached zone detail and TopicLoadTask later extends. A bean's type picks its row: 1 is a header,
 * 2 a topic, and any other value an app. In portrait an app row gets a status button whose
 * listener calls zone.menuHelper. In landscape, getCount and getPageView pack two beans per row,
 * using zone.itemOffsets (filled through addOffset) and findPositionForOffset to map a row back to
 * a cachedItems index, and buildAppRow draws each pair. Each builder stamps its layout id on the
 * root view so a recycled view is reused only by the builder that made it, and view holders live
 * in the view tags.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.api.ZoneDetailTask;
import me.beldavia.lite.android.base.AsyncListAdapter;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.ZoneDetailBeanProto;

public final class ZoneGridAdapter extends AsyncListAdapter {
	/**
	 * The activity whose cachedItems, itemOffsets, image loader and menuHelper every row reads.
	 */
	final GameZoneDetailsActivity zone;
    /**
     * Set to 1 when loadItems finds app groups and to 0 when it finds none; getPageCount returns
     * it.
     */
    private int viewTypeCount;

    public ZoneGridAdapter(GameZoneDetailsActivity zone, Activity activity, ZoneCallback callback)
    {
        super(activity, callback);
        viewTypeCount = 1;
        this.zone = zone;
    }

    /**
     * Draws one landscape row from the list getPageView builds: a header alone, or two beans where
     * the second may be null. The first bean's type alone picks the layout: 1 gives a header, 2 a
     * two-column topic row, and any other type a two-column app row.
     */
    private View buildAppRow(List list, View view) {
        View view1 = null;
        if (((AppListItemBeanProto.AppListItemBean) list.get(0)).getType() == 1) {
            view1 = buildTopicItem((AppListItemBeanProto.AppListItemBean) list.get(0), view);
        } else if (((AppListItemBeanProto.AppListItemBean) list.get(0)).getType() == 2) {
            List viewholders = null;
            LinearLayout layout = null;
            // The root's id is set to the layout id on inflation, so a recycled header, app row or
            // loading view fails this check and a fresh layout is inflated.
            if (view != null && view.getId() == 0x7f03003b) {
                layout = (LinearLayout) view;
                viewholders = (List) layout.getTag();
            } else {
                layout = (LinearLayout) zone.getLayoutInflater().inflate(0x7f03003b, null);
                layout.setId(0x7f03003b);
                viewholders = new ArrayList();
                // Builds one TopicViewHolder for each of the two column ids; the holder list is
                // kept in the root's tag for reuse.
                for (int columnIndx = 0; columnIndx < 2; columnIndx++) {
                    TopicViewHolder topicHolder = new TopicViewHolder();
                    int viewId = columnIndx == 0 ? 0x7f060010 : 0x7f060011;
                    View item = layout.findViewById(viewId);
                    item.setId(0x7f030095);
                    topicHolder.titleView = (TextView) item.findViewById(0x7f06019f);
                    topicHolder.descriptionView = (TextView) item.findViewById(0x7f0601a0);
                    topicHolder.iconView = (ImageView) item.findViewById(0x7f06019e);
                    topicHolder.descriptionView.setLines(2);
                    topicHolder.container = item;
                    viewholders.add(topicHolder);
                }
                layout.setTag(viewholders);
            }
            // Only the columns take taps; the row root keeps no listener.
            layout.setOnClickListener(null);
            for (int columnIndx = 0; columnIndx < 2; columnIndx++) {
                TopicViewHolder topicHolder = (TopicViewHolder) viewholders.get(columnIndx);
                // A null second bean makes its column INVISIBLE rather than GONE, so the first
                // item keeps its half of the row.
                if (list.get(columnIndx) == null) {
                    topicHolder.container.setVisibility(4);
                } else {
                    topicHolder.container.setVisibility(0);
                    AppListItemBeanProto.AppListItemBean item = (AppListItemBeanProto.AppListItemBean) list.get(columnIndx);
                    topicHolder.titleView.setText(item.getAppsName());
                    topicHolder.descriptionView.setText(item.getAppsShortDescription());
                    zone.largeImageLoader.loadImage(item.getAppsIconURL(), topicHolder.iconView, 48, 48);
                    // A tap on a topic column passes the bean's id to openTopicDetails through
                    // ItemClickListener.
                    topicHolder.container.setOnClickListener(new ItemClickListener(this, item));
                }
            }
            view1 = layout;
        }
        // Reached only when the first bean's type is neither 1 nor 2.
        if (view1 == null) {
            List viewholders = null;
            if (view != null && view.getId() == 0x7f030035) {
                view1 = (LinearLayout) view;
                viewholders = (List) view.getTag();
            } else {
                // Same reuse rule as the topic row, keyed on the app row layout id.
                LinearLayout layout = (LinearLayout) zone.getLayoutInflater().inflate(0x7f030035, null);
                layout.setId(0x7f030035);
                viewholders = new ArrayList();
                for (int columnIndx = 0; columnIndx < 2; columnIndx++) {
                    View item = layout.findViewById(columnIndx == 0 ? 0x7f060010 : 0x7f060011);
                    AppItemViewHolder appHolder = new AppItemViewHolder();
                    appHolder.nameView = (TextView) item.findViewById(0x7f060053);
                    appHolder.sizeView = (TextView) item.findViewById(0x7f060055);
                    appHolder.likesView = (TextView) item.findViewById(0x7f0600ae);
                    appHolder.iconView = (ImageView) item.findViewById(0x7f0600ad);
                    appHolder.badgeView = item.findViewById(0x7f0600b2);
                    appHolder.overlayIcon = (ImageView) item.findViewById(0x7f0600b3);
                    appHolder.rowView = item;
                    // The badge starts GONE and the overlay INVISIBLE, and binding never changes
                    // either of them.
                    appHolder.badgeView.setVisibility(8);
                    appHolder.overlayIcon.setVisibility(4);
                    viewholders.add(appHolder);
                }
                layout.setTag(viewholders);
                view1 = layout;
            }
            // As in the topic row, any listener on the recycled root is cleared.
            view1.setOnClickListener(null);
            for (int columnIndx = 0; columnIndx < 2; columnIndx++) {
                AppItemViewHolder appHolder = (AppItemViewHolder) viewholders.get(columnIndx);
                if (list.get(columnIndx) == null) {
                    appHolder.rowView.setVisibility(4);
                } else {
                    appHolder.rowView.setVisibility(0);
                    AppListItemBeanProto.AppListItemBean item = (AppListItemBeanProto.AppListItemBean) list.get(columnIndx);
                    appHolder.nameView.setText(item.getAppsName());
                    appHolder.sizeView.setText(item.getFileSize());
                    appHolder.likesView.setText(String.valueOf(item.getLikeNum()));
                    zone.largeImageLoader.loadImage(item.getAppsIconURL(), appHolder.iconView, 48, 48);
                    // A tap on an app column passes the bean's id to openAppDetails through
                    // TopicClickListener.
                    appHolder.rowView.setOnClickListener(new TopicClickListener(this, item));
                }
            }
        }
        return view1;
    }

    /**
     * Header row: a non-clickable view whose tag caches the title TextView; a recycled view is
     * reused only if it carries this layout's id.
     */
    private View buildTopicItem(AppListItemBeanProto.AppListItemBean bean, View view) {
        TextView titleView = null;
        if (view != null && view.getId() == 0x7f03003e) {
            titleView = (TextView) view.getTag();
        } else {
            view = zone.getLayoutInflater().inflate(0x7f03003e, null);
            view.setClickable(false);
            view.setId(0x7f03003e);
            titleView = (TextView) view.findViewById(0x7f0600bf);
            view.setTag(titleView);
        }
        titleView.setText(bean.getAppsName());
        return view;
    }

    // In landscape two items share a row and every header takes a row of its own
    @Override
    public final int getCount() {
        // In landscape, 6 beans with one header offset give 7 slots, which is odd, so 7 / 2 + 1 =
        // 4 rows; 7 beans with one header give 8 slots and 8 / 2 = 4 rows. Portrait returns the
        // parent's count unchanged.
        int count = super.getCount();
        if (2 == zone.getResources().getConfiguration().orientation) {
            count += zone.itemOffsets.size();
            if (count % 2 == 1) {
                count = count / 2 + 1;
            } else {
                count /= 2;
            }
        }
        return count;
    }

    @Override
    public final int getPageCount() {
        return viewTypeCount;
    }

    @Override
    public final View getPageView(int position, View convertView) {
        View view = null;
        if (2 == zone.getResources().getConfiguration().orientation) {
            List beans = null;
            // Until cachedItems holds something, every landscape row is a newly inflated loading
            // view with its progress view made VISIBLE.
            if (zone.cachedItems == null || zone.cachedItems.size() == 0) {
                beans = null;
            } else {
                beans = new ArrayList();
                // Each row covers two slots, so row 3 starts at slot 6; the value
                // findPositionForOffset returns for that slot is subtracted to reach a cachedItems
                // index.
                position *= 2;
                int itemOffset = zone.findPositionForOffset(position);
                int itemIndex = position - itemOffset;
                AppListItemBeanProto.AppListItemBean bean = (AppListItemBeanProto.AppListItemBean) zone.cachedItems.get(itemIndex);
                beans.add(bean);
                // A header stays alone in its row. Any other bean is paired with the next bean
                // unless that one is past the end, null or a header, in which case null fills the
                // second column, so non-header lists always have two entries for buildAppRow.
                if (bean.getType() != 1) {
                    if (itemIndex + 1 < zone.cachedItems.size() && zone.cachedItems.get(itemIndex + 1) != null && ((AppListItemBeanProto.AppListItemBean) zone.cachedItems.get(itemIndex + 1)).getType() != 1) {
                        beans.add((AppListItemBeanProto.AppListItemBean) zone.cachedItems.get(itemIndex + 1));
                    } else {
                        beans.add(null);
                    }
                }
            }
            if (beans == null || beans.size() == 0) {
                // This loading view is inflated fresh on every call, and its id matches no
                // builder's check, so buildAppRow never reuses it.
                View layout = zone.getLayoutInflater().inflate(0x7f03005a, null);
                layout.findViewById(0x7f060103).setVisibility(0);
                ((TextView) layout.findViewById(0x7f060104)).setText("Loading...");
                layout.setId(0x7f03005a);
                view = layout;
            } else {
                view = buildAppRow(beans, convertView);
            }
        } else {
            // Portrait: one bean per row, taken straight from the parent's list by position.
            AppListItemBeanProto.AppListItemBean bean = (AppListItemBeanProto.AppListItemBean) super.getItem(position);
            view = null;
            if (bean.getType() == 1) {
                view = buildTopicItem(bean, convertView);
            } else if (bean.getType() == 2) {
                View layout = null;
                TopicViewHolder topicHolder = null;
                // Portrait topic row; its holder also holds a divider, which is hidden on every
                // bind, and the description is set to two lines.
                if (convertView != null && convertView.getId() == 0x7f030094) {
                    layout = convertView;
                    topicHolder = (TopicViewHolder) layout.getTag();
                } else {
                    layout = zone.getLayoutInflater().inflate(0x7f030094, null);
                    layout.setId(0x7f030094);
                    topicHolder = new TopicViewHolder();
                    topicHolder.titleView = (TextView) layout.findViewById(0x7f06019f);
                    topicHolder.descriptionView = (TextView) layout.findViewById(0x7f0601a0);
                    topicHolder.iconView = (ImageView) layout.findViewById(0x7f06019e);
                    topicHolder.dividerView = layout.findViewById(0x7f0601a1);
                    layout.setTag(topicHolder);
                }
                topicHolder.descriptionView.setLines(2);
                topicHolder.dividerView.setVisibility(8);
                topicHolder.titleView.setText(bean.getAppsName());
                topicHolder.descriptionView.setText(bean.getAppsShortDescription());
                zone.largeImageLoader.loadImage(bean.getAppsIconURL(), topicHolder.iconView, 48, 48);
                view = layout;
            }
            if (view == null) {
                // A recycled app row keeps its AppItemViewHolder in the tag, so a holder is built
                // only on fresh inflation.
                if (convertView != null && convertView.getId() == 0x7f030034) {
                    view = convertView;
                } else {
                    view = zone.getLayoutInflater().inflate(0x7f030034, null);
                    view.setId(0x7f030034);
                    AppItemViewHolder holder = new AppItemViewHolder();
                    holder.nameView = (TextView) view.findViewById(0x7f060053);
                    holder.sizeView = (TextView) view.findViewById(0x7f060055);
                    holder.likesView = (TextView) view.findViewById(0x7f0600ae);
                    holder.iconView = (ImageView) view.findViewById(0x7f0600ad);
                    holder.statusButton = (ImageView) view.findViewById(0x7f0600b5);
                    holder.badgeView = view.findViewById(0x7f0600b2);
                    holder.overlayIcon = (ImageView) view.findViewById(0x7f0600b4);
                    holder.badgeView.setVisibility(8);
                    holder.overlayIcon.setVisibility(4);
                    view.setTag(holder);
                }
                AppItemViewHolder appHolder = (AppItemViewHolder) view.getTag();
                appHolder.nameView.setText(bean.getAppsName());
                appHolder.sizeView.setText(bean.getFileSize());
                appHolder.likesView.setText(String.valueOf(bean.getLikeNum()));
                // A package with no entry in statusMap becomes -1 and falls to the default case.
                // Each case shows the ButtonState icon of the same name and picks the button's
                // behaviour.
                Integer status = (Integer) AppsStatusProvider.statusMap.get(bean.getPackageName());
                switch (status == null ? -1 : status)
                {
                case 100:
                    appHolder.statusButton.setImageResource(ButtonState.downloading.iconRes);
                    appHolder.statusButton.setOnClickListener(new DownloadClickListener(this, bean));
                    break;
                case 200:
                    appHolder.statusButton.setImageResource(ButtonState.downloaded.iconRes);
                    appHolder.statusButton.setOnClickListener(new OpenAppClickListener(this, bean));
                    break;
                case 300:
                    appHolder.statusButton.setImageResource(ButtonState.installing.iconRes);
                    // setClickable(false) stops taps but leaves any listener that a recycled view
                    // already had; the cases that call setOnClickListener make the button
                    // clickable again.
                    appHolder.statusButton.setClickable(false);
                    break;
                case 400:
                    appHolder.statusButton.setImageResource(ButtonState.uninstalling.iconRes);
                    appHolder.statusButton.setClickable(false);
                    break;
                case 500:
                    appHolder.statusButton.setImageResource(ButtonState.update.iconRes);
                    appHolder.statusButton.setOnClickListener(new UpdateClickListener(this, bean));
                    break;
                case 600:
                    appHolder.statusButton.setImageResource(ButtonState.installed.iconRes);
                    appHolder.statusButton.setClickable(false);
                    break;
                default:
                    appHolder.statusButton.setImageResource(ButtonState.download.iconRes);
                    // Default state, for an unknown package or an unlisted code: the download icon
                    // and InstallClickListener.
                    appHolder.statusButton.setOnClickListener(new InstallClickListener(this, bean));
                    break;
                }
                zone.largeImageLoader.loadImage(bean.getAppsIconURL(), appHolder.iconView, 48, 48);
            }
        }
        return view;
    }

    @Override
    public final List loadItems()
    {
        // Only readCache is called here, keyed by the content type id as a string; its result
        // becomes zone.zoneDetail.
        ZoneDetailTask detailTask = new ZoneDetailTask("get_zone_details");
        zone.zoneDetail = (ZoneDetailBeanProto.ZoneDetailBean)detailTask.readCache(new String[] {
            String.valueOf(zone.contentTypeId)
        });
        // zone.topicId takes the task's total count.
        zone.topicId = detailTask.getTotalCount();
        if(zone.zoneDetail != null && zone.zoneDetail.getAppGroupsList() != null && zone.zoneDetail.getAppGroupsList().size() != 0)
        {
            viewTypeCount = 1;
            List appBeanList = zone.zoneDetail.getAppGroupsList();
            if(appBeanList == null || appBeanList.size() == 0)
            {
                zone.cachedItems = appBeanList;
                return zone.cachedItems;
            }
            int topicCount = 0;
            boolean exceedLimit = false;
            // Records each header index with addOffset and counts headers; exceedLimit becomes
            // true once a second header is seen.
            for(int index = 0; index < appBeanList.size(); index++)
            {
                if(((AppListItemBeanProto.AppListItemBean)appBeanList.get(index)).getType() == 1)
                {
                    zone.addOffset(index);
                    topicCount++;
                }
                if(topicCount > 1)
                    exceedLimit = true;
            }

            // With a single header as the leading entry, that entry and its offset are dropped
            if(!exceedLimit && topicCount == 1 && appBeanList.size() >= 2 && ((AppListItemBeanProto.AppListItemBean)appBeanList.get(0)).getType() == 1)
            {
                // For example, [H, A, B] adds offset 0 in the loop, drops it here and appends [A,
                // B]; [A, H, B] keeps offset 1 and appends all three; two headers keep every entry
                // and offset.
                zone.itemOffsets.remove(0);
                zone.cachedItems.addAll(appBeanList.subList(1, appBeanList.size()));
            } else
            {
                // Both branches append to cachedItems instead of replacing it, so cachedItems must
                // already be non-null here.
                zone.cachedItems.addAll(appBeanList);
            }
            appBeanList = zone.cachedItems;
            zone.cachedItems = appBeanList;
            return zone.cachedItems;
        } else
        {
            // With no detail or no app groups, the method returns null items and the page count
            // becomes 0.
            viewTypeCount = 0;
            return null;
        }
    }

}

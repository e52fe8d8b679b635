package me.beldavia.lite.android;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.beldavia.api2.MarketApi;
import me.beldavia.lite.android.base.AsyncListAdapter;
import me.beldavia.protobuf.TopicAppBeanProto;
import me.beldavia.protobuf.TopicDetailBeanProto;

/**
 * Loads the topic's apps (get_topic_details), a page of ten at a time. The first load
 * also takes the topic's name, description, picture and share link, and asks the handler to
 * show them.
 */
final class TopicDetailAdapter extends AsyncListAdapter {
	final ApplistDetailActivity activity;
	private int pageCount = 0;

	TopicDetailAdapter(final ApplistDetailActivity activity, final Activity context, final ZoneCallback callback) {
		super(context, callback);
		this.activity = activity;
	}

	@Override
	public final List loadItems() {
		final TopicDetailBeanProto.TopicDetailBean detail = MarketApi.getTopicDetails(activity.topicId, currentPage);
		if (detail == null || detail.getTopicAppCount() == 0) {
			pageCount = 0;
			return null;
		}
		// The reply names no page count: a full page may have a next one, so the count grows.
		pageCount = maxPages = detail.getTopicAppCount() < 10 ? currentPage : currentPage + 1;
		if (activity.headerPending) {
			activity.topicName = detail.getTopicName();
			activity.topicDescription = detail.getTopicDescription();
			activity.picUrl = detail.getTopicDetailIconURL();
			activity.shareUrl = detail.getTopicShareURL();
			activity.handler.sendEmptyMessage(0);
		}
		return detail.getTopicAppList();
	}

	@Override
	public final int getPageCount() {
		return pageCount;
	}

	@Override
	public final View getPageView(final int pos, View view) {
		final TopicViewHolder holder;
		// The layout id marks the row kind, so only a recycled app row is reused.
		if (view != null && view.getId() == R.layout.topic_detail_list_item) {
			holder = (TopicViewHolder) view.getTag();
		} else {
			view = activity.getLayoutInflater().inflate(R.layout.topic_detail_list_item, null);
			view.setId(R.layout.topic_detail_list_item);
			holder = new TopicViewHolder();
			holder.titleView = (TextView) view.findViewById(R.id.app_title);
			holder.descriptionView = (TextView) view.findViewById(R.id.app_topic);
			holder.iconView = (ImageView) view.findViewById(R.id.image);
			view.setTag(holder);
		}
		final TopicAppBeanProto.TopicAppBean bean = (TopicAppBeanProto.TopicAppBean) getItem(pos);
		holder.titleView.setText(bean.getTopicAppsName());
		holder.descriptionView.setText(bean.getTopicAppsDescription());
		activity.loadImage(holder.iconView, bean.getTopicAppsIconURL());
		return view;
	}
}

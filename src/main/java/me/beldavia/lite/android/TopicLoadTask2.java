package me.beldavia.lite.android;

import android.os.AsyncTask;

import java.util.List;

import me.beldavia.api2.MarketApi;
import me.beldavia.protobuf.TopicBeanListProto;

/**
 * Loads the topics related to this one (get_related_articles, type 2). With at least two, the
 * footer showing the first two is added below the list.
 */
final class TopicLoadTask2 extends AsyncTask {
	final ApplistDetailActivity activity;

	TopicLoadTask2(final ApplistDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object[] params) {
		final TopicBeanListProto.TopicBeanList list = MarketApi.getRelatedArticles(2, activity.topicId);
		if (list != null && list.getTopicCount() > 1) {
			return list.getTopicList();
		}
		return null;
	}

	@Override
	protected final void onPostExecute(final Object result) {
		if (result == null || activity.isFinishing()) {
			return;
		}
		activity.topics = (List) result;
		activity.footerView2 = activity.createFooterView();
		activity.listView.addFooterView(activity.footerView2);
	}
}

/*
 * Thread that posts a batch of stored events and then calls finishUpload on the dispatcher. Each
 * record becomes a JSON object holding its own fields plus the shared channel id and the
 * dispatcher's language, country and previous version; the whole array goes in one post, and
 * records are deleted by id only if it succeeds, so a failed post leaves them stored.
 */
package me.beldavia.lite.android.analytics.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.beldavia.api2.MarketApi;

final class UploadThread extends Thread {

	final EventDispatcher dispatcher;
	EventRecord[] records;

	public UploadThread(EventDispatcher dispatcher, EventRecord[] records) {
		super();
		this.dispatcher = dispatcher;
		this.records = records;
	}

	@Override
	public final void run() {

		// An empty records array still posts the string [].
		JSONArray jsonArray = new JSONArray();

		for (int i = 0; i < records.length; i++) {
			EventRecord record = records[i];

			try {
				JSONObject jsonObject = new JSONObject();

				jsonObject.put("uid", record.uid);
				jsonObject.put("timestamp", record.timestamp);
				jsonObject.put("times", record.times);
				jsonObject.put("pagename", record.pageName);
				jsonObject.put("versionCode", record.versionCode);
				jsonObject.put("appid", record.appId);
				jsonObject.put("where", record.where);
				jsonObject.put("flag", record.flag);

				jsonObject.put("channel", MarketApi.channelId);
				jsonObject.put("language", dispatcher.language);
				jsonObject.put("country", dispatcher.country);
				jsonObject.put("preVersion", dispatcher.preVersion);

				jsonArray.put(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		boolean ok = MarketApi.postAnalyticsData(jsonArray.toString());

		if (ok) {
			for (int i = 0; i < records.length; i++) {

				dispatcher.removeRecord(records[i].id);
			}
		}

		// Reached after a successful post and a failed one alike.
		dispatcher.finishUpload();
	}

}

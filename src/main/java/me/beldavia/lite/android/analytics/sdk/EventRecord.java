/*
 * Immutable value for one analytics event: user id, time, page name, app version, app id, source
 * position and flag, plus a storage id and a times count.
 */
package me.beldavia.lite.android.analytics.sdk;

final class EventRecord {

	final int id;
	final String uid;
	final long timestamp;
	final int times;
	final String pageName;
	final int versionCode;
	final int appId;
	final int where;
	final String flag;

	EventRecord(int id, String uid, long timestamp, int times, String pageName,
			int versionCode, int appId, int where, String flag) {
		this.id = id;
		this.uid = uid;
		this.timestamp = timestamp;
		this.times = times;
		this.pageName = pageName;
		this.versionCode = versionCode;
		this.appId = appId;
		this.where = where;
		this.flag = flag;
	}

	EventRecord(String uid, long timestamp, String pageName, int versionCode,
			int appId, int where, String flag) {
		// Records built through this constructor get -1 for both id and times.
		this(-1, uid, timestamp, -1, pageName, versionCode, appId, where, flag);
	}

}

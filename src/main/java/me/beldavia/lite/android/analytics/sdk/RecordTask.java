/*
 * Runnable that turns one tracked event into an EventRecord stamped with the database uid, the
 * current time and the dispatcher's version code, stores it, then asks the dispatcher to check its
 * upload thresholds.
 */
package me.beldavia.lite.android.analytics.sdk;

final class RecordTask implements Runnable {

	final EventDispatcher dispatcher;
	String pageName;
	int appId;
	int where;
	String flag;

	public RecordTask(EventDispatcher dispatcher, String pageName, int appId,
			int where, String flag) {

		this.dispatcher = dispatcher;
		this.pageName = pageName;
		this.appId = appId;
		this.where = where;
		this.flag = flag;
	}

	@Override
	public final void run() {

		// Thread.interrupted also clears the flag; an interrupted task drops its event without
		// storing it.
		if (!Thread.interrupted()) {
			EventRecord record = new EventRecord(dispatcher.database.getUid(),
					System.currentTimeMillis(), pageName,
					dispatcher.versionCode, appId, where, flag);

			dispatcher.database.insert(record);

			// Runs after the insert, so the check sees the database with this record already
			// added.
			dispatcher.checkThresholdsAndStartUpload();
		}
	}

}

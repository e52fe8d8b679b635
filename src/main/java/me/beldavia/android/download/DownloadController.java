package me.beldavia.android.download;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues files in the downloads table and fetches them over HTTP, one worker per file. Progress
 * goes to the downloads row and to the app's appsstatus row (by appdownloadingid); a row whose
 * control is set to 1 pauses (status 193), a deleted row cancels. When a file is complete, the
 * row's notificationclass receives DOWNLOAD_COMPLETED with the row's uri.
 */
public final class DownloadController {

	public static final int STATUS_RUNNING = 192;
	public static final int STATUS_PAUSED = 193;
	public static final int STATUS_SUCCESS = 200;
	public static final int STATUS_FAILED = 400;

	private static DownloadController instance;

	private final Context context;
	private final ContentResolver resolver;
	private final String packageName;
	final DownloadQueue queue = new DownloadQueue();
	private final ExecutorService executor = Executors.newFixedThreadPool(2);

	private DownloadController(Context context, ContentResolver resolver, String packageName) {
		this.context = context.getApplicationContext();
		this.resolver = resolver;
		this.packageName = packageName;
	}

	public static synchronized DownloadController getInstance(Context context, ContentResolver resolver, String packageName) {
		if (instance == null) {
			instance = new DownloadController(context, resolver, packageName);
		}
		return instance;
	}

	/**
	 * Adds the request to the downloads table and starts it; returns the row id, or -1.
	 */
	public long enqueue(Context context, DownloadRequest request) {
		Uri row = resolver.insert(DownloadUris.getMyDownloadsUri(context), request.toContentValues(packageName));
		if (row == null) {
			return -1L;
		}
		long id = ContentUris.parseId(row);
		start(id);
		return id;
	}

	/**
	 * Starts (or resumes) the download of the row, unless it is running already.
	 */
	void start(long id) {
		Uri row = ContentUris.withAppendedId(DownloadUris.getMyDownloadsUri(context), id);
		Cursor cursor = resolver.query(row, new String[] { "uri", "mimetype", "title" }, null, null, null);
		if (cursor == null) {
			return;
		}
		DownloadRecord record = new DownloadRecord();
		try {
			if (!cursor.moveToFirst()) {
				return;
			}
			record.url = cursor.getString(0);
			record.mimeType = cursor.getString(1);
			record.fileName = id + "_" + Uri.parse(record.url).getLastPathSegment();
		} finally {
			cursor.close();
		}
		final DownloadInfo info = new DownloadInfo(record);
		synchronized (queue) {
			for (Object running : queue.runningDownloads) {
				if (((DownloadInfo) running).url.equals(info.url)) {
					return;
				}
			}
			for (Object pending : queue.pendingDownloads) {
				if (((DownloadInfo) pending).localPath.equals(info.localPath)) {
					return;
				}
			}
			queue.pendingDownloads.add(info);
		}
		executor.execute(new Worker(id, row, info));
	}

	private final class Worker implements Runnable {
		private final long id;
		private final Uri row;
		private final DownloadInfo info;

		Worker(long id, Uri row, DownloadInfo info) {
			this.id = id;
			this.row = row;
			this.info = info;
		}

		@Override
		public void run() {
			synchronized (queue) {
				queue.pendingDownloads.remove(info);
				queue.runningDownloads.add(info);
				queue.activeCount++;
			}
			File dir = new File(context.getFilesDir(), "downloads");
			dir.mkdirs();
			File file = new File(dir, info.localPath);
			try {
				long done = file.exists() ? file.length() : 0L;
				HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
				if (done > 0) {
					connection.setRequestProperty("Range", "bytes=" + done + "-");
				}
				int code = connection.getResponseCode();
				if (code != HttpURLConnection.HTTP_PARTIAL) {
					done = 0L;
				}
				if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
					throw new java.io.IOException("HTTP " + code);
				}
				long total = connection.getContentLength() < 0 ? -1L : done + connection.getContentLength();
				info.outputStream = new FileOutputStream(file, done > 0);
				InputStream in;
				try {
					in = connection.getInputStream();
				} catch (java.io.IOException e) {
					info.outputStream.close();
					throw e;
				}
				byte[] buffer = new byte[8192];
				try {
					info.status = STATUS_RUNNING;
					report(STATUS_RUNNING, done, total, null);
					int n;
					while ((n = in.read(buffer)) > 0) {
						info.outputStream.write(buffer, 0, n);
						done += n;
						int control = control();
						if (control != 0) {
							info.cancelled = control < 0;
							break;
						}
						report(STATUS_RUNNING, done, total, null);
					}
				} finally {
					in.close();
					info.outputStream.close();
				}
				if (info.cancelled) {
					file.delete();
				} else if (control() == 1) {
					info.status = STATUS_PAUSED;
					report(STATUS_PAUSED, done, total, null);
				} else {
					info.completed = true;
					info.status = STATUS_SUCCESS;
					report(STATUS_SUCCESS, done, done, file.getAbsolutePath());
					notifyCompleted();
				}
			} catch (Exception e) {
				e.printStackTrace();
				info.status = STATUS_FAILED;
				report(STATUS_FAILED, file.length(), -1L, null);
			} finally {
				synchronized (queue) {
					queue.runningDownloads.remove(info);
					queue.activeCount--;
					(info.completed ? queue.finishedDownloads : queue.failedDownloads).add(info);
					if (info.completed) {
						queue.completedCount++;
					}
				}
			}
		}

		/** The row's control: 0 run, 1 pause, -1 when the row is gone (cancelled). */
		private int control() {
			Cursor cursor = resolver.query(row, new String[] { "control" }, null, null, null);
			if (cursor == null) {
				return -1;
			}
			try {
				return cursor.moveToFirst() ? cursor.getInt(0) : -1;
			} finally {
				cursor.close();
			}
		}

		private void report(int status, long current, long total, String path) {
			ContentValues values = new ContentValues();
			values.put("status", Integer.valueOf(status));
			values.put("current_bytes", Long.valueOf(current));
			values.put("total_bytes", Long.valueOf(total));
			if (path != null) {
				values.put("_data", path);
			}
			resolver.update(row, values, null, null);
			ContentValues app = new ContentValues();
			app.put("current_bytes", Long.valueOf(current));
			app.put("total_bytes", Long.valueOf(total));
			resolver.update(AppsStatusProvider.getContentUri(context), app, "appdownloadingid = ?",
					new String[] { String.valueOf(id) });
		}

		private void notifyCompleted() {
			Cursor cursor = resolver.query(row, new String[] { "notificationpackage", "notificationclass" }, null, null, null);
			if (cursor == null) {
				return;
			}
			try {
				if (cursor.moveToFirst() && cursor.getString(1) != null) {
					Intent intent = new Intent(DownloadReceiver.ACTION_DOWNLOAD_COMPLETED, row);
					intent.setClassName(cursor.getString(0), cursor.getString(1));
					context.sendBroadcast(intent);
				}
			} finally {
				cursor.close();
			}
		}
	}
}

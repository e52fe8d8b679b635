package me.beldavia.android.download;

/**
 * Totals of the downloads the controller ran.
 */
final class DownloadStats {

	long bytesDownloaded;
	int completedCount;
	int failedCount;
}

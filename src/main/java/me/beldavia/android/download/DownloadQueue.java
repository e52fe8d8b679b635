/*
 * Holds the download bookkeeping: pending, running, failed and finished lists (all empty at
 * construction), two counters starting at zero, and a stats object.
 */
package me.beldavia.android.download;

import java.util.LinkedList;

final class DownloadQueue
{

	public DownloadQueue()
	{
		activeCount = 0;
		completedCount = 0;
		pendingDownloads = new LinkedList();
		runningDownloads = new LinkedList();
		failedDownloads = new LinkedList();
		finishedDownloads = new LinkedList();
		stats = new DownloadStats();
	}

	int activeCount;
	int completedCount;
	public LinkedList pendingDownloads;
	public LinkedList runningDownloads;
	public LinkedList failedDownloads;
	public LinkedList finishedDownloads;
	public DownloadStats stats;
}

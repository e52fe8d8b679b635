/*
 * Mutable state for one download, seeded from a DownloadRecord; the rest starts unfinished,
 * uncancelled, with zero retries and status 0.
 */
package me.beldavia.android.download;

import java.io.FileOutputStream;

final class DownloadInfo
{

	public FileOutputStream outputStream;
	public String etag;
	public boolean completed;
	public int retryCount;
	public int status;
	public boolean cancelled;
	public String localPath;
	public String url;
	public String mimeType;

	public DownloadInfo(DownloadRecord downloadrecord)
	{
		completed = false;
		retryCount = 0;
		status = 0;
		cancelled = false;
		// The local path is the record's file name after FileNames.sanitizeFileName, not the raw
		// name.
		localPath = FileNames.sanitizeFileName(downloadrecord.fileName);
		url = downloadrecord.url;
		mimeType = downloadrecord.mimeType;
	}
}

package me.beldavia.android.download;

/**
 * A row of the downloads table as the controller reads it back.
 */
final class DownloadRecord {

	String fileName;
	String url;
	String mimeType;
}

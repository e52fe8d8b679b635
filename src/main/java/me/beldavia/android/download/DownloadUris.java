/*
 * Builds content URIs under the authority returned by DownloadProvider.getAuthority for the given
 * context: "/my_downloads" for one path and "/all_downloads" for the other.
 */
package me.beldavia.android.download;

import android.content.Context;
import android.net.Uri;

public final class DownloadUris
{

	public static final Uri getMyDownloadsUri(Context context) {
		return Uri.parse((new StringBuilder()).append("content://").append(DownloadProvider.getAuthority(context)).append("/my_downloads").toString());
	}
	public static final Uri getAllDownloadsUri(Context context) {
		return Uri.parse((new StringBuilder()).append("content://").append(DownloadProvider.getAuthority(context)).append("/all_downloads").toString());
	}
}

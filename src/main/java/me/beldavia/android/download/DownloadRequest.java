/*
 * Describes a download to be inserted into the download provider. The constructor checks the URI,
 * setTitle can be chained, and toContentValues turns the request into the column values for an
 * insert, naming DownloadReceiver as the class to notify.
 */
package me.beldavia.android.download;

import android.content.ContentValues;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class DownloadRequest {
	private CharSequence title;

	private List extras;
	private Uri uri;
	private boolean visible;
	private boolean scanMedia;
	private int group;
	private boolean wifiOnly;

	public DownloadRequest(Uri mUri) {
		extras = new ArrayList();
		visible = true;
		scanMedia = true;
		group = -1;
		wifiOnly = true;
		
		if (mUri == null)
		{
			throw new NullPointerException();
		}
		String scheme = mUri.getScheme();
		// The scheme must be exactly "http"; a null scheme, "https" or any other value throws
		// before the URI is stored.
		if (scheme == null || !scheme.equals("http"))
		{
			throw new IllegalArgumentException((new StringBuilder()).append("Can only download HTTP URIs: ").append(mUri).toString());
		} else
		{
			uri = mUri;
			return;
		}
	}

	final ContentValues toContentValues(String s)
	{
		ContentValues contentvalues = new ContentValues();
		assert uri != null;
		contentvalues.put("uri", uri.toString());
		contentvalues.put("visibility", Integer.valueOf(1));
		contentvalues.put("hint", uri.toString());

		// Every request is marked as an Android package archive, whatever the URI points to.
		contentvalues.put("mimetype", "application/vnd.android.package-archive");
		// The caller's package is written as the notification package, so the completion broadcast
		// goes to that package's DownloadReceiver.
		contentvalues.put("notificationpackage", s);
		contentvalues.put("notificationclass", DownloadReceiver.class.getName());

		// The title column is written only after setTitle has been given a non-null value.
		if (title != null) {
			contentvalues.put("title", title.toString());
		}

		return contentvalues;

	}

	public final DownloadRequest setTitle(CharSequence charsequence)
	{
		title = charsequence;
		return this;
	}

}

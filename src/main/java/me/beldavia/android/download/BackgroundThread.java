/*
 * Runs on its own thread and, when started, asks DownloadReceiver to show a notification for the
 * stored package name in the stored context, doing nothing if that name is empty.
 */
package me.beldavia.android.download;

import android.content.Context;

final class BackgroundThread extends Thread
{

	final DownloadReceiver receiver;
	private final String packageName;
	private final Context context;

	BackgroundThread(DownloadReceiver downloadreceiver, String s, Context context1)
	{
		super();
		receiver = downloadreceiver;
		packageName = s;
		context = context1;
	}

	public final void run()
	{
		if (!StringUtils.isEmpty(packageName))
		{
			DownloadReceiver.showNotification(context, packageName);
		}
	}
}

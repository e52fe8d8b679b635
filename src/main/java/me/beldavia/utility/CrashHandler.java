/*
 * Uncaught-exception handler that sends a one-line device summary and the stack trace through
 * MarketApi.sendFeedbackInfo, then hands the exception on to the handler that was the default when
 * this object was built.
 */
package me.beldavia.utility;

import android.content.Context;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

import me.beldavia.api2.MarketApi;
import me.beldavia.lite.android.R;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

	private String appName;
	private String versionName;
	private String channel;
	
	public CrashHandler(Context context, String app) {
	    this(context, app, null);
	}

	public CrashHandler(Context context, String app, String channel) {
	    appName = app;
	    versionName = context.getResources().getString(R.string.om_version);
	    this.channel = channel;
	}

	/**
	 * Captured at construction, before the constructor body runs, so create this before installing
	 * it as the default.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		ex.printStackTrace(pw);
		String sum = sw.toString();

		pw.close();

		// Fields are joined by '*' and then '**'; the channel and its separator appear only when
		// the channel is non-empty.
		String feedbacks = (channel != null && channel.length() != 0 ? channel + '*' : "") + versionName + '*' + appName + '*'
		        + Build.DEVICE + "**" + Build.PRODUCT+ "**" + Build.MODEL + "**" + Build.VERSION.RELEASE + "**" + Build.ID + " " + Build.VERSION.INCREMENTAL;

		String feedback = feedbacks + '\n' + sum;
		MarketApi.sendFeedbackInfo(feedback, "@examplestore_R");

		defaultHandler.uncaughtException(thread, ex);
	}
	
}

/*
 * Front end for event tracking that forwards flag, channel and track calls to a shared
 * EventDispatcher, which the first real instance initialises with its context.
 */
package me.beldavia.lite.android.analytics.sdk;

import android.content.Context;

public class Analytics {
	private static Analytics noOpInstance = new NoOpAnalytics();
	private static Analytics instance = null;

	EventDispatcher dispatcher = null;

	/**
	 * Leaves dispatcher null; NoOpAnalytics is built this way and overrides every method that
	 * would use it.
	 */
	Analytics() {
		this(null);
	}

	private Analytics(Context context) {

		if (context != null) {
			dispatcher = EventDispatcher.getInstance();
			dispatcher.init(context);
		}
	}

	public static Analytics getInstance(Context context) {

		if (instance == null) {
			// A null context returns the shared no-op object without caching it, so a later call
			// with a context can still create the real instance.
			if (context == null) {
				return noOpInstance;
			} else {
				instance = new Analytics(context);
				return instance;
			}
		} else {
			return instance;
		}
	}

	public void setFlag(int flag) {
		dispatcher.setFlag(flag);

	}

	public void setChannel(String channel) {
		dispatcher.setChannel(channel);
	}

	public void track(String pageName, int where) {
		dispatcher.track(pageName, where);
	}
}

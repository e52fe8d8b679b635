/*
 * Analytics whose three public methods do nothing, so calls on it never reach the null dispatcher.
 */
package me.beldavia.lite.android.analytics.sdk;

final class NoOpAnalytics extends Analytics {

	@Override
	public final void setFlag(int flag) {

	}

	@Override
	public final void setChannel(String channel) {

	}

	@Override
	public final void track(String pageName, int where) {

	}
}

/*
 * Runnable that reports a push message's id through MarketApi.pushInfoCounter on whatever thread
 * runs it.
 */
package me.beldavia.lite.android.push;

import me.beldavia.api.MarketApi;

final class PushClickReporter implements Runnable {
	final PushMessage message;

	PushClickReporter(PushMessage pushmessage) {
		message = pushmessage;
	}

	public final void run() {
		MarketApi.pushInfoCounter(message.id);
	}
}

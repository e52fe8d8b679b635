/*
 * Runnable that calls flush on its dispatcher, on whatever thread runs it.
 */
package me.beldavia.lite.android.analytics.sdk;

final class FlushTask implements Runnable {

	final EventDispatcher dispatcher;

	FlushTask(EventDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		dispatcher.flush();
	}
}

package me.beldavia.lite.android.push;

import me.beldavia.api2.MarketApi;

final class MessageClickRunnable implements Runnable {
		
	private final PushMessage message;
		
	MessageClickRunnable(PushMessage message) {
		this.message = message;
	}
		
	@Override
	public final void run() {
		MarketApi.reportPushInfo(message.msgId);
	}
}

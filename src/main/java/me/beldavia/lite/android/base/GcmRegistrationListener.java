/*
 * Forwards GCM callbacks to MarketApi: the id passed to a is unregistered, and the id passed to b
 * is registered.
 */
package me.beldavia.lite.android.base;

import me.beldavia.api2.MarketApi;

final class GcmRegistrationListener implements com.google.android.gcm.a.b {
	final AdWhirlManagerBase owner;

	GcmRegistrationListener(AdWhirlManagerBase adWhirlManagerBase) {
		owner = adWhirlManagerBase;
	}
	@Override
	public final void a(String id) {
		MarketApi.unregisterGcm(id);
	}
	@Override
	public final void b(String id) {
		MarketApi.registerGcm(id);
	}
}

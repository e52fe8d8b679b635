/*
 * Stand-in for the MQTT client library's callback (obfuscated name kept, as the app implements
 * it): a() the connection was lost, a(payload) a message arrived on a subscribed topic. Written
 * for this project from the app's calls.
 */
package com.b.a;

public interface af {
	void a();

	void a(byte[] payload);
}

/*
 * Stand-in for the MQTT client library's exception (obfuscated name kept, as the app catches it;
 * the library is the wmqtt-style client the push service is written on). Written for this project
 * from the app's calls.
 */
package com.b.a;

public class o extends Exception {
	public o(String message, Throwable cause) {
		super(message, cause);
	}
}

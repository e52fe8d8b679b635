/*
 * Stand-in for the MQTT client library's persistence exception (obfuscated name kept, as the app
 * catches it around disconnect). Written for this project from the app's calls.
 */
package com.b.a;

public class u extends o {
	public u(String message, Throwable cause) {
		super(message, cause);
	}
}

/*
 * Stand-in for the MQTT client library's factory (obfuscated name kept): a(connection,
 * persistence) makes a client for a connection string of the form "tcp://host@port". Written for
 * this project from the app's calls; the client hands on to Eclipse Paho, see a_2.
 */
package com.b.a;

public final class k {
	private k() {
	}

	public static a_2 a(String connection, t persistence) throws o {
		// "tcp://host@port" (the library's form) becomes Paho's "tcp://host:port".
		if (connection == null || !connection.startsWith("tcp://"))
			throw new o("Bad connection string: " + connection, null);
		String address = connection.substring("tcp://".length());
		int at = address.lastIndexOf('@');
		String host = at < 0 ? address : address.substring(0, at);
		String port = at < 0 ? "1883" : address.substring(at + 1);
		try {
			Integer.parseInt(port);
		} catch (NumberFormatException e) {
			throw new o("Bad port in connection string: " + connection, e);
		}
		return new a_2("tcp://" + host + ":" + port);
	}
}

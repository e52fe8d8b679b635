/*
 * Stand-in for the MQTT client library's persistence type (obfuscated name kept); the app passes
 * none (null), and the client then keeps its state in memory. Written for this project from the
 * app's calls.
 */
package com.b.a;

public interface t {
}

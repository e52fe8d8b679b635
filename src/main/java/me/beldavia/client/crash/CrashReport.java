/*
 * Empty class with no fields or methods.
 */
package me.beldavia.client.crash;

public final class CrashReport {
}

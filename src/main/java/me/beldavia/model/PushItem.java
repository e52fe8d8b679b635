/*
 * Pairs a PushMessage payload with its title, content and integer kind.
 */
package me.beldavia.model;

public final class PushItem {

	public PushItem() {
		super();
	}

	public me.beldavia.lite.android.push.PushMessage payload;
	public String title;
	public String content;
	public int kind;
}

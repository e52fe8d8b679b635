package me.beldavia.lite.android.push;

public final class PushMessage {
	public int    msgId;
	public int    linkType;
	public String link;
	public String title;
	public String body;
	public long   timestamp;
	public int    status;
}

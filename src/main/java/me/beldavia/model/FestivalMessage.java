package me.beldavia.model;

import me.beldavia.lite.android.push.PushMessage;

/**
 * The festival overlay of the init config: its GIF (title) and audio (content) files, the extra
 * list its apps come from (kind), or the push message it opens (payload).
 */
public final class FestivalMessage {

	public String title;
	public String content;
	public int kind;
	public PushMessage payload;
}

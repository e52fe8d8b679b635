/*
 * Routes AdWhirl ad clicks into the push-message path: each click becomes a PushMessage with msgId
 * -1 carrying the link type and link, then goes to PushMessageHandler.handleMessage.
 */
package me.beldavia.lite.android.base;

import android.content.Context;

import com.adwhirl.AdWhirlTargeting;

import me.beldavia.lite.android.push.PushMessageHandler;

final class AdClickHandler implements AdWhirlTargeting.BeldaViaAdHandler {
	@Override
	public final void onClick(Context context, int linkType, String link) {  
		me.beldavia.lite.android.push.PushMessage msg = new me.beldavia.lite.android.push.PushMessage();
		msg.msgId = -1;
		msg.linkType = linkType;
		msg.link = link;

		PushMessageHandler.handleMessage(context, msg, false);
	}
}

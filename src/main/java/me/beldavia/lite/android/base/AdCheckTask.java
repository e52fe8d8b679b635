/*
 * Runs off the UI thread to decide whether a festival promotion should be offered. If at least
 * showIntervalMillis has passed since the time stored under lastShowTimeKey, it reads the festival
 * message from AppConfig and builds an Action from it. A message without a payload leads to a
 * random app picked from the extra list fetched by its kind. A payload with a link becomes a
 * PushMessageAction. The Action is sent to the owner's handler as message -1, which
 * AdMessageHandler turns into showEasterEgg, and only then is the show time stored.
 */
package me.beldavia.lite.android.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import java.util.Random;

import me.beldavia.api2.MarketApi;
import me.beldavia.model.FestivalMessage;
import me.beldavia.protobuf.AppBeanProto.AppBean;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;
import me.beldavia.protobuf.ExtraListProto.ExtraList;
import me.beldavia.utility.AppConfig;

final class AdCheckTask implements Runnable {
	final AdWhirlManagerBase owner;
	AdCheckTask(AdWhirlManagerBase owner) {
		this.owner = owner;
	}
	@Override
	public final void run() {
		try{
			SharedPreferences sp = owner.context.getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE);
			long showTime = sp.getLong(AdWhirlManagerBase.lastShowTimeKey, 0);
			// A missing timestamp reads as 0, so the first check passes; after that a check passes
			// only once 43,200,000 ms (12 hours) have elapsed since the stored time.
			if ((System.currentTimeMillis() - showTime) >= AdWhirlManagerBase.showIntervalMillis) {
				AppConfig.init(owner.context);
				FestivalMessage pushMessage = AppConfig.getFestival();
				// A missing or empty title means no festival is active, so nothing is offered.
				if((pushMessage!=null)&&((pushMessage.title!=null)&&(pushMessage.title.length()!=0))){
					Action adItem = null;
					if(pushMessage.payload==null){
						ExtraList extraList = MarketApi.getExtraList(pushMessage.kind);
						if((extraList!=null)&&(extraList.getAppListCount()>1)){
							// Index 0 is never picked: nextInt gives 0..count-1 and 0 is moved to
							// 1, so with 3 items the position is 1 or 2, with 1 twice as likely.
							int position = new Random().nextInt(extraList.getAppListCount());
							if(position == 0) {
								position = 1;
							}
							AppListItemBean extraAppItem = extraList.getAppList(position);
							//防止出现位置 1 的广告位没有应用的状况
							if(!(extraAppItem.getId()>0 && extraAppItem.getAppsIconURL()!=null && extraAppItem.getAppsIconURL().length() != 0)) {
								// If the picked item lacks a positive id or an icon URL, the next
								// index is used, wrapping to 1 at the end; with 3 items, position
								// 2 falls back to 1. The fallback item is not checked again.
								extraAppItem = extraList.getAppList(position + 1 < extraList.getAppListCount() ? position + 1 : 1);
							}
							AppBean app = MarketApi.getAppDetails(extraAppItem.getId());
							if(app != null){
								int appId = app.getId();
								adItem = new AppBriefLauncher(owner, appId);
							}
						}
					}else if(pushMessage.payload.link != null){
						me.beldavia.lite.android.push.PushMessage payload = new me.beldavia.lite.android.push.PushMessage();
						payload.msgId = pushMessage.payload.msgId;
						payload.title = pushMessage.payload.title;
						payload.linkType= pushMessage.payload.linkType;
						payload.link = pushMessage.payload.link;
						adItem = new PushMessageAction(owner, payload);
					}

					if(adItem != null) {
						Message message = new Message();
						message.what = -1;
						message.obj = adItem;
						owner.handler.sendMessage(message);
						// Stored only after a message was sent, so a failed lookup lets the next
						// check retry without waiting out the interval.
						sp.edit().putLong(AdWhirlManagerBase.lastShowTimeKey, System.currentTimeMillis()).commit();
					}
				}
			}
		}catch(Exception e){
			
		}
	}
}

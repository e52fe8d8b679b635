/*
 * On click, reads the launcher page from AppConfig and, when it has a non-empty link, copies its
 * id, link type and link into a new PushMessage, which goes to PushMessageHandler.handleMessage
 * with the guide activity and false.
 */
package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.lite.android.push.PushMessage;
import me.beldavia.lite.android.push.PushMessageHandler;
import me.beldavia.protobuf.LauncherPageProto;
import me.beldavia.utility.AppConfig;

final class GuideShareClickListener implements android.view.View.OnClickListener {
	final GuideActivity activity;

    GuideShareClickListener(GuideActivity activity1)
    {
        super();
    	activity = activity1;
    }

    @Override
    public final void onClick(View view)
    {
        // init runs on every click, before getLauncherPage, with the guide activity as context.
        AppConfig.init(activity);
        LauncherPageProto.LauncherPage launcherPage = AppConfig.getLauncherPage();
        // A null page, a null link or an empty link makes the tap do nothing.
        if (launcherPage != null && launcherPage.getLink() != null && launcherPage.getLink().length() > 0) {
            PushMessage message = new PushMessage();
            message.msgId = launcherPage.getId();
            message.linkType = launcherPage.getLinkType();
            message.link = launcherPage.getLink();
            PushMessageHandler.handleMessage(activity, message, false);
        }
    }
}

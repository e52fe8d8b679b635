/*
 * Handler that runs the MenuAction of the MenuItem2 carried in a message's obj; it serves the
 * delayed messages HomeItemClickListener posts.
 */
package me.beldavia.lite.android.myapps;

import android.os.Handler;
import android.os.Message;

final class MenuHandler extends Handler {

    @Override
    public final void handleMessage(Message msg) {
        MenuItem2 item = (MenuItem2)msg.obj;
        if (item != null) {
            item.action.onSelected();
        }
    }
}

/*
 * Dispatches owner messages on this Handler's thread: -1 shows the easter egg with the Action in
 * obj, 0 removes the GIF and releases audio, and 1 reapplies the GIF layout. Other codes do
 * nothing.
 */
package me.beldavia.lite.android.base;

import android.os.Handler;
import android.os.Message;

final class AdMessageHandler extends Handler {
	final AdWhirlManagerBase owner;
	AdMessageHandler(AdWhirlManagerBase owner) {
		this.owner = owner;
	}
	@Override
	public final void handleMessage(Message msg) { 
		switch (msg.what) { 
		case -1: 
			owner.showEasterEgg((Action)msg.obj);
			break;

		case 0:
			owner.removeGif();
			owner.releaseMediaPlayer();
			break;

		case 1:
			owner.updateGifLayout();
			break;
		} 
	} 
}

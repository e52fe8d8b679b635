/*
 * Handles a tap on the easter-egg GIF: it runs the Action if one was given and removes the GIF at
 * once. It then sends message 0, so the handler also releases the audio.
 */
package me.beldavia.lite.android.base;

import android.view.View;

final class EasterEggClickListener implements View.OnClickListener {
	final AdWhirlManagerBase owner;
	private final Action adItem;

	EasterEggClickListener(AdWhirlManagerBase owner, Action adItem) {
		this.owner = owner;
		this.adItem = adItem;
	}
	@Override
	public final void onClick(View v) {
		if (adItem!=null) {
			adItem.perform();
		}
		owner.removeGif();
		owner.handler.sendEmptyMessage(0);
	}
}

package me.beldavia.lite.android;

import android.view.View;

final class AboutUsClickListener4 implements View.OnClickListener {
	
	final AboutUsActivity activity;
	
	AboutUsClickListener4(AboutUsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Opens the menu manager with an empty string as its argument.
		activity.menuManager.open("");
	}
}

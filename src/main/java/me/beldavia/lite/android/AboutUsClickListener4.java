package me.beldavia.lite.android;

import android.view.View;

final class AboutUsClickListener4 implements View.OnClickListener {
	
	final AboutUsActivity activity;
	
	AboutUsClickListener4(AboutUsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Opens the feedback dialog with an empty string, so no field is prefilled.
		activity.menuManager.showInputDialog("");
	}
}

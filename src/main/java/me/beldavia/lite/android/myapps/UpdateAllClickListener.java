/*
 * Handles the update button. With a non-empty selection it shows a toast, disables the button and
 * starts CollectUpdatesTask, which re-enables it. Every click, whether or not anything is
 * selected, sets pending and sends an analytics event.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import me.beldavia.lite.android.R;

final class UpdateAllClickListener implements View.OnClickListener {
	final AppsUpdateFragment fragment;
	
	UpdateAllClickListener(AppsUpdateFragment fragment) {
		this.fragment = fragment;
	}
   
	@Override
	public final void onClick(View v) {
		if(fragment.selectedItems!=null && !fragment.selectedItems.isEmpty()) {
			Activity app = fragment.getActivity();
			String alert = app.getString(R.string.downloading_started);
			Toast.makeText(app, (new StringBuilder(String.valueOf(alert))).append("...").toString(), Toast.LENGTH_LONG).show();

			// Disabling the button stops a second task from starting before the first has read and
			// cleared the selection.
			fragment.updateButton.setClickable(false);
			
			(new CollectUpdatesTask(fragment)).execute(new Void[0]);
		}

		fragment.pending = true;
		
		//! TRACK
		fragment.tracker.a("my_apps_update", "click_button", "batch_operation", Long.valueOf(1));
	}   
}

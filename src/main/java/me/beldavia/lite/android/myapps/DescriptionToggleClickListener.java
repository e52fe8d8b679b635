package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Toggles the screenshots when a gallery exists, otherwise the description.
 */
final class DescriptionToggleClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	DescriptionToggleClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.picGallery != null) fragment.toggleScreenshots();
	    else fragment.toggleDescription();
	}
}

/*
 * Opens the details screen for one package when a StatusAppsAdapter row is tapped. It builds an
 * Intent for AppDetailsFragmentActivity from the fragment's activity, puts the package id under
 * the "APPPKG" extra, and starts it through the fragment.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.view.View;

import me.beldavia.lite.android.AppDetailsFragmentActivity;

final class AppClickListener implements View.OnClickListener {
	private final String packageId;
	final StatusAppsAdapter adapter;

	AppClickListener(StatusAppsAdapter adapter, String packageId) {
		this.adapter = adapter;
		this.packageId = packageId;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(adapter.fragment.getActivity(), AppDetailsFragmentActivity.class);
		i.putExtra("APPPKG", packageId);
		adapter.fragment.startActivity(i);
	}

}

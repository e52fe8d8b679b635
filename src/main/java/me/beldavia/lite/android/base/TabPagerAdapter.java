/*
 * FragmentPagerAdapter whose tabs are added at runtime. addTab appends a title, a TabInfo and a
 * tag to three parallel lists, so index i refers to the same tab in each. getItem creates a
 * fragment from the stored class name and arguments. When scrollEnabled is true, the first page
 * takes half the pager width.
 */
package me.beldavia.lite.android.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {

	ArrayList fragmentClasses = new ArrayList();
	ArrayList tabTitles = new ArrayList();
	ArrayList tabTags = new ArrayList();
	boolean scrollEnabled = true;
	Context context;

	public TabPagerAdapter(FragmentActivity activity) {
		super(activity.getSupportFragmentManager());
		context = activity;
		// scrollEnabled is read from a boolean resource.
		scrollEnabled = activity.getResources().getBoolean(2131165192);
	}

	public TabPagerAdapter(FragmentActivity activity, boolean flag) {
		super(activity.getSupportFragmentManager());
		context = activity;
		// Passing true sets scrollEnabled to false whatever the resource says.
		if (flag)
			scrollEnabled = false;
		else
			scrollEnabled = activity.getResources().getBoolean(2131165192);
	}

	/**
	 * Returns null for an index outside the tag list.
	 */
	public final String getTag(int i) {
		if (i >= 0 && i < tabTags.size())
			return (String) tabTags.get(i);
		else
			return null;
	}

	public final void addTab(String title, String className, Bundle args,
			String showDivider) {
		tabTitles.add(title);
		fragmentClasses.add(new TabInfo(title, className, args));
		tabTags.add(showDivider);
		notifyDataSetChanged();
	}

	public final int getCount() {
		return fragmentClasses.size();
	}

	/**
	 * Creates a new fragment on each call; FragmentPagerAdapter calls this only when the fragment
	 * manager has no fragment for that position.
	 */
	public final Fragment getItem(int i) {
		TabInfo info = (TabInfo) fragmentClasses.get(i);
		return Fragment.instantiate(context, info.className, info.args);
	}

	public final CharSequence getPageTitle(int i) {
		// A position past the end gives an empty title.
		if (tabTitles != null && i <= tabTitles.size() - 1)
			return (CharSequence) tabTitles.get(i);
		else
			return "";
	}

	/**
	 * With scrollEnabled, page 0 reports 0.5 so the next page shows beside it; every other page
	 * uses the default width.
	 */
	public final float getPageWidth(int i) {
		float tmp;
		if (scrollEnabled == true && i == 0)
			tmp = 0.5F;
		else
			tmp = super.getPageWidth(i);
		return tmp;
	}
}

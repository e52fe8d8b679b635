/*
 * Stand-in for the SlidingMenu library's view (com.slidingmenu.lib.SlidingMenu): a small working
 * side menu. The menu view lies behind the content; showing the menu slides the content aside by
 * the menu's width and tells the opened listener, closing slides it back and tells the close
 * listener. Written for this project from the app's calls (g() is the obfuscated isMenuShowing);
 * dragging, shadow, fade and scroll effects are not done, and their settings are not kept.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	private final FrameLayout behind;
	private final FrameLayout above;
	private boolean menuShowing;
	private int behindWidth = -1;
	private int behindOffset = -1;
	private o closeListener;
	private l openedListener;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		behind.setVisibility(View.GONE);
		addView(behind, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		addView(above, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** The content (above) view; the activity puts its content here. */
	public void setContent(View view, ViewGroup.LayoutParams params) {
		above.removeAllViews();
		above.addView(view, params);
	}

	public FrameLayout getContentFrame() {
		return above;
	}

	/** The menu (behind) view. */
	public void setMenu(View view) {
		behind.removeAllViews();
		behind.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setShadowWidthRes(int resId) {
	}

	public void setShadowDrawable(int resId) {
	}

	public void setBehindWidthRes(int resId) {
		behindWidth = getResources().getDimensionPixelSize(resId);
		behindOffset = -1;
	}

	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		behindWidth = -1;
	}

	public void setBehindScrollScale(float scale) {
	}

	public void setFadeEnabled(boolean enabled) {
	}

	public void setFadeDegree(float degree) {
	}

	/** 0 margin, 1 full screen, 2 none: where a drag on the content would open the menu. */
	public void setTouchModeAbove(int mode) {
	}

	public void setOnCloseListener(o listener) {
		closeListener = listener;
	}

	public void setOnOpenedListener(l listener) {
		openedListener = listener;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public boolean g() {
		return isMenuShowing();
	}

	public void toggle() {
		if (menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	public void showMenu() {
		if (menuShowing)
			return;
		menuShowing = true;
		int width = getMenuWidth();
		behind.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
		behind.setVisibility(View.VISIBLE);
		above.setTranslationX(width);
		if (openedListener != null)
			openedListener.a();
	}

	public void showContent() {
		if (!menuShowing)
			return;
		menuShowing = false;
		above.setTranslationX(0);
		behind.setVisibility(View.GONE);
		if (closeListener != null)
			closeListener.a();
	}

	private int getMenuWidth() {
		int total = getWidth();
		if (total <= 0)
			total = getResources().getDisplayMetrics().widthPixels;
		if (behindWidth >= 0)
			return Math.min(behindWidth, total);
		if (behindOffset >= 0)
			return Math.max(total - behindOffset, 0);
		return total;
	}
}

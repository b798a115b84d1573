package com.sylavik.heze.view;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Side menu: holds the activity's page above a background image; opening it shrinks the page and
 * moves it aside so that the background shows.
 */
public class ResideMenu extends FrameLayout {

	private final ImageView mBackground;
	private View mPage;
	private OnMenuListener mMenuListener;
	private boolean mOpened;

	public ResideMenu(Context context) {
		super(context);
		mBackground = new ImageView(context);
		mBackground.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(mBackground, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	public void setBackground(int resId) {
		mBackground.setImageResource(resId);
	}

	/**
	 * Call this after the activity's content is set, and call it once. It takes the decor's first
	 * child as the page, so a second call would wrap the menu itself. Until it runs, mPage is null
	 * and openMenu or closeMenu throws.
	 */
	public void attachToActivity(Activity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		mPage = decor.getChildAt(0);
		decor.removeView(mPage);
		// The window's background moves onto the page, so that the page covers the menu's image.
		mPage.setBackground(decor.getBackground());
		decor.setBackground(null);
		addView(mPage);
		// Index 0 puts the menu where the page was, under any other decor children.
		decor.addView(this, 0);
	}

	public void setMenuListener(OnMenuListener listener) {
		mMenuListener = listener;
	}

	public void openMenu() {
		// Nothing guards against a repeated call, so opening twice notifies the listener twice.
		mOpened = true;
		mPage.setScaleX(0.6f);
		mPage.setScaleY(0.6f);
		// For example, a 1080 px wide display moves the page 324 px right while it is drawn at 60%
		// size.
		mPage.setTranslationX(getResources().getDisplayMetrics().widthPixels * 0.3f);
		if (mMenuListener != null) {
			mMenuListener.openMenu();
		}
	}

	public void closeMenu() {
		mOpened = false;
		mPage.setScaleX(1f);
		mPage.setScaleY(1f);
		mPage.setTranslationX(0);
		if (mMenuListener != null) {
			mMenuListener.closeMenu();
		}
	}

	/** Takes the page's touches while the menu is open. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return mOpened;
	}

	public interface OnMenuListener {
		void openMenu();

		void closeMenu();
	}
}

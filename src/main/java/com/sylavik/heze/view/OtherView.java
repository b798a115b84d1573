/*
 * Builds a home screen panel from the other_view layout: eight buttons placed around a frame, plus
 * a button that slides a ResideMenu side menu in and out. initView inflates the layout, looks up
 * the views, sizes them, wires the toggle and then creates the menu. onDataAttached later stores
 * the channel list and tags one ChannelBean onto each button. Button clicks fall through to
 * BaseView.onClick and touch dispatch goes to the menu, so initView must run before any touch
 * arrives.
 */
package com.sylavik.heze.view;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sylavik.heze.R;

import java.util.List;

import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;

public class OtherView extends BaseView implements View.OnClickListener {
	
	private FrameLayout frame_info;
	private Button btn_menu_open;
	
	/**
	 * Flipped on every press of btn_menu_open and used to choose between opening and closing the
	 * menu.
	 */
	private boolean isOpen = false;
	
	private ResideMenu resideMenu;
	
	private RelativeLayout rl_bg;
	private Button btn_1;
	private Button btn_2;
	private Button btn_3;
	private Button btn_4;
	private Button btn_5;
	private Button btn_6;
	private Button btn_7;
	private Button btn_8;
	
	private List<ChannelBean> channelBeans;

	public OtherView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.other_view, null);
		
		frame_info = (FrameLayout) mContainer.findViewById(R.id.frame_info);
		rl_bg = (RelativeLayout) mContainer.findViewById(R.id.rl_bg);
		
		btn_1 = (Button) mContainer.findViewById(R.id.btn_1);
		btn_2 = (Button) mContainer.findViewById(R.id.btn_2);
		btn_3 = (Button) mContainer.findViewById(R.id.btn_3);
		btn_4 = (Button) mContainer.findViewById(R.id.btn_4);
		btn_5 = (Button) mContainer.findViewById(R.id.btn_5);
		btn_6 = (Button) mContainer.findViewById(R.id.btn_6);
		btn_7 = (Button) mContainer.findViewById(R.id.btn_7);
		btn_8 = (Button) mContainer.findViewById(R.id.btn_8);
		
		btn_1.setOnClickListener(this);
		btn_2.setOnClickListener(this);
		btn_3.setOnClickListener(this);
		btn_4.setOnClickListener(this);
		btn_5.setOnClickListener(this);
		btn_6.setOnClickListener(this);
		btn_7.setOnClickListener(this);
		btn_8.setOnClickListener(this);
		
		btn_menu_open = (Button) mContainer.findViewById(R.id.btn_menu_open);
		
		// Sizes must be set after the findViewById calls, since resizeViews reads these fields.
		resizeViews();
		
		setUpViews();
		setUpMenu();
	}

	private void setUpMenu() {
		resideMenu = new ResideMenu(mContext);
		resideMenu.setBackground(R.drawable.bg_left);
		// The context must be an Activity here, or the cast throws ClassCastException.
		resideMenu.attachToActivity((Activity) mContext);
		resideMenu.setMenuListener(new ResideMenu.OnMenuListener() {
			
			@Override
			public void openMenu() {
			}
			
			@Override
			public void closeMenu() {
			}
		});
	}
	
	private void setUpViews() {
		btn_menu_open.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Chooses open or close from the stored flag, then flips it, so presses alternate
				// open, close, open.
				if (!isOpen) {
					resideMenu.openMenu();
				} else {
					resideMenu.closeMenu();
				}
				isOpen = !isOpen;
			}
		});
	}
	
	
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Returns the menu's intercept decision as the dispatch result. resideMenu is null until
		// initView has run, so an earlier call throws NullPointerException.
		return resideMenu.onInterceptTouchEvent(event);
	}

	@Override
	public void onClick(View v) {
		// The switch has only a default branch, so every click on the eight channel buttons is
		// handled by BaseView.onClick.
		switch (v.getId()) {
			
		default:
			super.onClick(v);
		}
	}
	
	
	public boolean isLoggedIn() {
		// True when userId is non-empty; userId must not be null, because equals is called on it.
		return AppShareData.userId.equals("") == false;
	}

	
	// 依次把前8个栏目绑定到8个按钮上
	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		
		// Unchecked cast: result.list is assumed to hold ChannelBean objects.
		channelBeans = (List<ChannelBean>) result.list;
		
		// Needs at least eight entries, otherwise get throws IndexOutOfBoundsException; entries
		// past index 7 are left unused.
		btn_1.setTag(channelBeans.get(0));
		btn_2.setTag(channelBeans.get(1));
		btn_3.setTag(channelBeans.get(2));
		btn_4.setTag(channelBeans.get(3));
		btn_5.setTag(channelBeans.get(4));
		btn_6.setTag(channelBeans.get(5));
		btn_7.setTag(channelBeans.get(6));
		btn_8.setTag(channelBeans.get(7));
	}

	private void resizeViews() {
		UIResize.setRelativeResizeUINew3(frame_info, 630, 630);
		UIResize.setRelativeResizeUI(rl_bg, 640, 1095);
		
		// The buttons come in mirrored pairs. btn_2 and btn_8 share 100 and 75 and swap their last
		// two values, 0,105 against 105,0. btn_4 with btn_6 and btn_3 with btn_7 swap them the
		// same way.
		UIResize.setFrameResizeUINew2(btn_1, 100, 20, 0, 0, 0);
		UIResize.setFrameResizeUINew2(btn_2, 100, 75, 0, 0, 105);
		
		UIResize.setFrameResizeUINew2(btn_3, 100, 0, 0, 0, 40);
		UIResize.setFrameResizeUINew2(btn_4, 100, 0, 95, 0, 105);
		UIResize.setFrameResizeUINew2(btn_5, 100, 0, 50, 0, 0);
		UIResize.setFrameResizeUINew2(btn_6, 100, 0, 95, 105, 0);
		UIResize.setFrameResizeUINew2(btn_7, 100, 0, 0, 40, 0);
		UIResize.setFrameResizeUINew2(btn_8, 100, 75, 0, 105, 0);
	}
}

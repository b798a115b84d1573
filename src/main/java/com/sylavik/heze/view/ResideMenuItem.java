/*
 * A LinearLayout menu entry that inflates residemenu_item into itself and shows an icon as the
 * background of its ImageView.
 */
package com.sylavik.heze.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sylavik.heze.R;

public class ResideMenuItem extends LinearLayout {

	private ImageView iv_icon;

	public ResideMenuItem(Context context) {
		super(context);
		initViews(context);
	}

	public ResideMenuItem(Context context, int icon) {
		super(context);
		initViews(context);
		iv_icon.setBackgroundResource(icon);
	}

	private void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the layout to this view, so findViewById below can
		// find iv_icon inside it.
		inflater.inflate(R.layout.residemenu_item, this);
		iv_icon = (ImageView) findViewById(R.id.iv_icon);
	}

	/**
	 * set the icon background resource;
	 * 
	 * @param icon drawable resource id
	 */
	public void setIcon(int icon) {
		iv_icon.setBackgroundResource(icon);
	}
}

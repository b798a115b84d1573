/*
 * Overrides two drawable entries in TsouRescourse when initResource is called.
 */
package com.sylavik.heze.config;

import com.sylavik.heze.R;

import tsou.lib.config.TsouRescourse;

public class AppResource {
	
	public static void initResource() {
		initDrawable();
	}

	private static void initDrawable() {
		// -1 is stored here instead of a drawable resource id.
		TsouRescourse.drawable.MENU_BG = -1;
		TsouRescourse.drawable.NEEDS_RADIO_BUTTON_BG = R.drawable.fb_radiobutton_bg;
	}
}

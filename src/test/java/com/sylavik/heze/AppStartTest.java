/*
 * Starts the app under Robolectric and checks what the application class set at start: the
 * configured view and adapter classes, the weather switch, the screen width and a remapped
 * drawable.
 */
package com.sylavik.heze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sylavik.heze.adapter.ProductAdapter;
import com.sylavik.heze.view.OtherView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void startTakesTheAppsConfigAndResources() {
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric creates the manifest's application class and runs its onCreate before the
		// test, so this also proves that startup has run.
		assertTrue(app instanceof BaseApplication);
		assertEquals(OtherView.class, TsouConfig.VIEW_OTHER);
		assertEquals(ProductAdapter.class, TsouConfig.ADAPTER_PRODUCT);
		assertFalse(TsouConfig.HOME_HAS_WEATHER);
		// sWidth is the display width in pixels; TsouApplication stores it before initResource and
		// initConstant run, so both can use it.
		assertEquals(app.getResources().getDisplayMetrics().widthPixels, StaticConstant.sWidth);
		assertEquals(R.drawable.fb_radiobutton_bg, TsouRescourse.drawable.NEEDS_RADIO_BUTTON_BG);
	}
}

/*
 * Tests the home page that MainActivity builds from OtherView, and the side menu around it. Once
 * the channels load, the first eight buttons carry their ChannelBean as tag, and a tap opens
 * TsouListActivity with that channel's id, name and type id. The search control opens
 * MainSearchActivity2 with flag "1". Creating an OtherView wraps the host activity's page in a
 * ResideMenu, whose button toggles the menu and its touch capture. isLoggedIn follows
 * AppShareData.userId, which reset() clears because the field is static and shared across tests.
 */
package com.sylavik.heze.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sylavik.heze.BackendTest;
import com.sylavik.heze.R;
import com.sylavik.heze.activity.MainActivity;
import com.sylavik.heze.activity.MainSearchActivity2;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import tsou.lib.activity.TsouListActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.ChannelBean;

public class HomeTest extends BackendTest {

	@After
	public void reset() {
		AppShareData.userId = "";
	}

	@Test
	public void launcherTagsTheFirstEightChannelsAndOpensThemAndSearch() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View last = activity.findViewById(R.id.btn_8);
		// btn_8 is tagged last, so a tag there means all eight channels are in place.
		waitFor(() -> last.getTag() != null);
		assertEquals("1", ((ChannelBean) activity.findViewById(R.id.btn_1).getTag()).getId());
		assertEquals("8", ((ChannelBean) last.getTag()).getId());
		activity.findViewById(R.id.btn_3).performClick();
		Intent list = shadowOf(activity).getNextStartedActivity();
		assertEquals(TsouListActivity.class.getName(), list.getComponent().getClassName());
		// Extra is the channel id, ExtraTitle its name and ExtraTypeID its type id, all taken from
		// the tapped button's bean.
		assertEquals("3", list.getStringExtra("Extra"));
		assertEquals("名优产品", list.getStringExtra("ExtraTitle"));
		assertEquals("1", list.getStringExtra("ExtraTypeID"));
		activity.findViewById(R.id.main_search).performClick();
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainSearchActivity2.class.getName(), search.getComponent().getClassName());
		assertEquals("1", search.getStringExtra("flag"));
	}

	@Test
	public void menuButtonOpensAndClosesTheMenuAndIsLoggedInFollowsTheUser() {
		// A plain Activity is enough, since OtherView needs only a host window to attach its menu
		// to.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		OtherView home = new OtherView(activity);
		// attachToActivity puts the ResideMenu at index 0 of the decor view.
		ResideMenu menu = (ResideMenu) ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0);
		// Child 0 is the background image made in the constructor; child 1 is the page that
		// attachToActivity moved in.
		ImageView background = (ImageView) menu.getChildAt(0);
		assertEquals(R.drawable.bg_left, shadowOf(background.getDrawable()).getCreatedFromResId());
		View page = menu.getChildAt(1);
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
		View button = home.getContainer().findViewById(R.id.btn_menu_open);
		button.performClick();
		// Opening scales the page to 0.6 and shifts it right by 0.3 of the screen width.
		assertTrue(page.getScaleX() < 1 && page.getTranslationX() > 0);
		// While the menu is open the home view takes the touch; after closing it does not.
		assertTrue(home.dispatchTouchEvent(touch));
		button.performClick();
		assertEquals(1f, page.getScaleX(), 0);
		assertFalse(home.dispatchTouchEvent(touch));

		// With the default userId nobody is logged in.
		assertFalse(home.isLoggedIn());
		AppShareData.userId = "42";
		assertTrue(home.isLoggedIn());
	}

	@Test
	public void menuItemShowsItsIcon() {
		// The activity is only built, not set up, since the item needs nothing but a context.
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		ImageView icon = new ResideMenuItem(activity, R.drawable.bg_left).findViewById(R.id.iv_icon);
		// The icon is set as the view's background, not as its image.
		assertEquals(R.drawable.bg_left, shadowOf(icon.getBackground()).getCreatedFromResId());
	}
}

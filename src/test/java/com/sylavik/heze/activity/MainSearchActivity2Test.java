/*
 * Drives MainSearchActivity2 against the local backend that BackendTest starts. The tests page the
 * keyword suggestions in the XListView, copy a picked keyword into the search box, start
 * TsouListActivity with the trimmed query, refuse a blank query, ask for a type when
 * TsouConfig.SEARCH_ALL is set, show the grid when SEARCH_SHOW_TYPE is 1, and show the no-network
 * toast. TsouConfig and AppShareData hold static state that outlives a test, so reset() puts back
 * the two fields these tests turn on.
 */
package com.sylavik.heze.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.sylavik.heze.BackendTest;
import com.sylavik.heze.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tsou.lib.activity.TsouListActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.widget.XListView;

public class MainSearchActivity2Test extends BackendTest {

	@After
	public void reset() {
		TsouConfig.SEARCH_ALL = false;
		AppShareData.isMainSearch = false;
	}

	/**
	 * The flag extra is what controls the back button; null leaves it hidden and "1" shows it.
	 */
	private static MainSearchActivity2 open(String flag) {
		return Robolectric.buildActivity(MainSearchActivity2.class, new Intent().putExtra("flag", flag)).setup().get();
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void pagesSuggestionsAndSearchesForTheTrimmedQuery() throws Exception {
		MainSearchActivity2 activity = open(null);
		assertEquals("搜索", text(activity.findViewById(R.id.main_title)));
		assertEquals(View.GONE, activity.findViewById(R.id.main_left_img).getVisibility());
		XListView list = activity.findViewById(R.id.xListView);
		// The footer sits after the items and there is no header, so 11 means the ten keywords of
		// page 1 plus the footer at position 10.
		waitFor(() -> list.getCount() == 11); // page 1 and the load-more footer
		View footer = list.getAdapter().getView(10, null, list);
		footer.performClick();
		// Page 2 adds three keywords: 13 items plus the footer.
		waitFor(() -> list.getCount() == 14);
		footer.performClick(); // page 3 is empty: the footer only stops loading
		waitFor(() -> text(footer).equals("查看更多"));
		// An empty page adds nothing, so the count stays at 14.
		assertEquals(14, list.getCount());
		// Positions 10 to 12 hold page 2, so position 11 is its second keyword.
		list.performItemClick(null, 11, 11);
		EditText box = activity.findViewById(R.id.grabble_e);
		assertEquals("精油", box.getText().toString());
		// The spaces around the word check that the query is trimmed before it is sent.
		box.setText(" 牡丹 ");
		activity.findViewById(R.id.grabble_bt).performClick();
		// getNextStartedActivity takes the intent off Robolectric's queue, so each started
		// activity can be read only once.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(TsouListActivity.class.getName(), next.getComponent().getClassName());
		// With ExtraType SEARCH, TsouListActivity searches products unless
		// AppShareData.isMainSearch picks another type.
		assertEquals(TypeConstant.SEARCH, next.getStringExtra("ExtraType"));
		assertEquals("搜索", next.getStringExtra("ExtraTitle"));
		assertEquals("牡丹", next.getStringExtra("Extra"));
	}

	@Test
	public void failedRequestStopsLoadingSoLoadMoreWorks() throws Exception {
		String server = System.getProperty("tsou.server");
		// The requests made while the activity is set up go to a path the backend does not serve,
		// so they fail.
		System.setProperty("tsou.server", server + "missing/");
		MainSearchActivity2 activity = open(null);
		// The address is restored at once so that the loads the test starts afterwards can reach
		// the backend.
		System.setProperty("tsou.server", server);
		XListView list = activity.findViewById(R.id.xListView);
		// Nothing has loaded yet, so the footer is the only row and sits at position 0.
		View footer = list.getAdapter().getView(0, null, list);
		footer.performClick();
		// The footer's idle label shows that loading was stopped after the failed request.
		waitFor(() -> text(footer).equals("查看更多"));
		footer.performClick();
		// Eleven rows are one page of ten plus the footer, so the failure neither blocked
		// load-more nor skipped page 1.
		waitFor(() -> list.getCount() == 11);
	}

	@Test
	public void blankQueryIsRefusedAndSearchAllAsksForTheType() {
		MainSearchActivity2 activity = open(null);
		EditText box = activity.findViewById(R.id.grabble_e);
		// A query of spaces only counts as blank once trimmed.
		box.setText("  ");
		activity.findViewById(R.id.grabble_bt).performClick();
		assertEquals("请输入内容之后再搜索", ShadowToast.getTextOfLatestToast());
		// A refused query starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// With SEARCH_ALL on, a valid query opens a type dialog instead of starting the list at
		// once.
		TsouConfig.SEARCH_ALL = true;
		box.setText("牡丹");
		activity.findViewById(R.id.grabble_bt).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// Item 1 of the dialog is the company type; picking it sets the shared type and the
		// main-search switch, then starts the list.
		shadowOf(dialog).clickOnItem(1);
		assertEquals(TypeConstant.COMPANY, AppShareData.currentType);
		assertTrue(AppShareData.isMainSearch);
		assertEquals("牡丹", shadowOf(activity).getNextStartedActivity().getStringExtra("Extra"));
	}

	@Test
	public void flagShowsTheReturnButtonAndGridModeTheGrid() throws Exception {
		// SEARCH_SHOW_TYPE 1 swaps the list for the grid, so the XListView is hidden.
		TsouConfig.SEARCH_SHOW_TYPE = 1;
		MainSearchActivity2 activity = open("1");
		GridView grid = activity.findViewById(R.id.mGridView);
		assertEquals(View.GONE, activity.findViewById(R.id.xListView).getVisibility());
		// The grid has no load-more footer, so its count is the ten keywords alone.
		waitFor(() -> grid.getCount() == 10);
		grid.performItemClick(null, 1, 1);
		assertEquals("花茶", text(activity.findViewById(R.id.grabble_e)));
		View back = activity.findViewById(R.id.main_left_img);
		assertEquals(View.VISIBLE, back.getVisibility());
		// The base activity's left button calls finish().
		back.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noNetworkShowsTheToast() {
		ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// With no active network the activity shows the library's no-network toast while it is
		// being created.
		shadowOf(manager).setActiveNetworkInfo(null);
		MainSearchActivity2 activity = open(null);
		assertEquals(activity.getString(tsou.lib.R.string.tsou_no_network), ShadowToast.getTextOfLatestToast());
	}
}

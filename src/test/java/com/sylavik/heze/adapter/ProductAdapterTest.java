/*
 * Opens TsouListActivity against the local backend so that the app's ProductAdapter, which is
 * TsouConfig.ADAPTER_PRODUCT, builds the rows. Channel "2" lays out two products a row with
 * prices, and tapping an image opens TsouContentActivity on that product's page. APP_CID "886"
 * blanks the prices. Channels "3" and "4" with a type id show one product a row, and a tapped row
 * opens its own product. Load-more and a keyword search are checked as well.
 */
package com.sylavik.heze.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylavik.heze.BackendTest;
import com.sylavik.heze.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import tsou.lib.activity.TsouContentActivity;
import tsou.lib.activity.TsouListActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;

public class ProductAdapterTest extends BackendTest {

	/**
	 * ExtraType picks the adapter: PRODUCT, or SEARCH while AppShareData.isMainSearch is off,
	 * gives ADAPTER_PRODUCT. Extra is the channel id or the search key, and ExtraTypeID goes to
	 * the adapter's setType.
	 */
	private static TsouListActivity open(String type, String extra, String typeId) {
		return Robolectric.buildActivity(TsouListActivity.class, new Intent().putExtra("ExtraType", type)
				.putExtra("Extra", extra).putExtra("ExtraTypeID", typeId)).setup().get();
	}

	/**
	 * Waits until the list holds the given number of rows plus the load-more footer, then builds a
	 * fresh view for the position without a recycled view.
	 */
	private static View row(Activity activity, int rows, int position) throws InterruptedException {
		ListView list = activity.findViewById(R.id.xListView);
		waitFor(() -> list.getCount() == rows + 1);
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * An item click goes to the adapter's onClick with the row view, so the row passed in decides
	 * which product opens.
	 */
	private static Intent tap(Activity activity, View row, int position) {
		((ListView) activity.findViewById(R.id.xListView)).performItemClick(row, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String title(Intent content) {
		// Skip puts the tapped bean into the Data extra.
		return ((TsouBean) content.getSerializableExtra("Data")).getTitle();
	}

	@Test
	public void channelListsTwoProductsARowAndImagesOpenThem() throws Exception {
		TsouListActivity activity = open(TypeConstant.PRODUCT, "2", "");
		// Three rows of two products each, with the last row's second slot invisible, means an odd
		// number of products.
		View last = row(activity, 3, 2);
		assertEquals(View.INVISIBLE, ((View) last.findViewById(R.id.textViewList1).getParent()).getVisibility());
		View first = row(activity, 3, 0);
		assertEquals("￥10.0", text(first, R.id.price));
		assertEquals("暂无报价", text(first, R.id.price1));
		first.findViewById(R.id.imageViewList1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The started intent is fed straight into a real TsouContentActivity to check the title
		// and page it opens.
		TsouContentActivity content = Robolectric.buildActivity(TsouContentActivity.class, intent).setup().get();
		assertEquals("曹县芦笋", text(content.getWindow().getDecorView(), R.id.main_title));
		WebView page = (WebView) ((ViewGroup) content.findViewById(R.id.main_container)).getChildAt(0);
		// The web page's address ends with the Content path and the product's id.
		assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/Content?id=114"));
	}

	@Test
	public void pricesAreBlankForCid886() throws Exception {
		// Cid 886 empties both price fields of a row.
		TsouConfig.APP_CID = "886";
		View first = row(open(TypeConstant.PRODUCT, "2", ""), 3, 0);
		assertEquals("", text(first, R.id.price) + text(first, R.id.price1));
	}

	@Test
	public void oneARowChannelsOpenTheTappedRow() throws Exception {
		TsouListActivity activity = open(TypeConstant.PRODUCT, "3", TypeConstant.ID_1);
		View row = row(activity, 3, 1);
		// The one-a-row layout for type id 1 writes the price with a colon after the currency
		// sign.
		assertEquals("￥:0.0", text(row, R.id.proPrice));
		assertEquals("成武酱大头", title(tap(activity, row, 1)));

		activity = open(TypeConstant.PRODUCT, "4", TypeConstant.ID_2);
		row = row(activity, 2, 1);
		// For type id 2 the logo is as wide as the screen width stored at app start.
		assertEquals(StaticConstant.sWidth, row.findViewById(R.id.ivLogo).getLayoutParams().width);
		assertEquals("曹州书画院藏品", title(tap(activity, row, 1)));
	}

	@Test
	public void loadMoreAppendsTheNextPageAndSearchListsOnlyMatches() throws Exception {
		TsouListActivity activity = open(TypeConstant.PRODUCT, "1", "");
		// With five rows, position 5 is the footer, and clicking it loads the next page.
		row(activity, 5, 5).performClick();
		// Page 2 adds a sixth row, which holds products from the new page.
		assertEquals("牡丹书签", text(row(activity, 6, 5), R.id.textViewList1));

		// The backend returns only products whose titles contain the key, here one row of two.
		View found = row(open(TypeConstant.SEARCH, "县", null), 1, 0);
		assertEquals("单县羊肉汤曹县芦笋", text(found, R.id.textViewList) + text(found, R.id.textViewList1));
	}
}

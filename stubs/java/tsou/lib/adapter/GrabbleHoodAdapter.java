// Stands in for the maker's library.
package tsou.lib.adapter;

import android.content.Context;

import tsou.lib.bean.NewsListBean;

public class GrabbleHoodAdapter extends TitleAdapter<NewsListBean> {

	public GrabbleHoodAdapter(Context context) {
		super(context);
	}

	@Override
	protected String getText(NewsListBean item) {
		return item.getStr();
	}
}

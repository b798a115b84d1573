// Stands in for the maker's library.
package tsou.lib.adapter;

import android.content.Context;

import tsou.lib.base.TsouBean;

public class NewsListAdapter extends TitleAdapter<TsouBean> {

	public NewsListAdapter(Context context) {
		super(context);
	}
}

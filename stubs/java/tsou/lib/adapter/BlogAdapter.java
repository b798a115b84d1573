// Stands in for the maker's library.
package tsou.lib.adapter;

import android.content.Context;

import tsou.lib.base.TsouBean;

public class BlogAdapter extends TitleAdapter<TsouBean> {

	public BlogAdapter(Context context) {
		super(context);
	}
}

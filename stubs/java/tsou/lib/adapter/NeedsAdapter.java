// Stands in for the maker's library.
package tsou.lib.adapter;

import android.content.Context;

import tsou.lib.base.TsouBean;

public class NeedsAdapter extends TitleAdapter<TsouBean> {

	public NeedsAdapter(Context context) {
		super(context);
	}
}

// Stands in for the maker's library.
package tsou.lib.adapter;

import android.content.Context;

import tsou.lib.base.TsouBean;

public class CompanyAdapter extends TitleAdapter<TsouBean> {

	public CompanyAdapter(Context context) {
		super(context);
	}
}

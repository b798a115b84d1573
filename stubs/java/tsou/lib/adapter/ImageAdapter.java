// Stands in for the maker's library.
package tsou.lib.adapter;

import android.content.Context;

import tsou.lib.base.TsouBean;

public class ImageAdapter extends TitleAdapter<TsouBean> {

	public ImageAdapter(Context context) {
		super(context);
	}
}

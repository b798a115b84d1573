// Stands in for the maker's library.
package tsou.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;

/** Shows each item's text in a text row. */
public class TitleAdapter<T extends TsouBean> extends TsouAdapter<T> {

	public TitleAdapter(Context context) {
		super(context);
	}

	protected String getText(T item) {
		return item.getTitle();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView
				: View.inflate(mContext, android.R.layout.simple_list_item_1, null));
		view.setText(getText(mData.get(position)));
		return view;
	}
}

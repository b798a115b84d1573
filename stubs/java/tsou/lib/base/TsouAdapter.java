// Stands in for the maker's library.
package tsou.lib.base;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list adapter that gathers the pages of a paged list, from page 1 on. */
public abstract class TsouAdapter<T> extends BaseAdapter implements View.OnClickListener {
	protected Context mContext;
	protected List<T> mData = new ArrayList<T>();
	protected String mType;
	protected String mTypeID;
	private int mPageIndex = 1;

	public TsouAdapter(Context context) {
		mContext = context;
	}

	public void refresh(List<T> page) {
		mData.addAll(page);
		mPageIndex++;
		notifyDataSetChanged();
	}

	public void clear() {
		mData.clear();
		mPageIndex = 1;
		notifyDataSetChanged();
	}

	public List<T> getList() {
		return mData;
	}

	public int getPageIndex() {
		return mPageIndex;
	}

	public void setType(String type, String typeID) {
		mType = type;
		mTypeID = typeID;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public void onClick(View v) {
	}
}

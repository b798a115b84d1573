// Stands in for the maker's library.
package tsou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import tsou.lib.R;

/** A list with a "load more" footer that asks its listener for the next page. */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onLoadMore();
	}

	private IXListViewListener mListener;
	private TextView mFooter;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPullLoadEnable(boolean enable) {
		if (mFooter == null) {
			mFooter = new TextView(getContext());
			mFooter.setGravity(Gravity.CENTER);
			mFooter.setPadding(0, 30, 0, 30);
			mFooter.setText(R.string.tsou_load_more);
			mFooter.setOnClickListener(v -> {
				if (mListener != null) {
					mFooter.setText(R.string.tsou_loading);
					mListener.onLoadMore();
				}
			});
			addFooterView(mFooter, null, false);
		}
		mFooter.setVisibility(enable ? VISIBLE : GONE);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	public void stopLoadMore() {
		mFooter.setText(R.string.tsou_load_more);
	}
}

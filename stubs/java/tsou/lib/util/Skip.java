// Stands in for the maker's library.
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.TsouContentActivity;
import tsou.lib.base.TsouBean;

public class Skip {
	private final Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	public void skipToContentActivity(String type, String typeId, TsouBean bean) {
		Intent intent = new Intent(mContext, TsouContentActivity.class);
		intent.putExtra("ExtraType", type);
		intent.putExtra("ExtraTypeID", typeId);
		intent.putExtra("Data", bean);
		mContext.startActivity(intent);
	}
}

// Stands in for the maker's library.
package tsou.lib.adapter;

import android.content.Context;

public class GrabbleHoodGridAdapter extends GrabbleHoodAdapter {

	public GrabbleHoodGridAdapter(Context context) {
		super(context);
	}
}

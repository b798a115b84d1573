// Stands in for the maker's library.
package tsou.lib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import tsou.lib.R;
import tsou.lib.protocol.ServersPort;

/** A screen with the library's title bar above the layout that the screen sets. */
public class TsouProtocolActivity extends Activity {
	protected Context mContext = this;
	protected TextView mMainTitleView;
	protected Button mMainLeftView;
	protected FrameLayout mContainerLayout;
	protected ServersPort mServersPort = new ServersPort();
	protected Toast mToastShow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.tsou_protocol);
		mMainTitleView = (TextView) findViewById(R.id.main_title);
		mMainLeftView = (Button) findViewById(R.id.main_left_img);
		mMainLeftView.setOnClickListener(v -> finish());
		mContainerLayout = (FrameLayout) findViewById(R.id.main_container);
		mToastShow = Toast.makeText(this, R.string.tsou_no_network, Toast.LENGTH_SHORT);
	}

	@Override
	public void setContentView(int layoutResID) {
		getLayoutInflater().inflate(layoutResID, mContainerLayout);
	}
}

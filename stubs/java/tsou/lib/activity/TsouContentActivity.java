// Stands in for the maker's library.
package tsou.lib.activity;

import android.os.Bundle;
import android.webkit.WebView;

import tsou.lib.base.TsouBean;
import tsou.lib.base.TsouProtocolActivity;

public class TsouContentActivity extends TsouProtocolActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TsouBean bean = (TsouBean) getIntent().getSerializableExtra("Data");
		mMainTitleView.setText(bean.getTitle());
		WebView webView = new WebView(this);
		mContainerLayout.addView(webView);
		webView.loadUrl(mServersPort.Content(bean.getId()));
	}
}

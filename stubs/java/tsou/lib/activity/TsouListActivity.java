// Stands in for the maker's library.
package tsou.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import luki.base.AppException;
import tsou.lib.R;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouProtocolActivity;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.task.Task;
import tsou.lib.task.TaskManager;
import tsou.widget.XListView;

public class TsouListActivity extends TsouProtocolActivity implements XListView.IXListViewListener,
		AdapterView.OnItemClickListener {
	private XListView mXListView;
	private TsouAdapter<ImageListBean> mAdapter;
	private String mUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tsou_list);
		Intent intent = getIntent();
		mMainTitleView.setText(intent.getStringExtra("ExtraTitle"));
		String type = intent.getStringExtra("ExtraType");
		String extra = intent.getStringExtra("Extra");
		if (TypeConstant.SEARCH.equals(type)) {
			type = AppShareData.isMainSearch ? AppShareData.currentType : TypeConstant.PRODUCT;
			mUrl = mServersPort.List("", type, extra);
		} else {
			mUrl = mServersPort.List(extra, "", "");
		}
		try {
			mAdapter = (TsouAdapter<ImageListBean>) (TypeConstant.PRODUCT.equals(type) ? TsouConfig.ADAPTER_PRODUCT
					: TsouConfig.ADAPTER_NEWS).getConstructor(Context.class).newInstance(this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		mAdapter.setType(type, intent.getStringExtra("ExtraTypeID"));
		mXListView = (XListView) findViewById(R.id.xListView);
		mXListView.setPullLoadEnable(true);
		mXListView.setXListViewListener(this);
		mXListView.setOnItemClickListener(this);
		mXListView.setAdapter(mAdapter);
		onLoadMore();
	}

	@Override
	public void onLoadMore() {
		final String url = mUrl + mAdapter.getPageIndex();
		TaskManager.getInstance().submit(new Task(Task.TASK_PRIORITY_HEIGHT) {
			@Override
			protected void doTask() {
				List<ImageListBean> page = null;
				try {
					page = new Gson().fromJson(Protocol.getInstance(mContext).getJsonData(url),
							new TypeToken<List<ImageListBean>>() {
							}.getType());
				} catch (AppException e) {
					Log.e("TsouListActivity", url, e);
				}
				final List<ImageListBean> result = page;
				runOnUiThread(() -> {
					if (result != null && !result.isEmpty()) {
						mAdapter.refresh(result);
					}
					mXListView.stopLoadMore();
				});
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		mAdapter.onClick(view);
	}
}

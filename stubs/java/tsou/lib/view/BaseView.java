// Stands in for the maker's library.
package tsou.lib.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import luki.base.AppException;
import tsou.lib.activity.TsouListActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.protocol.Protocol;
import tsou.lib.protocol.ServersPort;
import tsou.lib.task.Task;
import tsou.lib.task.TaskManager;

/** A home page part: builds its views, then gets the app's channel list from the backend. */
public abstract class BaseView implements View.OnClickListener {
	protected Context mContext;
	protected View mContainer;

	public BaseView(Context context) {
		mContext = context;
		initView();
		final Handler handler = new Handler(Looper.getMainLooper());
		TaskManager.getInstance().submit(new Task(Task.TASK_PRIORITY_HEIGHT) {
			@Override
			protected void doTask() {
				final AsyncResult<ChannelBean> result = new AsyncResult<ChannelBean>();
				try {
					result.list = new Gson().fromJson(Protocol.getInstance(mContext).getJsonData(
							new ServersPort().Channel_Cid()), new TypeToken<java.util.List<ChannelBean>>() {
							}.getType());
				} catch (AppException e) {
					Log.e("BaseView", "channel list", e);
					return;
				}
				handler.post(() -> {
					try {
						onDataAttached(result);
					} catch (Exception e) {
						Log.e("BaseView", "onDataAttached", e);
					}
				});
			}
		});
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception;

	protected View inflate(int resource, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(resource, root);
	}

	public View getContainer() {
		return mContainer;
	}

	@Override
	public void onClick(View v) {
		ChannelBean bean = (ChannelBean) v.getTag();
		Intent intent = new Intent(mContext, TsouListActivity.class);
		intent.putExtra("ExtraType", bean.getType());
		intent.putExtra("ExtraTitle", bean.getTitle());
		intent.putExtra("Extra", bean.getId());
		intent.putExtra("ExtraTypeID", bean.getTypeid());
		mContext.startActivity(intent);
	}
}

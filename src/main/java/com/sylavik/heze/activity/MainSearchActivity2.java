/*
 * Search screen: a text box and button start a keyword search, and a list or grid below shows
 * entries fetched from the server that fill the box when tapped. onCreate builds the views and
 * chooses the adapter. Each onResume clears that adapter and submits GrabbleHoodTask, which
 * downloads one page on a worker thread, parses it into mData and posts a message to mHandler so
 * the adapter is refreshed on the main thread. The search itself runs in TsouListActivity, which
 * start() launches with the trimmed text, in some configurations after a dialog picks a content
 * type stored in AppShareData.
 */
package com.sylavik.heze.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylavik.heze.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import luki.base.AppException;

import tsou.lib.activity.TsouListActivity;
import tsou.lib.adapter.GrabbleHoodAdapter;
import tsou.lib.adapter.GrabbleHoodGridAdapter;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouProtocolActivity;
import tsou.lib.bean.NewsListBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.task.Task;
import tsou.lib.task.TaskManager;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Utils;
import tsou.widget.MyGridView;
import tsou.widget.XListView;

public class MainSearchActivity2 extends TsouProtocolActivity implements View.OnClickListener,
		XListView.IXListViewListener, AdapterView.OnItemClickListener {
	/**
	 * Holds only the most recently fetched page: the task clears it before adding the parsed
	 * items, and the handler passes it to the adapter.
	 */
	private List<NewsListBean> mData = new ArrayList<NewsListBean>();
	private XListView mXListView;//显示列表
	
	
	private Button grabble_bt;// 搜索按钮
	private EditText grabble_e;// 搜索输入框

	/**
	 * Set before a task is submitted and cleared by the handler, so onLoadMore does not submit a
	 * second fetch while one is pending.
	 */
	private boolean isLoading;//是否正在加载

	private final int NEWSLISTBEAN_DATA_END = 1001;//数据结束的标志
	private String searchStr;
	/**
	 * Dialog labels, index-matched to typeArray: picking item 2 sets AppShareData.currentType to
	 * TypeConstant.NEEDS, so both arrays must keep the same order and length.
	 */
	private String[] itemArray = new String[]{"产品","企业","供求","文章"};
	private String[] typeArray = new String[]{TypeConstant.PRODUCT,TypeConstant.COMPANY,TypeConstant.NEEDS,TypeConstant.NEWS};//分别对应四类
	
	private TsouAdapter<NewsListBean> mAdapter;//适配器
	/**
	 * Runs on the main thread; any message ends loading, but the adapter only refreshes for
	 * NEWSLISTBEAN_DATA_END, so an empty reply or a failed request (what 1000) just stops the
	 * load-more footer.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			isLoading = false;

			switch (msg.what) {
			case NEWSLISTBEAN_DATA_END:// 数据结束
				mAdapter.refresh(mData);
				break;
			}
			mXListView.stopLoadMore();
		}
	};

	/**
	 * Read from the launching intent; the value "1" shows a back button that closes this screen.
	 */
	private String flag;
	/**
	 * Base URL from the server-port helper, rebuilt on each setListData call; the task appends the
	 * adapter's page index to it.
	 */
	private String httpUrl;
	private MyGridView mGridView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_search);

		initView();
		
		
		Intent intent = getIntent();
		if (intent != null) {
			flag = intent.getStringExtra("flag");
		}

		if (!TextUtils.isEmpty(flag) && flag.equals("1")) {
			Button main_left_img = (Button) findViewById(R.id.main_left_img);
			main_left_img.setVisibility(View.VISIBLE);
			main_left_img.setBackgroundResource(R.drawable.button_return);
			main_left_img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					finish();
				}
			});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// mAdapter is assigned in initView, so onCreate must run first; emptying it here makes
		// each return to the screen replace the shown rows with a fresh fetch.
		mAdapter.clear();
		setListData();
	}

	/**
	 * @Description: TODO(设置列表数据)
	 */
	public void setListData() {
		// Without a connection only the toast is shown; isLoading stays unchanged and nothing is
		// submitted.
		if (Utils.isConnect(mContext)) {
			isLoading = true;
			httpUrl = mServersPort.SchKey_Cid();

			TaskManager.getInstance().submit(new GrabbleHoodTask(Task.TASK_PRIORITY_HEIGHT));
		} else {
			mToastShow.show();
		}
	}

	/**
	 * @Description: TODO(初始化布局)
	 */
	private void initView() {
		mMainTitleView.setText("搜索");
		
		grabble_bt = (Button) findViewById(R.id.grabble_bt);
		grabble_bt.setOnClickListener(this);

		grabble_e = (EditText) findViewById(R.id.grabble_e);
		
		mXListView = (XListView) findViewById(R.id.xListView);// ListView

		mMainLeftView.setVisibility(View.GONE);

		mXListView.setPullLoadEnable(true);
		mXListView.setXListViewListener(this);
		mXListView.setOnItemClickListener(this);
		mXListView.setDividerHeight(0);
		
		mGridView = (MyGridView) findViewById(R.id.mGridView);
		mGridView.setNumColumns(TsouConfig.SEARCH_GRID_SHOW_COLUMN);
		
		// SEARCH_SHOW_TYPE 1 shows results in the grid and hides the list, and any other value
		// does the reverse; both branches assign mAdapter, which the rest of the class uses
		// whichever view holds it.
		if(TsouConfig.SEARCH_SHOW_TYPE == 1){
			mAdapter = new GrabbleHoodGridAdapter(this);
			mGridView.setAdapter(mAdapter);
			
			mGridView.setVisibility(View.VISIBLE);
			mXListView.setVisibility(View.GONE);
			
			mGridView.setOnItemClickListener(this);
			
		}else{
			mAdapter = new GrabbleHoodAdapter(this);
			mXListView.setAdapter(mAdapter);
			
			mGridView.setVisibility(View.GONE);
			mXListView.setVisibility(View.VISIBLE);
		}
		
		if(TsouConfig.SEARCH_IN_BODY_BG){
			mContainerLayout.setBackgroundResource(R.drawable.bg_inbody);
		}

	}

	/**
	 * 搜索按钮的点击
	 * 
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.grabble_bt:
			// Blank or whitespace-only input stops here with a prompt, so searchStr is only ever
			// set to non-empty trimmed text.
			if ("".equals(grabble_e.getText().toString().trim())) {
				Toast.makeText(mContext, "请输入内容之后再搜索", Toast.LENGTH_SHORT).show();
				return;
			} else {
				searchStr = grabble_e.getText().toString().trim();
				// With SEARCH_ALL the type is chosen first and stored in shared static state
				// before start(); otherwise start() runs with whatever AppShareData already holds.
				if(TsouConfig.SEARCH_ALL){
					new AlertDialog.Builder(mContext)
					.setTitle("选择搜索内容")
					.setItems(itemArray, 
							new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							AppShareData.currentType = typeArray[which];
							AppShareData.isMainSearch = true;
							start();
						}}).show();
				}else{
					start();
				}
			}
			break;
		}
	}

	/**
	 * Opens the generic list screen in search mode, passing the keyword as "Extra" and the grabble
	 * string as its title.
	 */
	private void start(){
		Intent intent = new Intent(this, TsouListActivity.class);
		intent.putExtra("ExtraType", TypeConstant.SEARCH);
		intent.putExtra("ExtraTitle", getString(R.string.grabble));
		intent.putExtra("Extra", searchStr);
		intent.putExtra("DATA", false);
		startActivity(intent);	
	}
	
	/**
	 * @Description: TODO(点击条目填入搜索框)
	 * 
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Filling the box does not start a search; the user still has to press grabble_bt.
		grabble_e.setText(mAdapter.getList().get(position).getStr());//搜索内容显示item的文本
	}

	/**
	 * @Description: TODO(上拉刷新)
	 */
	@Override
	public void onLoadMore() {
		if (isLoading == false) {
			setListData();
		}
	}

	/**
	 * 
	 * @Description: TODO(网络访问线程)
	 */
	class GrabbleHoodTask extends Task {

		public GrabbleHoodTask(int priority) {
			super(priority);
		}

		@Override
		protected void doTask() {
			String hoodString;
			try {
				// Blocking network call on the task's thread; the page index is appended as text,
				// so an index of 2 gives httpUrl followed by "2".
				hoodString = Protocol.getInstance(MainSearchActivity2.this).getJsonData(
						httpUrl + mAdapter.getPageIndex());//获取数据
				// A blank body or an empty JSON array is treated as no more data.
				if (HelpClass.isEmpty(hoodString) || hoodString.equals("[]")) {
					mHandler.sendEmptyMessage(1000);
				} else {
					// The anonymous TypeToken subclass keeps the generic element type, so Gson
					// builds NewsListBean objects rather than maps.
					Type listType = new TypeToken<ArrayList<NewsListBean>>() {
					}.getType();
					Gson gson = new Gson();

					mData.clear();
					mData.addAll(gson.fromJson(hoodString, listType));//添加数据
					mHandler.sendEmptyMessage(NEWSLISTBEAN_DATA_END);
				}
			} catch (AppException e) {
				// Fetch failures also send 1000, so isLoading is reset and a later load-more can
				// retry.
				e.printStackTrace();
				mHandler.sendEmptyMessage(1000);
			}
		}

	}
}

/*
 * Shows bus transit routes between two places in a city. The city and both endpoints arrive as
 * intent extras. onCreate sets up the list inside a pull-to-refresh wrapper and sends one request,
 * and the response's transits are appended to the adapter. Pulling is turned off, and the two
 * refresh callbacks do nothing.
 */
package com.dravevel.android.ui.guide.travelassistant.bus;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.travelassistant.bus.QueryresultAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.bus.BusListbean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class QueryresultActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<XRecyclerView> {
	@BindView(R.id.headView)
	HeadView headView;
	@BindView(R.id.recyclerView)
	PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
	/**
	 * Not bound by ButterKnife: this is the list view inside pullToRefreshXRecyclerView, assigned
	 * in onCreate, and it is null before that.
	 */
	XRecyclerView recyclerView;
	private QueryresultAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_queryresult);
		ButterKnife.bind(this);
		headView.setTitle("查询结果");
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		adapter = new QueryresultAdapter(this);
		// The "tag" extra is handed to the adapter before any data arrives, and it is null if the
		// caller did not supply it.
		adapter.setValue(getIntent().getStringExtra("tag"));
		pullToRefreshXRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
		pullToRefreshXRecyclerView.setOnRefreshListener(this);
		// The layout manager, adapter and divider go on this inner view, not the wrapper, so this
		// lookup must come before them.
		recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setAdapter(adapter);
		// 增加分隔线
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
				this, DividerItemDecoration.VERTICAL);
		dividerItemDecoration.setDrawable(getResources().getDrawable(
				R.drawable.shape_guide_divider_item));
		recyclerView.addItemDecoration(dividerItemDecoration);
		// 获取请求数据
		String city = getIntent().getStringExtra("CONTENT"); // 城市
		String startLocation = getIntent().getStringExtra("LOCATION1"); // 开始
		String endLocation = getIntent().getStringExtra("LOCATION2"); // 终点
		// Any missing extra reaches request as null; nothing is checked here.
		request(city, startLocation, endLocation);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {

	}

	public void request(String city, String startLocation, String endLocation) {
		RequestData.getBusList(city, endLocation, startLocation,
				new HttpCallBack<BusListbean>(BusListbean.class, this) {
					@Override
					public void success(HttpResultBean<BusListbean> resultBean) {
						BusListbean bean = resultBean.getData();
						// A response without data leaves the list as it was rather than clearing
						// it.
						if (bean != null) {
							adapter.addAll(bean.getTransits());
						} 
					}
				});
	}
}

/*
 * Shows one train's details. The TrainListBean passed as the "BEAN" extra fills the header texts
 * and puts its seat list into priceAdapter at once. getRequest then asks the server about the
 * train, using the train code, the departure date and the LOCATION1 and LOCATION2 extras, and
 * fills the other list from the reply. Without that extra, nothing is shown and no request is
 * sent.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.travelassistant.train.TrainDetailAdapter;
import com.dravevel.android.adapter.guide.travelassistant.train.TrainDetailPriceAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.TrainDetailBean;
import com.dravevel.android.entity.guide.travels.TrainListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.FullyLinearLayoutManager;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

public class TrainDetailActivity extends BaseActivity {
	@BindView(R.id.headView)
	HeadView headView;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.recyclerView_price)
	RecyclerView recyclerView_price;
	@BindView(R.id.txt_startTime)
	TextView txt_startTime;
	@BindView(R.id.txt_startAdr)
	TextView txt_startAdr;
	/**
	 * txt_code takes its ID from the com.dravevel.guide R class rather than the app's own R, so the
	 * ID must exist in that resource set.
	 */
	@BindView(com.dravevel.guide.R.id.txt_code)
	TextView txt_code;
	@BindView(R.id.txt_time)
	TextView txt_time;
	@BindView(R.id.txt_endAdr)
	TextView txt_endAdr;
	@BindView(R.id.txt_endTime)
	TextView txt_endTime;
	private TrainDetailAdapter adapter;
	private TrainDetailPriceAdapter priceAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_traindetail);
		ButterKnife.bind(this);
		headView.setTitle("车次详情");
		// Each list gets its own FullyLinearLayoutManager because a layout manager can serve only
		// one RecyclerView at a time.
		FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		adapter = new TrainDetailAdapter(this);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(adapter);
		FullyLinearLayoutManager manager1 = new FullyLinearLayoutManager(this);
		manager1.setOrientation(LinearLayoutManager.VERTICAL);
		// 设置分隔线
		DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		divider.setDrawable(getResources().getDrawable(R.drawable.shape_guide_divider_1_item));
		priceAdapter = new TrainDetailPriceAdapter(this);
		// Only the price list gets a divider; the other list has none.
		recyclerView_price.addItemDecoration(divider);
		recyclerView_price.setLayoutManager(manager1);
		recyclerView_price.setAdapter(priceAdapter);
		TrainListBean bean = (TrainListBean) getIntent().getSerializableExtra(
				"BEAN");
		if (bean != null) {
			txt_startTime.setText(bean.getDeptTime());
			txt_startAdr.setText(bean.getDeptStationName());
			txt_code.setText(bean.getTrainCode());
			txt_time.setText(bean.getRunTime());
			txt_endTime.setText(bean.getArrTime());
			txt_endAdr.setText(bean.getArrStationName());
			// The request starts before the seat list is added, but its reply goes into a
			// different adapter, so this order does not matter.
			getRequest(bean.getTrainCode(), bean.getDeptDate());
			priceAdapter.addAll(bean.getSeatList());
		}
	}

	/**
	 * Both station codes are read from the current intent rather than from parameters; if either
	 * extra is missing, it is passed on as null.
	 */
	public void getRequest(String traiNum, String date) {
		String fromCode = getIntent().getStringExtra("LOCATION1");
		String endCode = getIntent().getStringExtra("LOCATION2");
		RequestData.getTrainDetail(traiNum, date, fromCode, endCode, this,
				new HttpCallBack<TrainDetailBean>(TrainDetailBean.class, this) {

					// Left empty: the list is filled only from onSuccess, which receives the raw
					// response text.
					@Override
					public void success(HttpResultBean<TrainDetailBean> bean) {

					}

					@Override
					public void onSuccess(String result) {
						// The whole response is parsed here, so TrainDetailBean must mirror the
						// response's top level, and the list sits in its nested data.
						Gson gson = new Gson();
						TrainDetailBean bean = gson.fromJson(result,
								TrainDetailBean.class);
						// Both the parsed bean and its data are checked, so a reply without data
						// leaves the list empty.
						if (bean != null && bean.getData() != null) {
							adapter.addAll(bean.getData().getData());
						} 
					}
				});
	}

}

/*
 * Shows bus stops near the device's current position. onCreate sets up the list and starts a
 * location request, and the result arrives as a message on MyHandler. The handler passes the
 * AMapLocation to request, which asks the server for stops within radius and appends the returned
 * list to the adapter. The adapter is created before location starts, since request writes into
 * it.
 */
package com.dravevel.android.ui.guide.travelassistant.bus;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.dravevel.android.adapter.guide.travelassistant.bus.NearbusstationAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.NearBusListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.mapview.impl.GaoDeMapManager;
import com.dravevel.common.ylq.R;

import java.lang.ref.WeakReference;

public class NearbusstationActivity extends BaseActivity {
	@BindView(R.id.headView)
	HeadView headView;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	private NearbusstationAdapter adapter;
	/**
	 * The search radius is sent as text, so request passes the string "500".
	 */
	private static final int radius = 500;
	/**
	 * This is created during construction on the activity's thread, so the no-argument Handler
	 * constructor ties it to that thread's Looper, and messages are handled there.
	 */
	private MyHandler handler = new MyHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nearbusstation);
		ButterKnife.bind(this);
		headView.setTitle("附近公交站");
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		adapter = new NearbusstationAdapter(this);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setAdapter(adapter);
		// 设置分隔线
		DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
		recyclerView.addItemDecoration(divider);
		//定位
		GaoDeMapManager mapManager = new GaoDeMapManager(null);
		mapManager.startLocation(this,true,handler);
	}

	/**
	 * Static, with a weak reference, so pending location messages do not keep a finished activity
	 * alive; once the activity is collected, messages are ignored.
	 */
	public static class MyHandler extends Handler {
		private WeakReference<NearbusstationActivity> activity;

		public MyHandler(NearbusstationActivity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			if (activity.get() != null) {
				// msg.obj is cast without a type check, so only AMapLocation objects or null may
				// be sent to this handler.
				AMapLocation aMapLocation = (AMapLocation) msg.obj;
				if (aMapLocation != null) {
					activity.get().request(aMapLocation);
				}
			}
		}
	}

	private void request(AMapLocation aMapLocation) {
		// Builds "latitude,longitude" from the two doubles, e.g. 39.9 and 116.4 give "39.9,116.4".
		String loaction = aMapLocation.getLatitude() + ","
				+ aMapLocation.getLongitude();
		RequestData.getNearBusStation(radius + "", loaction,
				new HttpCallBack<NearBusListBean>(NearBusListBean.class, this) {
					@Override
					public void success(HttpResultBean<NearBusListBean> bean) {
						// Results are appended rather than replacing the list, so each call of
						// request adds to what is already shown.
						adapter.addAll(bean.getDatas());
					}
				});
	}
}

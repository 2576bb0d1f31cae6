/*
 * Lists trains for one day between two stations and lets the user change that day. The shown day
 * is stored as a Calendar in txt_time's tag. setDate and the previous/next handlers write that
 * tag, and request reads it. request sends the tag's date with the LOCATION1 and LOCATION2 extras
 * and refills the adapter. The first list comes from the "BEAN" extra without a request, while the
 * dialog and the day buttons each send a new request.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.travelassistant.train.TrainSelectTimeAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.dialog.TimeSelectDialog;
import com.dravevel.android.entity.guide.travels.TrainListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.TimerUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.Calendar;
import java.util.Date;

public class TrainSelectTimeActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<XRecyclerView> {
	@BindView(R.id.txt_time)
	TextView txt_time;
	@BindView(R.id.recyclerView)
	PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
	/**
	 * The inner view of the pull-to-refresh wrapper, assigned in onCreate after binding.
	 */
	XRecyclerView recyclerView;
	private TrainSelectTimeAdapter adapter;
	@BindView(R.id.headView)
	HeadView headView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trainselecttime);
		ButterKnife.bind(this);
		String title = getIntent().getStringExtra("TITLE");
		headView.setTitle(title);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// 设置分隔线
		DividerItemDecoration divider = new DividerItemDecoration(this,
				DividerItemDecoration.VERTICAL);
		divider.setDrawable(ContextCompat.getDrawable(this,
				R.drawable.shape_guide_divider_item));

		adapter = new TrainSelectTimeAdapter(this);
		// Pulling is turned off, and the two refresh callbacks below do nothing.
		pullToRefreshXRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
		pullToRefreshXRecyclerView.setOnRefreshListener(this);
		recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(divider);
		TrainListBean bean = (TrainListBean) getIntent().getSerializableExtra(
				"BEAN");
		// If no date extra is given, the tag stays null, and request does nothing until a day
		// button or the dialog sets a day.
		Date date = (Date) getIntent().getSerializableExtra("tag");
		if (date != null) {
			setDate(date);
		}
		if (bean != null) {
			adapter.addAll(bean.getTrainInfos());
		}
	}

	@OnClick(R.id.txt_before)
	public void onclick_beforeDay(View v) {
		// The tag's Calendar is changed in place and set back; with no tag, today is used, so the
		// first tap shows yesterday.
		Calendar cal = (Calendar) txt_time.getTag();
		if (cal == null) {
			cal = Calendar.getInstance();
		}
		cal.add(Calendar.DATE, -1);
		int week = cal.get(Calendar.DAY_OF_WEEK);
		// MONTH is zero-based, and the two ints add before any string joins, so the third month
		// (MONTH 2) gives 2 + 1 = 3, followed by "月", the day of month, "日" and the weekMap entry
		// for that DAY_OF_WEEK.
		txt_time.setText(cal.get(Calendar.MONTH) + 1 + "月"
				+ cal.get(Calendar.DAY_OF_MONTH) + "日"
				+ TimerUtils.weekMap.get(week));
		txt_time.setTag(cal);
		request();
	}

	@OnClick(R.id.txt_next)
	public void onclick_nextDay(View v) {
		Calendar cal = (Calendar) txt_time.getTag();
		if (cal == null) {
			cal = Calendar.getInstance();
		}
		// Calendar.add rolls over month and year ends, so the last day of a month plus one becomes
		// the first day of the next month.
		cal.add(Calendar.DATE, 1);
		int week = cal.get(Calendar.DAY_OF_WEEK);
		txt_time.setText(cal.get(Calendar.MONTH) + 1 + "月"
				+ cal.get(Calendar.DAY_OF_MONTH) + "日"
				+ TimerUtils.weekMap.get(week));
		txt_time.setTag(cal);
		request();
	}

	@OnClick(R.id.txt_time)
	public void onclick_time(View v) {
		TimeSelectDialog.Builder builder = new TimeSelectDialog.Builder(this);
		builder.setListener(new TimeSelectDialog.OnTimeSelectListener() {
			@Override
			public void select(Date date) {
				// A null selection leaves the day and the list untouched.
				if (date != null) {
					setDate(date);
					request();
				}
			}
		});
		TimeSelectDialog dialog = builder.create();
		dialog.show();
	}

	// 设置日期
	private void setDate(Date date) {
		if (date != null) {
			// A fresh Calendar is stored, so later day steps start from the chosen date rather
			// than from any earlier tag.
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			int week = cal.get(Calendar.DAY_OF_WEEK);
			txt_time.setText(cal.get(Calendar.MONTH) + 1 + "月"
					+ cal.get(Calendar.DAY_OF_MONTH) + "日"
					+ TimerUtils.weekMap.get(week));
			txt_time.setTag(cal);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {

	}

	private void request() {
		Calendar cal = (Calendar) txt_time.getTag();
		// With no stored day, nothing happens, not even a toast.
		if (cal != null) {
			String fromCode = getIntent().getStringExtra("LOCATION1");
			String endCode = getIntent().getStringExtra("LOCATION2");
			// A missing station code shows a short toast and stops before the list is cleared, so
			// the old results stay visible.
			if (TextUtils.isEmpty(fromCode)) {
				Toast.makeText(this, "没查询到您输入的起点", Toast.LENGTH_SHORT).show();
				return;
			}
			if (TextUtils.isEmpty(endCode)) {
				Toast.makeText(this, "没查询到您输入的终点", Toast.LENGTH_SHORT).show();
				return;
			}
			String dateValue = TimerUtils.format(cal.getTime(), "yyyy-MM-dd");
			// Clearing before the call makes stale trains disappear at once, even while the reply
			// is pending.
			adapter.clear();
			RequestData.getRrainLis(dateValue, fromCode, endCode,
					new HttpCallBack<TrainListBean>(TrainListBean.class, this) {
						@Override
						public void success(
								HttpResultBean<TrainListBean> result) {
							TrainListBean bean = result.getData();
							// Only a reply with a non-null train list is added; otherwise the list
							// stays empty after the clear.
							if (bean != null && bean.getTrainInfos() != null) {
								adapter.addAll(bean.getTrainInfos());
							}
						}
					});
		}
	}
}

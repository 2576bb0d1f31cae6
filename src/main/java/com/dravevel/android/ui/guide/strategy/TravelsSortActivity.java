/*
 * Lets the user reorder the guide's content items by dragging them in a four-column grid, then
 * returns the new order. onCreate decodes the "array" JSON sent by TravelsContentActivity into a
 * TravelsSortAdapter. The header's save menu encodes the adapter's list back under "array", sets
 * RESPONSE_CODE and finishes.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.strategy.TravelsSortAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.utils.RecyclerViewItemTouchHelper;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TravelsSortActivity extends BaseActivity {
	/**
	 * TravelsContentActivity applies the returned list only when it receives this result code.
	 */
	public static final int RESPONSE_CODE = 10040;

	@BindView(R.id.headView)
	HeadView headView;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	private TravelsSortAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_travels_sort);
		ButterKnife.bind(this);
		headView.setTitle("排序");
		headView.setMenuShown(true);
		headView.setMenuText("保存");
		headView.setMenuListener(new HeadView.OnMenuListener() {
			@Override
			public void onClickMenu(View v) {
				Intent intent = new Intent();
				Gson gson = new Gson();
				// Only this menu returns a result. Leaving any other way gives the caller a
				// different result code, so the editor keeps its old order.
				String value = gson.toJson(adapter.getList());
				intent.putExtra("array", value);
				setResult(RESPONSE_CODE, intent);
				finish();
			}
		});
		adapter = new TravelsSortAdapter(this);
		//添加adapter
		GridLayoutManager manager = new GridLayoutManager(this, 4);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(adapter);
		GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
		itemDecoration
				.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
		recyclerView.addItemDecoration(itemDecoration);

		// Drag gestures on the grid are handled by RecyclerViewItemTouchHelper, which acts on the
		// adapter's list.
		ItemTouchHelper.Callback callback = new RecyclerViewItemTouchHelper(adapter);
		ItemTouchHelper helper = new ItemTouchHelper(callback);
		helper.attachToRecyclerView(recyclerView);

		Gson gson = new Gson();
		String value = getIntent().getStringExtra("array");
		if (!TextUtils.isEmpty(value)) {
			List<TravelsContentBean> list = gson.fromJson(
					value,
					new TypeToken<List<TravelsContentBean>>() {
					}.getType());
			// A null or empty list leaves the grid empty rather than adding nothing-filled rows.
			if (list != null && !list.isEmpty()) {
				adapter.addAll(list);
			}
		}
	}

}

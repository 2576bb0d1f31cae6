/*
 * Shows global search results. onCreate sets up a vertical list backed by GlobalSearchAdapter,
 * then sends the search text from the CONTENT intent extra to the index search request. On
 * success, the callback adds the returned data to that adapter.
 */
package com.dravevel.android.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.GlobalSearchAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.GlobalSearchBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class GlobalSearchActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GlobalSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_search);
        ButterKnife.bind(this);
        headView.setTitle("搜索结果");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(GlobalSearchActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter is attached before the request is sent, so the callback has an adapter to
        // fill.
        adapter = new GlobalSearchAdapter(GlobalSearchActivity.this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(mLayoutManager);

        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // request unchanged.
        String value = getIntent().getStringExtra("CONTENT");
        request(value);
    }

    public void request(String value) {
        RequestData.getIndexSearchData(value, new HttpCallBack<GlobalSearchBean>(GlobalSearchBean.class, this) {
            @Override
            public void success(HttpResultBean<GlobalSearchBean> bean) {
                adapter.add(bean.getData());
            }
        });
    }
}

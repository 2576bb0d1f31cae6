/*
 * Shows the signed-in user's drafts in a pull-to-refresh list, ten per page. onCreate sets up the
 * list and makes the first request. After that, the two pull gestures only move pageIndex and call
 * the same request method. Its isRefresh flag decides whether the adapter is emptied before the
 * new rows are appended. The gesture's view is passed into the callback so the callback can stop
 * that view's spinner.
 */
package com.dravevel.android.ui.guide.strategy;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.strategy.DraftstrategylistAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 草稿箱: the signed-in user's draft travel notes (status 10), paged; a draft reopens in the editor.
 */
public class DraftstrategylistActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    private DraftstrategylistAdapter adapter;
    /**
     * Page size, sent to the server as the string "10".
     */
    private final int PAGE_COUNT = 10;
    /**
     * A 1-based page number shared by both gestures: pull-down sets it back to 1 and pull-up adds
     * one. So after the first load, three pull-ups ask for pages 2, 3 and 4.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draftstrategylist);
        ButterKnife.bind(this);
        headView.setTitle("草稿箱");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        adapter = new DraftstrategylistAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        XRecyclerView recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);
        // The first load shows the loading indicator and clears the adapter. No gesture view
        // exists yet, so null is passed and onFinished skips onRefreshComplete.
        request(true, true, null);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(false, true, pullToRefreshBase);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex += 1;
        request(false, false, pullToRefreshBase);
    }

    private void request(boolean isShowLoading, final boolean isRefresh, final PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        String token = SpFile.getString("token");
        // The token is read from SpFile on every call rather than kept in a field. The last
        // argument, "10", is the only one that differs from MystrategylistActivity's request,
        // which passes an empty string there.
        RequestData.getMyStrategyList("1", isShowLoading, token, "", PAGE_COUNT + "", pageIndex + "", "10", new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, this) {
            @Override
            public void success(HttpResultBean<MyStrategyListBean> bean) {
                // A response without a data list leaves the adapter untouched, even on a refresh,
                // so the old rows stay visible.
                if (bean.getDatas() != null) {
                    if (isRefresh) {
                        adapter.clear();
                    }
                    adapter.addAll(bean.getDatas());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // This is null only for the first load from onCreate. For the gestures it ends the
                // pull-to-refresh animation.
                if (pullToRefreshBase != null) {
                    pullToRefreshBase.onRefreshComplete();
                }
            }
        });
    }
}

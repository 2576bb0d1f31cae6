/*
 * Lists scenic spots in a pull-to-refresh recycler, ten per page. onCreate sets up the adapter and
 * loads page 1. Pulling down resets to page 1 and replaces the rows; pulling up advances the page
 * and appends. onFinished closes the pull indicator that a gesture opened.
 */
package com.dravevel.android.ui.guide.scenery;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.scenery.SceneryListAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.SceneryListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 景区监控 Scenic spots with a camera, 10 a page: the camera button plays the monitor, a row opens
 * the scenic spot's page. Pull down reloads, pull up adds the next page.
 */
public class SceneryListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    XRecyclerView recyclerView;

    private SceneryListAdapter adapter;

    private final int PAGE_COUNT = 10;
    /**
     * Starts at 1 and is reset there by a pull-down; two pull-ups make it 3.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_list);
        ButterKnife.bind(this);
        headView.setTitle("景区监控");

        adapter = new SceneryListAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Null because no pull gesture is in progress, so onFinished has nothing to close.
        request(null, true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(pullToRefreshBase, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        ++pageIndex;
        request(pullToRefreshBase, false);
    }

    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, final boolean isFresh) {
        // getScenery takes the page size before the page number, both as strings, so page 2 is
        // sent as "10" and "2".
        RequestData.getScenery(PAGE_COUNT + "", pageIndex + "", new HttpCallBack<SceneryListBean>(SceneryListBean.class, this) {
            @Override
            public void success(HttpResultBean<SceneryListBean> bean) {
                // Null data leaves the rows unchanged, even when a refresh was asked for.
                if (bean.getDatas() != null) {
                    // The old rows are dropped only once the new page has arrived, so a pull-down
                    // that returns data replaces them rather than duplicating them.
                    if (isFresh) {
                        adapter.clear();
                    }
                    adapter.addAll(bean.getDatas());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Pull-up and pull-down both pass their view, and this call ends its refreshing
                // state.
                if (pullToRefreshBase != null) pullToRefreshBase.onRefreshComplete();
            }
        });
    }
}

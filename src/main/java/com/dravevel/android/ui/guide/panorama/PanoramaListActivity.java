/*
 * Lists panoramas in a pull-to-refresh recycler, paged ten at a time. onCreate builds the adapter
 * and loads page 1 with a loading indicator. Pulling down resets to page 1 and replaces the list;
 * pulling up moves to the next page and appends. Each request ends in onFinished, which closes the
 * pull indicator when a gesture started it.
 */
package com.dravevel.android.ui.guide.panorama;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.panorama.PanoramaAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.PanoramaListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 全景 The site's panoramas, 10 a page: pull down reloads, pull up adds the next page; a row opens
 * the panorama's page.
 */
public class PanoramaListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    XRecyclerView recyclerView;

    private PanoramaAdapter adapter;

    private final int PAGE_COUNT = 10;
    /**
     * Page numbers start at 1; after two pull-ups the value is 3, asking for the third block of
     * ten.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama_list);
        ButterKnife.bind(this);
        headView.setTitle("全景");

        adapter = new PanoramaAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // No pull gesture started this load, so null is passed and there is no indicator to close.
        request(null, true, true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // The page moves forward before the request, and the new rows are appended rather than
        // replacing earlier pages.
        ++pageIndex;
        request(pullToRefreshBase, false, false);
    }

    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showLoading, final boolean isFresh) {
        RequestData.getPanoramaList(showLoading, pageIndex, PAGE_COUNT, new HttpCallBack<PanoramaListBean>(PanoramaListBean.class, this) {
            @Override
            public void success(HttpResultBean<PanoramaListBean> bean) {
                // A null list leaves the rows as they are, even on a refresh.
                if (bean.getDatas() != null) {
                    // Clearing happens only after data arrives, so the old rows stay visible while
                    // the request is in flight.
                    if (isFresh) {
                        adapter.clear();
                    }
                    adapter.addAll(bean.getDatas());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (pullToRefreshBase != null) pullToRefreshBase.onRefreshComplete();
            }
        });
    }
}

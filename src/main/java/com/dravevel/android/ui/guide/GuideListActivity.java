/*
 * Shows a paged list of guide entries in a pull-to-refresh RecyclerView. onCreate wires up the
 * list and loads the first page, pulling down reloads page one, and pulling up fetches the next
 * page. All three paths go through request, which sends the shared pageIndex, either replaces or
 * extends the adapter's rows, and then stops the pull indicator.
 */
package com.dravevel.android.ui.guide;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.GuideAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.GuideBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class GuideListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    XRecyclerView recyclerView;

    private GuideAdapter adapter;

    /**
     * Number of rows asked for per page, sent with pageIndex on each request.
     */
    private final int PAGE_COUNT = 10;
    /**
     * One-based page number shared by all requests; a pull-down resets it to 1 and a pull-up
     * advances it.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_list);
        // Binding must follow setContentView, because the binding looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        headView.setTitle("导游导览");

        //初始化recyclerView
        // 设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        // 设置adapter
        adapter = new GuideAdapter(this);
        // The activity itself receives both pull gestures through OnRefreshListener2.
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);

        // The first load shows the loading indicator and passes null, because no pull gesture is
        // waiting to be finished.
        request(null, true, true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // Two pull-ups after the first load make pageIndex 3, so the request asks for page 3 and
        // its rows are appended rather than replacing the list.
        ++pageIndex;
        request(pullToRefreshBase, false, false);
    }

    /**
     * showLoading goes straight to RequestData. isFresh decides whether success clears the adapter
     * first, so a refresh replaces the rows while a page load appends them.
     */
    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showLoading, final boolean isFresh) {
        RequestData.getGuide1List(showLoading, PAGE_COUNT, pageIndex, new HttpCallBack<GuideBean>(GuideBean.class, this) {
            @Override
            public void success(HttpResultBean<GuideBean> bean) {
                // A null result or a null data list leaves the adapter's rows unchanged.
                if (bean != null && bean.getDatas() != null) {
                    if (isFresh)
                        adapter.clear();
                    adapter.addAll(bean.getDatas());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Stops the pull indicator for requests started by a gesture; it is null for the
                // load from onCreate.
                if (pullToRefreshBase != null) pullToRefreshBase.onRefreshComplete();
            }
        });
    }
}

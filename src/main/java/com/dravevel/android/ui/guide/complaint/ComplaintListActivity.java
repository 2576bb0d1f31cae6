/*
 * Shows a paged, pull-to-refresh list of complaints fetched through RequestData.getComplainList,
 * ten per page. onCreate sets up the header, whose menu opens OnlinecomplaintActivity, and the
 * vertical list with dividers and its adapter, then loads page 1 with a loading indicator.
 * Pull-down resets pageIndex to 1 and replaces the rows, while pull-up advances pageIndex and
 * appends. The request callback shares pageIndex with the refresh handlers: an append that brings
 * back nothing is rolled back, so the next pull-up asks for the same page again.
 */
package com.dravevel.android.ui.guide.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.complaint.ComplaintListAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ComplaintListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    private ComplaintListAdapter adapter;
    XRecyclerView recyclerView;
    /**
     * Page size sent with every request.
     */
    private final int PAGE_COUNT = 10;
    /**
     * One-based number of the last page requested; it is changed only by the refresh handlers and
     * rolled back in onFinished.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaintlist);
        ButterKnife.bind(this);
        headView.setTitle("投诉列表");
        headView.setMenuText("搜索");
        headView.setMenuShown(true);
        headView.setMenuTextDrawableLeft(R.mipmap.complaint_list_icon_search);
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Intent intent = new Intent(ComplaintListActivity.this, OnlinecomplaintActivity.class);
                startActivity(intent);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        adapter = new ComplaintListAdapter(this);
        // Registering as OnRefreshListener2 makes this activity receive both the pull-down and
        // pull-up callbacks below.
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);

        // The first load passes no refresh view because there is no pull gesture to complete, and
        // it shows the loading indicator.
        request(null, true, true);
    }

    @OnClick(R.id.btn_complaint)
    public void onclick_complaint(View view) {
        Intent intent = new Intent(this, OnlinecomplaintContentActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // Incremented before the request so the call sends the new page. For example, from page 2
        // a pull-up requests page 3, and if that returns no rows onFinished drops pageIndex back
        // to 2.
        pageIndex++;
        request(pullToRefreshBase, false, false);
    }

    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, final boolean showLoading, final boolean isFresh) {
        // Only the third filter argument is filled, with "1"; the other filters are empty strings.
        RequestData.getComplainList(showLoading, "", "1", "", "", pageIndex, PAGE_COUNT, new HttpCallBack<Complaint.ComplaintBean>(Complaint.ComplaintBean.class, this) {
            // Set only in success, so if success never runs it stays false and onFinished treats
            // the request as having loaded nothing.
            private boolean loaded;

            @Override
            public void success(HttpResultBean<Complaint.ComplaintBean> bean) {
                loaded = bean != null && bean.getDatas() != null && !bean.getDatas().isEmpty();
                if (bean != null && bean.getDatas() != null) {
                    // The list is cleared only after data arrives, so a refresh that returns
                    // nothing keeps the old rows on screen.
                    if (isFresh)
                        adapter.clear();

                    adapter.addAll(bean.getDatas());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Only appends are rolled back, because a refresh already sits at page 1.
                if (!isFresh && !loaded)
                    pageIndex--;
                // Null on the first load from onCreate; otherwise this stops the pull indicator.
                if (pullToRefreshBase != null)
                    pullToRefreshBase.onRefreshComplete();
            }
        });
    }
}

/*
 * Lists complaints as a paged, pull-to-refresh list split into two tabs, and opens
 * OnlinecomplaintContentActivity for a result. Every load goes through request: the first load in
 * onCreate, both tab clicks, both pull gestures and a matching form result. request sends the
 * shared pageIndex and handler fields with the saved token, so callers must set those two fields
 * before calling it. Its callback then either replaces or appends to the adapter, and switches the
 * ViewAnimator between the list and the empty state.
 */
package com.dravevel.android.ui.guide.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.complaint.MyComplaintAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MyComplaintActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.rbtn_finish)
    RadioButton rbtn_finish;
    @BindView(R.id.rbtn_unfinish)
    RadioButton rbtn_unfinish;
    @BindView(R.id.nodatadd_va)
    ViewAnimator mVa;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    /**
     * Not bound by the view binder; it is taken from the pull-to-refresh wrapper in onCreate, so
     * it stays null until then.
     */
    RecyclerView recyclerView;

    private MyComplaintAdapter adapter;

    /**
     * Pairs the form launch in onclick_complaint with its result in onActivityResult.
     */
    private static final int REQUEST_CODE = 1010; // 请求码

    /**
     * Page size sent with every list query.
     */
    private final int PAGE_COUNT = 10;
    /**
     * 1-based page to fetch next. It is reset to 1 for every fresh load, incremented on pull-up,
     * and rolled back in onFinished when that page added nothing.
     */
    private int pageIndex = 1;
    /**
     * Filter value sent as a string in the list query: 1 while the rbtn_finish tab is selected, 0
     * for rbtn_unfinish.
     */
    private int handler = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycomplaint);
        ButterKnife.bind(this);
        // Checking the first tab here matches handler's starting value of 1, so the first load and
        // the selected tab agree.
        rbtn_finish.setChecked(true);
        headView.setTitle("我的投诉");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MyComplaintAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        recyclerView.addItemDecoration(divider);
        // The first load shows the loading indicator and replaces the adapter contents.
        request(pullToRefreshXRecyclerView, true, true);
    }

    /**
     * Switching tabs restarts at page 1 and clears the list, so pages from the other filter never
     * mix with this one.
     */
    @OnClick(R.id.rbtn_finish)
    public void onclick_finish(View v) {
        pageIndex = 1;
        handler = 1;
        request(pullToRefreshXRecyclerView, true, true);
    }

    @OnClick(R.id.rbtn_unfinish)
    public void onclick_unfinish(View v) {
        pageIndex = 1;
        handler = 0;
        request(pullToRefreshXRecyclerView, true, true);
    }

    @OnClick(R.id.btn_complaint)
    public void onclick_complaint(View v) {
        Intent intent = new Intent(this, OnlinecomplaintContentActivity.class);
        // Forwards, unchanged, the PHONE extra that this screen received from
        // OnlineComplaintQueryActivity.
        intent.putExtra("PHONE",getIntent().getStringExtra("PHONE"));
        startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // Only result code 10022 triggers a reload. setChecked does not fire the click
                // bindings, so pageIndex and handler are set here by hand. Passing null as the
                // refresh view skips both the pull-mode update and onRefreshComplete.
                if (resultCode == 10022) {
                    rbtn_finish.setChecked(false);
                    rbtn_unfinish.setChecked(true);
                    pageIndex = 1;
                    handler = 0;
                    request(null, true, true);
                }
                break;
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        // Pull-down reloads page 1 without the loading indicator and replaces the list.
        pageIndex = 1;
        request(refreshView, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        // Pull-up asks for the next page and appends it. If that page adds nothing, onFinished
        // steps pageIndex back. For example, 3 becomes 4 and then returns to 3, so the next pull
        // asks for page 4 again.
        pageIndex++;
        request(refreshView, false, false);
    }

    /**
     * Fetches page pageIndex for the current handler filter. showLoading is passed through to the
     * request, and isFresh decides whether the adapter is cleared before the new items are added.
     * pullToRefreshBase may be null.
     */
    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showLoading, final boolean isFresh) {
        String token = SpFile.getString("token");
        // A new callback object is built for each call, so appended always starts false for that
        // request.
        RequestData.getComplainList(showLoading, "", handler + "", token, "", pageIndex, PAGE_COUNT, new HttpCallBack<Complaint.ComplaintBean>(Complaint.ComplaintBean.class, this) {
            private boolean appended;

            @Override
            public void success(HttpResultBean<Complaint.ComplaintBean> bean) {
                // A null bean, a null list or zero items shows child 1 of the ViewAnimator and
                // leaves the adapter untouched.
                if (bean == null || bean.getDatas() == null || bean.getDatas().size() == 0) {
                    mVa.setDisplayedChild(1);
                } else {
                    if (Utils.isnotNull(pullToRefreshBase)) {
                        // More pages remain while currPage is below totalPage. On page 2 of 5 both
                        // pulls stay enabled; on page 5 of 5 only pull-down is allowed, so no page
                        // past the end is requested.
                        if (bean.getPage().getCurrPage() < bean.getPage().getTotalPage()) {
                            pullToRefreshBase.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            pullToRefreshBase.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    }
                    // The list is cleared only after data arrives, so the old list stays visible
                    // if a fresh load returns nothing.
                    if (isFresh) {
                        adapter.clear();
                    }
                    mVa.setDisplayedChild(0);
                    adapter.addAll(bean.getDatas());
                    appended = true;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Undoes the pull-up increment when nothing was appended, so pageIndex keeps
                // naming the last page actually shown.
                if (!isFresh && !appended) {
                    pageIndex--;
                }
                // Ends the pull indicator; this is skipped when the load was started without a
                // refresh view.
                if (pullToRefreshBase != null) {
                    pullToRefreshBase.onRefreshComplete();
                }
            }
        });
    }
}

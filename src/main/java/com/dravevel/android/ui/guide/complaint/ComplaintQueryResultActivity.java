/*
 * Shows a paged, pull-to-refresh list of complaints that match one search value passed in by
 * Intent, together with the server's total count. onCreate reads the value from the "CONTENT"
 * extra and its kind from the "tag" extra, labels the header rows, builds the list and loads page
 * 1. Each request places the value into either the phone filter or the code filter of
 * RequestData.getComplainList, depending on the tag. Pull-down resets to page 1 and replaces the
 * rows; pull-up advances the page and appends.
 */
package com.dravevel.android.ui.guide.complaint;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.complaint.ComplaintQueryResultAdapter;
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

public class ComplaintQueryResultActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {
    @BindView(R.id.txt_type)
    TextView txt_type;
    @BindView(R.id.txt_phone)
    TextView txt_phone;
    @BindView(R.id.txt_count)
    TextView txt_count;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    private ComplaintQueryResultAdapter adapter;
    XRecyclerView recyclerView;
    /**
     * Ten rows per page; pageIndex starts at 1 and is moved only by the refresh handlers.
     */
    private final int PAGE_COUNT = 10;
    private int pageIndex = 1;
    /**
     * content is the searched value and code its kind, "phone" or "code"; either one is null if
     * its extra is absent.
     */
    private String content, code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaintqueryresult);
        ButterKnife.bind(this);
        headView.setTitle("查询结果");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        adapter = new ComplaintQueryResultAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);
        content = getIntent().getStringExtra("CONTENT");
        code = getIntent().getStringExtra("tag");
        // Any tag other than "phone", including null or empty, gets the code label.
        txt_type.setText(TextUtils.isEmpty(code) ? "查询编码:" : "phone".equals(code) ? "查询手机号:" : "查询编码:");
        txt_phone.setText(content);
        request(null, true, true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // Advanced before the request, which reads pageIndex when it builds the call.
        pageIndex++;
        request(pullToRefreshBase, false, false);
    }

    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, final boolean showLoading, final boolean isFresh) {
        // The local code shadows the field, which is read here as this.code. For example, tag
        // "code" with content "A1" sends an empty phone and code "A1"; any tag other than "phone"
        // or "code" leaves both filters empty.
        String phone = "";
        String code = "";
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(this.code) && "phone".equals(this.code)) {
            phone = content;
        }
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(this.code) && "code".equals(this.code)) {
            code = content;
        }
        RequestData.getComplainList(showLoading, phone, "", "", code, pageIndex, PAGE_COUNT, new HttpCallBack<Complaint.ComplaintBean>(Complaint.ComplaintBean.class, this) {
            @Override
            public void success(HttpResultBean<Complaint.ComplaintBean> bean) {
                if (bean != null && bean.getDatas() != null) {
                    // Shows the server's total match count, not the number of rows loaded so far.
                    txt_count.setText(bean.getPage().getTotal() + "");
                    // Rows are replaced only once data arrives, so a refresh that returns no data
                    // keeps the old list.
                    if (isFresh)
                        adapter.clear();

                    adapter.addAll(bean.getDatas());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Null on the first load from onCreate; otherwise this stops the pull indicator.
                if (pullToRefreshBase != null)
                    pullToRefreshBase.onRefreshComplete();
            }
        });
    }
}

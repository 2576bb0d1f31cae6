/*
 * Searches guides by the keyword in edt_search and shows the matches in a paged pull-to-refresh
 * list, or shows an empty-result text instead. The keyword arrives under "CONTENT" in the opening
 * intent. A search is started by the first load, the keyboard search action, the search icon and a
 * pull-down, and each of these resets pageIndex to 1; a pull-up fetches the next page. Every path
 * calls request, which reads the box text at the moment of the call.
 */
package com.dravevel.android.ui.guide;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.GuidequeryAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.GuideListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class GuidequeryActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    /**
     * Its current text is the keyword for every request, page loads included.
     */
    @BindView(R.id.edt_search)
    EditText edt_search;
    /**
     * Shown in place of the list when a fresh search returns no rows.
     */
    @BindView(R.id.txt_empty)
    TextView txt_empty;

    XRecyclerView recyclerView;

    private GuidequeryAdapter adapter;

    private final int PAGE_COUNT = 10;
    /**
     * One-based page number shared by every request path.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidequery);
        ButterKnife.bind(this);
        headView.setTitle("查询列表");

        //初始化recyclerView
        // 设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // 设置adapter
        adapter = new GuidequeryAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);

        // This must be set before the first request, because request reads the keyword from this
        // box.
        edt_search.setText(getIntent().getStringExtra("CONTENT"));

        request(null, true, true);

        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 搜索功能(在这里执行搜索操作)
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // A new search starts again at the first page of rows.
                    pageIndex = 1;
                    request(null, true, true);
                }
                // Returning false lets the editor also run its default handling of the action.
                return false;
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // Unlike the other paths, this keeps the rows and appends the next page, for example page
        // 2 after the first load.
        ++pageIndex;
        request(pullToRefreshBase, false, false);
    }

    @OnClick(R.id.img_search)
    public void onclick_search(View v){
        // Tapping the search icon behaves the same as the keyboard search action.
        pageIndex = 1;
        request(null, true, true);
    }

    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showLoading, final boolean isFresh) {
        // Read on every call and never stored, so each request uses whatever the box holds at that
        // moment.
        String keyword=edt_search.getText().toString();
        RequestData.getGuideList(showLoading,keyword, PAGE_COUNT, pageIndex, new HttpCallBack<GuideListBean>(GuideListBean.class, this) {
            @Override
            public void success(HttpResultBean<GuideListBean> bean) {
                if (bean != null && bean.getDatas() != null) {
                    // Only a fresh search chooses between the empty text and the list; an appended
                    // page with no rows simply adds nothing.
                    if (isFresh) {
                        if(bean.getDatas().isEmpty()){
                            txt_empty.setVisibility(View.VISIBLE);
                            pullToRefreshXRecyclerView.setVisibility(View.GONE);
                            // On an empty fresh result the list is hidden and the method returns
                            // before the adapter is cleared or filled.
                            return;
                        }else{
                            txt_empty.setVisibility(View.GONE);
                            pullToRefreshXRecyclerView.setVisibility(View.VISIBLE);
                        }
                        // Clearing only after a non-empty result keeps the previous rows on screen
                        // until the new ones arrive.
                        adapter.clear();
                    }
                    adapter.addAll(bean.getDatas());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Stops the pull indicator for requests started by a gesture; it is null for the
                // search box, icon and first-load paths.
                if (pullToRefreshBase != null) pullToRefreshBase.onRefreshComplete();
            }
        });
    }
}

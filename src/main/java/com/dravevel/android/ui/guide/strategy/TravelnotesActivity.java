/*
 * Shows a paged list of travel notes that the user can search and refresh by pulling. Every load
 * goes through request, which builds the query from the stored token, the search text, the
 * "CONTENT" and "tag" extras, PAGE_COUNT and pageIndex. pageIndex is state shared by all paths: a
 * search or a pull-down resets it to 1, and a pull-up increments it and steps it back if that
 * request fails. isRefresh decides whether results replace the list or are appended to it. When a
 * pull gesture started the request, its widget is told to finish once the callback completes.
 */
package com.dravevel.android.ui.guide.strategy;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.strategy.TravelnotesAdapter;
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
 * 游记攻略
 */

public class TravelnotesActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView>
{

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    /**
     * This is the inner list taken from the pull-to-refresh wrapper in onCreate; ButterKnife does
     * not bind it.
     */
    XRecyclerView recyclerView;

    private TravelnotesAdapter adapter;
    /**
     * Page size, sent to the server as a string.
     */
    private final int PAGE_COUNT = 10;
    /**
     * One-based number of the page most recently requested.
     */
    private int pageIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelnotes);

        ButterKnife.bind(this);

        headView.setTitle("游记攻略");


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));

        adapter = new TravelnotesAdapter(this);

        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        // The layout manager, adapter and divider must be set on this inner view, not on the
        // wrapper.
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);

        // The first load shows the loading indicator and replaces the list. It passes no widget
        // because no pull gesture is in progress.
        request(true,true,null);


        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Resetting the page makes a new search start from page 1, and isRefresh
                    // clears the old results.
                    pageIndex = 1;
                    request(true,true,null);
                }
                return false;
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        // The loading dialog is skipped here because the pull widget already shows its own
        // progress.
        request(false,true,pullToRefreshBase);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // For example, with pages 1 and 2 loaded, pageIndex goes from 2 to 3 and the results for
        // page 3 are appended.
        pageIndex += 1;
        request(false,false,pullToRefreshBase);
    }

    private void request(boolean isShowLoading, final boolean isRefresh, final PullToRefreshBase<XRecyclerView> pullToRefreshBase)
    {
        String token = SpFile.getString("token");
        String title = edt_search.getText().toString();
        String region = getIntent().getStringExtra("CONTENT");
        String status = getIntent().getStringExtra("tag");
        // The numbers are sent as strings, for example "10" for the page size and "3" for the
        // page.
        RequestData.getMyStrategyList(isShowLoading,token,title,PAGE_COUNT + "",pageIndex + "",status,region,new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class,this) {
            @Override
            public void success(HttpResultBean<MyStrategyListBean> bean) {
                // Null data leaves the list untouched, even on a refresh, so old items remain
                // visible.
                if (bean.getDatas() != null)
                {
                    if (isRefresh)
                    {
                        adapter.clear();
                    }
                    adapter.addAll(bean.getDatas());

                }
            }

            @Override
            public void error(String errorMsg) {
                super.error(errorMsg);
                // A failed pull-up asks for the same page again next time.
                if (!isRefresh) {
                    pageIndex -= 1;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The widget is null for the first load and for searches, which have no pull
                // animation to stop.
                if (pullToRefreshBase != null) {
                    pullToRefreshBase.onRefreshComplete();
                }
            }
        });
    }



}

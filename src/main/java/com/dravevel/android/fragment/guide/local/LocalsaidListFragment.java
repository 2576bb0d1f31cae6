/*
 * Shows a paged, pull-to-refreshable list of items fetched by the "type" value in the fragment
 * arguments. Pulling down reloads page 1 and replaces the rows. Pulling up requests the next page
 * and appends it. fristRequest starts the first load once, with a loading indicator. It relies on
 * onActivityCreated having already created the adapter that the success callback fills. View
 * fields are bound in onCreateView and released in onDestroy.
 */
package com.dravevel.android.fragment.guide.local;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.android.adapter.guide.Local.LocalsaidAdapter;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.LocalSaidBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.ylq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class LocalsaidListFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {
    private Unbinder unbinder;
    /**
     * Page size sent with every request.
     */
    private final int PAGE_COUNT = 10;
    /**
     * One-based page number. Pull-down resets it to 1 and pull-up increments it before requesting,
     * so starting from the first load two pull-ups request page 3.
     */
    private int pageIndex = 1;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    /**
     * Not bound by annotation; it is taken from the pull-to-refresh wrapper in onActivityCreated.
     */
    XRecyclerView recyclerView;
    private LocalsaidAdapter adapter;

    //是否第一次请求
    private boolean isFrist = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_localsaid_list, container, false);
        // Binding fills pullToRefreshXRecyclerView and txt_empty. The returned Unbinder is kept so
        // onDestroy can release them.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new LocalsaidAdapter(getContext());
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        // The layout manager and adapter go on the inner recycler view, not on the pull-to-refresh
        // wrapper.
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // Resetting the page and passing isFresh=true makes a successful response replace the
        // current rows.
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        // isFresh=false, so the next page's rows are appended after the existing ones.
        pageIndex++;
        request(pullToRefreshBase, false, false);
    }

    @BindView(R.id.txt_empty)
    TextView txt_empty;

    /**
     * Only the first call on a fragment instance sends a request; later calls do nothing. No
     * refresh view is passed, so onFinished has no indicator to stop.
     */
    public void fristRequest() {
        if (isFrist) {
            isFrist = false;
            request(null, true, true);
        }
    }

    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showLoading, final boolean isFresh) {
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle.
        String type = getArguments().getString("type", "");
        RequestData.getLocalSaid(showLoading, PAGE_COUNT, pageIndex, type, new HttpCallBack<LocalSaidBean>(LocalSaidBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<LocalSaidBean> bean) {
                // A null result or null data list leaves the current rows unchanged.
                if (bean != null && bean.getDatas() != null) {
                    if (isFresh) {
                        // txt_empty becomes null once onDestroy unbinds the views, so a late
                        // response stops here instead of touching released views.
                        if (txt_empty == null) {
                            return;
                        }
                        // An empty first page shows the empty text and hides the list. The
                        // adapter's old rows are hidden, not cleared.
                        if(bean.getDatas().isEmpty()){
                            txt_empty.setVisibility(View.VISIBLE);
                            pullToRefreshXRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        txt_empty.setVisibility(View.GONE);
                        pullToRefreshXRecyclerView.setVisibility(View.VISIBLE);
                        // Rows are cleared only on a fresh load; for pull-up the new page goes
                        // straight to addAll.
                        adapter.clear();
                    }
                    adapter.addAll(bean.getDatas());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The argument is null for fristRequest; otherwise this stops the indicator of the
                // gesture that started the request.
                if (pullToRefreshBase != null) {
                    pullToRefreshBase.onRefreshComplete();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Utils.isnotNull(unbinder)) unbinder.unbind();
    }
}

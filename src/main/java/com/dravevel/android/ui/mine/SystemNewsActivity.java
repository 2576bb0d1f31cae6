/*
 * Lists system notices in a pull-down list, ten per request. page is the shared cursor: onRefresh
 * resets it to 1 and onMore raises it before getData runs, and the reply handler reads it to
 * decide whether to replace or extend newsList. The ViewAnimator shows the list (child 0) when
 * there are items and the empty view (child 1) otherwise. The footer shows only while more pages
 * remain.
 */
package com.dravevel.android.ui.mine;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.entity.SystemNewsEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统通知 The system notices page by page: a pull down reloads page 1, the footer appends the next.
 */
public class SystemNewsActivity extends BaseActivity implements PullDownView.OnPullDownListener {
    private PullDownView pullSystemNews;
    private ViewAnimator animatorSystemNews;
    private CommonAdapter<SystemNewsEntity> commonAdapter;
    private List<SystemNewsEntity> newsList = new ArrayList<>();
    /**
     * Page of the request in flight; error rolls it back so the next load-more asks for the same
     * page again.
     */
    private int page = 1;
    private int limitPage = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_news);
        ((TextView) findViewById(R.id.include_title_tv)).setText("系统通知");
        findViewById(R.id.include_title_ib_left).setOnClickListener(v -> finish());
        animatorSystemNews = findViewById(R.id.animator_system_news);
        pullSystemNews = findViewById(R.id.pull_system_news);
        // The footer stays hidden until the first reply shows whether a second page exists.
        pullSystemNews.setHideFooter();
        pullSystemNews.setOnPullDownListener(this);
        ListView listView = pullSystemNews.getListView();
        commonAdapter = new CommonAdapter<SystemNewsEntity>(this, newsList, R.layout.item_system_news) {
            @Override
            public void convert(ViewHolder holder, SystemNewsEntity entity) {
                holder.setText(R.id.system_news_title, entity.getTitle());
                holder.setText(R.id.system_news_time, entity.getCreateDate());
                holder.setText(R.id.system_news_content, entity.getContent());
            }
        };
        listView.setAdapter(commonAdapter);
        // The empty view shows first, until data arrives.
        animatorSystemNews.setDisplayedChild(1);
        getData();
    }

    //获取网络数据
    public void getData() {
        // Both numbers go as strings; HttpCallBack turns the reply into SystemNewsEntity items.
        RequestData.getSystemNews("" + page, "" + limitPage, new HttpCallBack<SystemNewsEntity>(SystemNewsEntity.class, this) {
            @Override
            public void success(HttpResultBean<SystemNewsEntity> bean) {
                // Page 1 replaces the list and ends the pull-down; later pages append and end the
                // footer load.
                if (page == 1) {//下拉刷新
                    newsList.clear();
                    pullSystemNews.RefreshComplete();
                } else {
                    pullSystemNews.notifyDidMore();
                }
                newsList.addAll(bean.getDatas());
                commonAdapter.notifyDataSetChanged();
                // Decided on the whole list, so a later page with no items still leaves the list
                // visible.
                animatorSystemNews.setDisplayedChild(newsList.size() > 0 ? 0 : 1);
                //还有下一页时显示加载更多
                if (bean.getPage() != null && page < bean.getPage().getTotalPage()) {
                    // With page 2 and totalPage 3 the footer stays; at page 3 it is hidden, and a
                    // reply without page data hides it too.
                    pullSystemNews.setShowFooter();
                } else {
                    pullSystemNews.setHideFooter();
                }
            }

            @Override
            public void error(String errorMsg) {
                super.error(errorMsg);
                // Both end calls run because the failed request may have come from either gesture.
                pullSystemNews.RefreshComplete();
                pullSystemNews.notifyDidMore();
                // Undoes onMore's increment so a retry loads the missing page; page never drops
                // below 1.
                if (page > 1) {
                    page -= 1;
                }
                ShowToast.showText(errorMsg);
            }
        });
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    //加载更多
    @Override
    public void onMore() {
        page += 1;
        getData();
    }
}

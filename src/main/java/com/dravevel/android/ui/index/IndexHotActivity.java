/*
 * Shows a paged, pull-to-refresh list of hot topics (type 1) or of hot or regional activities
 * (types 2 and 3), picked by the "type" intent extra. init reads the extras, builds the row
 * adapter for that type over dataList, then calls getData. getData sends the matching request for
 * page number `page` with `limitPage` rows. The callbacks parse the "datas" array into NewsEntity
 * rows and then refresh the adapter. onRefresh and onMore only move `page` and call getData again,
 * and the error callbacks step `page` back after a failed later page. Each request shows the
 * shared loading dialog, and onFinished hides it.
 */
package com.dravevel.android.ui.index;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 首页热点，热门专题活动
 */
public class IndexHotActivity extends BaseActivity implements PullDownView.OnPullDownListener {


    @BindView(R.id.binding_phone_back)
    ImageView bindingPhoneBack;
    @BindView(R.id.binding_phone_title)
    AlwaysMarqueeTextView bindingPhoneTitle;
    /**
     * Supplies the ListView and reports pull-down and load-more gestures to this activity through
     * OnPullDownListener.
     */
    @BindView(R.id.index_hot_pull_list)
    PullDownView indexHotPullList;               //自定义的list，提供下拉、上拉刷新
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    /**
     * Child 1 is shown while a first page loads, and child 0 once a response brings rows.
     */
    @BindView(R.id.animator_index_hot)
    ViewAnimator animatorIndexHot;

    private ListView listView;
    private int type = 1;                               //页面类型：1 热门专题，2 热门活动，3 地区活动
    /**
     * Only cleared and appended, never reassigned, so the list handed to the adapter in
     * setDataLayout stays the one the callbacks fill.
     */
    private List<NewsEntity> dataList = new ArrayList<>();             //数据过渡集合
    private CommonAdapter<NewsEntity> commonAdapter = null;         //适配器
    private String title = "";                  //页面头标题
    /**
     * Starts at 1, which the callbacks read as a fresh load that replaces the list; higher values
     * append.
     */
    private int page = 1;                       // 当前加载页数
    private int limitPage = 10;                 // 每页条数
    /**
     * Stays "" unless type is 3, and is sent with every request.
     */
    private String region = "";                 //地区
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_hot);
        ButterKnife.bind(this);

        init();
    }

    public void init() {
        // A missing extra falls back to 1, the topic list.
        type = getIntent().getIntExtra("type", 1);
        // Types 2 and 3 share the title. Any other type gets an empty title, and neither
        // setDataLayout nor getData has a branch for it.
        title = type == 1 ? "专题" : type == 2 ? "活动" : type == 3 ? "活动" : "";
        if (type == 3) {
            region = getIntent().getStringExtra("region");
        }
        bindingPhoneTitle.setText(title);

        // Fetched before setDataLayout, because that method sets the adapter on this ListView.
        listView = indexHotPullList.getListView();

        indexHotPullList.setOnPullDownListener(this);
        indexHotPullList.setHideFooter();

        // The adapter must exist before getData, since the response callbacks call
        // commonAdapter.notifyDataSetChanged.
        setDataLayout();
        getData();
    }

    /**
     * 加载数据
     */
    public void getData() {
        // Child 1 is shown for every first-page request. The callbacks switch to child 0 only when
        // the response has code 0 and at least one row, so an empty or rejected page stays on
        // child 1.
        if (page == 1) {
            animatorIndexHot.setDisplayedChild(1);
        }
        if (type == 1) {
            //热点专题列表
            setZTData();

        } else if (type == 2 || type == 3) {
            //热点活动列表
            String dataType = "";
            if (type == 3) {
                // Only the category argument differs between the two activity types; type 3 also
                // carries the region read in init.
                dataType = Config.JQHD;
            } else if (type == 2) {
                dataType = Config.RMHD;
            }

            getHotActivity(dataType);
        }

    }

    /**
     * 设置适配器
     */
    public void setDataLayout() {
//        热点专题
        if (1 == type) {
            // Topic rows use tab_hot_topic_item and open their page only when the image is tapped.
            commonAdapter = new CommonAdapter<NewsEntity>(this, dataList, R.layout.tab_hot_topic_item) {
                @Override
                public void convert(ViewHolder holder, final NewsEntity news) {
                    // The same default banner serves as the placeholder while loading and as the
                    // image when loading fails.
                    Glide.with(IndexHotActivity.this).load(news.getCover()).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_hot_topic_img));
                    holder.setText(R.id.item_hot_topic_name, news.getTitle());
                    holder.setText(R.id.item_hot_topic_time, news.getOpenTime());

                    holder.setOnClickListener(R.id.item_hot_topic_img, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the topic under Constant.STRATEGY with the id as a string,
                            // passing the channel name where the activity rows pass the title.
                            RequestHtmlData.hrefHtmlPage(Constant.STRATEGY, news.getId() + "", news.getChannelName(), news.getContent(), news.getCover(), "", true);
                        }
                    });
                }
            };
            listView.setAdapter(commonAdapter);

//        热点、地区活动
        } else if (2 == type || type == 3) {
            // Activity rows use item_index_activity; the whole ll_index_activity row is clickable.
            commonAdapter = new CommonAdapter<NewsEntity>(this, dataList, R.layout.item_index_activity) {
                @Override
                public void convert(ViewHolder holder, final NewsEntity news) {

                    Glide.with(IndexHotActivity.this).load(news.getCover()).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_activity_img));
                    holder.setText(R.id.item_activity_title, news.getTitle());

                    // Begin time, end time and address each fall back to "暂无" when Utils.isnotNull
                    // rejects the value.
                    String startTime = Utils.isnotNull(news.getBeginTime()) ? news.getBeginTime() : "暂无";
                    holder.setText(R.id.item_activity_start_time, "开始时间：" + startTime);

                    String endTime = Utils.isnotNull(news.getEndTime()) ? news.getEndTime() : "暂无";
                    holder.setText(R.id.item_activity_end_time, "结束时间：" + endTime);

                    holder.setText(R.id.item_activity_address, "活动地点：" + (Utils.isnotNull(news.getAddress()) ? news.getAddress() : "暂无"));

                    holder.setOnClickListener(R.id.ll_index_activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RequestHtmlData.hrefHtmlPage(Constant.ACTIVITY, news.getId() + "", news.getTitle(), news.getContent(), news.getCover(), "", true);
                        }
                    });

                }
            };
        }

        listView.setAdapter(commonAdapter);

    }

    /**
     * 热点专题
     */
    public void setZTData() {

        loading();
        // Page and page size go as strings, so page 3 with limitPage 10 sends "3" and "10".
        // Constant.RMZT selects topics, and region is "" here unless the type is 3.
        RequestData.getActivityList(page + "", "", "0", Constant.UPDATE_TIME, Constant.DESC, Constant.RMZT, limitPage + "", Constant.VIEWCOUNTDEST, region, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {

                Log.e("热门专题---" + result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray array = jsonObject.getJSONArray("datas");
                    // Page 1 came from init or onRefresh, so it replaces dataList; later pages
                    // came from onMore and append. Each branch ends its own PullDownView gesture.
                    if (page == 1) {
                        dataList.clear();
                        indexHotPullList.RefreshComplete();
                    } else {
                        indexHotPullList.notifyDidMore();
                    }

                    // Both conditions are needed to switch to the list child and add rows; code 0
                    // with an empty array leaves child 1 showing.
                    if (jsonObject.getInt("code") == 0 && array.length() > 0) {
                        animatorIndexHot.setDisplayedChild(0);
                        NewsEntity news;
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            news = gson.fromJson(array.getString(i), NewsEntity.class);
                            dataList.add(news);
                        }
                        commonAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    // Malformed JSON or a missing "datas" or "code" key lands here, and dataList
                    // keeps whatever was cleared or added before the failure.
                    Log.e(e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (page == 1) {
                    indexHotPullList.RefreshComplete();
                } else {
                    indexHotPullList.notifyDidMore();
                    // Undoes the increment from onMore, so the next load-more asks for the same
                    // page again. For example, page 2 becomes 3 in onMore, the error sets it back
                    // to 2, and the next onMore requests 3 again.
                    page--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success or error, closing the dialog opened by loading at the start
                // of the request.
                dismiss();
            }

            @Override
            public boolean onCache(String result) {
                // Returning false tells xUtils not to accept a cached result, so the data comes
                // from the network response in onSuccess.
                return false;
            }
        });

    }

    /**
     * 热点活动
     */
    public void getHotActivity(String dataType) {
        loading();
        // Same request as the topic list except for the category, which is dataType from getData.
        RequestData.getActivityList(page + "", "", "0", Constant.UPDATE_TIME, Constant.DESC, dataType, limitPage + "", Constant.VIEWCOUNTDEST, region, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("热门资讯---" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray array = jsonObject.getJSONArray("datas");
                    // Same page-1-replaces and later-pages-append rule as the topic callback.
                    if (page == 1) {
                        dataList.clear();
                        indexHotPullList.RefreshComplete();
                    } else {
                        indexHotPullList.notifyDidMore();
                    }

                    if (jsonObject.getInt("code") == 0 && array.length() > 0) {
                        animatorIndexHot.setDisplayedChild(0);
                        NewsEntity news;
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            news = gson.fromJson(array.getString(i), NewsEntity.class);
                            dataList.add(news);
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (page == 1) {
                    indexHotPullList.RefreshComplete();
                } else {
                    indexHotPullList.notifyDidMore();
                    // Steps the page back after a failed load-more, as in the topic callback.
                    page--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismiss();
            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    @OnClick(R.id.binding_phone_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // 下拉刷新从第一页重新加载
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Incremented before the request; the error callbacks decrement it if this page fails.
        page++;
        getData();
    }

    @Override
    public void loading() {
        if (alertDialog == null) {
            // Created on first use and reused, so repeated refreshes show the same dialog instead
            // of stacking new ones.
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        alertDialog.show();
    }

    @Override
    public void dismiss() {
        // Hides the dialog that loading created, which is called at the start of every request.
        alertDialog.dismiss();
    }
}

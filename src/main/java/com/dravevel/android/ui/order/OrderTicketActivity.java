/*
 * Shows a searchable list of ticket products loaded from the server, and opens a product's web
 * page when a row is tapped. onCreate binds the views, initView sets up the title back button,
 * pull-to-refresh, the search key and the list adapter, and then getDatass sends the first
 * request. Pull-to-refresh and the search action both call getDatass, which reads the search box
 * again each time, so the current text filters every request. A good response fills the adapter
 * and shows the ViewAnimator's first child; any other outcome shows its second child.
 */
package com.dravevel.android.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 订票界面
 */

public class OrderTicketActivity extends BaseActivity {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRv;
    @BindView(R.id.va)
    ViewAnimator mVa;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Starts with no data; getDatass replaces the whole list through setNewData rather than
     * appending to it.
     */
    private BaseQuickAdapter<OrList.DatasBean,BaseViewHolder> mAdapter;
    //页数
    private int mPage=1;
    //条数
    private int mLimtPage=100;
    //名称
    private String name="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_ticket);
        // Binding must follow setContentView so the annotated fields can be found, and initView
        // must follow binding because it uses those fields; getDatass then loads the first page.
        ButterKnife.bind(this);
        initView();
        getDatass();
    }

    private void initView() {
        //设置界头
        includeTitleTv.setText("买套票");
        includeTitleIbLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDatass();
            }
        });
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or a hardware Enter key; event is
                // null for plain IME actions, hence the null check. Returning false lets the
                // editor's default handling still run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //回车搜索事件
                  mPage=1;
                    getDatass();
                }
                return false;
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Passes null as the initial list; convert fills one row with the product name, sales
        // count and lowest sell price.
        mAdapter=new BaseQuickAdapter<OrList.DatasBean, BaseViewHolder>(R.layout.item_orderticket_list,null) {

            @Override
            protected void convert(BaseViewHolder holder, OrList.DatasBean datasBean) {
                holder.setText(R.id.tv_title,datasBean.getProductName());
                //销售数量
                holder.setText(R.id.item_enshrine_content,"已售"+datasBean.getSales());
                holder.setText(R.id.item_enshrine_price,datasBean.getMinSellPrice());
                // Only the first image's large URL is loaded; with no images the drawable is
                // cleared so a recycled row does not keep the previous product's picture.
                if (datasBean.getProductImages() != null && !datasBean.getProductImages().isEmpty()) {
                    Glide.with(mContext).load(datasBean.getProductImages().get(0).getLarge()).into((ImageView) holder.getView(R.id.item_enshrine_img));
                } else {
                    ((ImageView) holder.getView(R.id.item_enshrine_img)).setImageDrawable(null);
                }

            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is cast from the adapter, and its product id is appended to the
                // ticket-buy base address to form the page to open.
                OrList.DatasBean item = (OrList.DatasBean) adapter.getItem(position);
                LogUtils.e("网络地址--》"+item.getProductId());
                RequestHtmlData.intentHtml(Config.TICKET_BUY+item.getProductId());
            }
        });
        mRv.setAdapter(mAdapter);
    }

    public void getDatass(){
        // The spinner is turned on here and turned off in both callbacks, so every finished
        // request hides it.
        mSwipeRefreshLayout.setRefreshing(true);
        // The text is trimmed, so a box holding only spaces sends an empty name.
        name = edt_search.getText().toString().trim();
        // All values are sent as strings; with the defaults the query asks for page 1 with up to
        // 100 rows.
        OkHttpUtils.get().url(Config.BASEURL+Constant.TICKET_BUY)
                .addParams("name",name)
                .addParams("page",""+mPage)
                .addParams("limitPage",""+mLimtPage)
                .addParams("lang",Config.LANG)
                .addParams("siteCode",Config.SITECODE)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Child 1 is the fallback view, used for a network failure, unparsable JSON, a
                // non-zero code or an empty list.
                mVa.setDisplayedChild(1);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e("数据"+response);
                mSwipeRefreshLayout.setRefreshing(false);
                OrList orList;
                try {
                    // A malformed body throws JSONException, which is turned into null and so
                    // falls through to the fallback view.
                    orList= JSONObject.parseObject(response,OrList.class);
                } catch (JSONException e) {
                    orList = null;
                }
                // Only code 0 counts as success: code 0 with three rows shows the list with those
                // three rows, while code 0 with zero rows shows child 1.
                if (orList != null && orList.getCode()==0){
                    if (orList.getDatas() != null && orList.getDatas().size()>0){
                        mVa.setDisplayedChild(0);
                        mAdapter.setNewData(orList.getDatas());
                    }else{
                        mVa.setDisplayedChild(1);
                    }
                }else{
                    mVa.setDisplayedChild(1);
                }
            }
        });
    }
}

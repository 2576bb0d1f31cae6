/*
 * Shows a paged list of refunds with pull-down refresh and load-more. onCreate binds the views,
 * builds the adapter over refundList and requests page 1. onRefresh and onMore adjust the shared
 * page counter and call getData, whose callback clears the list on page 1, appends the parsed
 * entries and shows or hides the load-more footer by comparing page with the server's totalPage. A
 * single dialog, created when first needed, is shown when each request starts and dismissed in the
 * callback's finish.
 */
package com.dravevel.android.ui.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.RefundEntity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundManagerActivity extends BaseActivity implements PullDownView.OnPullDownListener{
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.pull_refund_list)
    PullDownView pullRefundList;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_refund)
    ViewAnimator animatorRefund;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    private ListView listView;
    private CommonAdapter<RefundEntity> commonAdapter = null;
    /**
     * Current page, 1-based: onRefresh resets it to 1, onMore increments it before requesting, and
     * onError undoes that increment.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limitPage = 10;
    private List<RefundEntity> refundList = new ArrayList<>();
    /**
     * Last totalPage reported by the server; read only in the success path to decide whether the
     * footer is shown.
     */
    private int totalPage = 0;
    private AlertDialog alertDialog = null;//加载对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_manager);
        // Must bind before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        includeTitleTv.setText("退款管理");

        // The list comes from inside the pull-down container, so the adapter is set on that inner
        // list.
        listView = pullRefundList.getListView();
        pullRefundList.setHideFooter();//加载更多
        pullRefundList.setOnPullDownListener(this);

        // Child 1 stays displayed until a reply carries entries; getData switches to child 0 only
        // when datas is non-empty.
        animatorRefund.setDisplayedChild(1);
        // The adapter must exist before getData, because the request callback calls
        // commonAdapter.notifyDataSetChanged.
        getDataAdapter();
        getData();
    }

    //绑定适配器
    public void getDataAdapter() {
        // getData adds to and clears refundList, then calls notifyDataSetChanged on this adapter
        // rather than building a new one.
        commonAdapter = new CommonAdapter<RefundEntity>(this,refundList, R.layout.item_refund) {
            @Override
            public void convert(ViewHolder holder, RefundEntity refundEntity) {
                holder.setText(R.id.refund_code,"退款编号："+refundEntity.getSn());
                holder.setText(R.id.refund_agree,refundEntity.getState());
                holder.setText(R.id.refund_money,"￥"+Utils.getDouble(refundEntity.getRefundsAmount()));
                holder.setText(R.id.refund_pay_money,"￥"+Utils.getDouble(refundEntity.getFee()));
                holder.setText(R.id.refund_pay_num,""+refundEntity.getQuantity());
                // Maps the refund method to a label: deposit, wallet, offline and collect each get
                // one, and any other value, including null, yields an empty string, since the
                // constant-first equals never throws.
                holder.setText(R.id.refund_pay_mode,"deposit".equals(refundEntity.getMethod()) ? "原路返回预存款"
                        :("wallet".equals(refundEntity.getMethod()) ? "原路返回钱包"
                        : ("offline".equals(refundEntity.getMethod()) ? "原路返回到挂账" :
                        ("collect".equals(refundEntity.getMethod()) ? "退现" : ""))));
                holder.setText(R.id.refund_time,"退款时间："+refundEntity.getModifyDate());
                holder.setOnClickListener(R.id.item_refund_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    //获取网络数据
    public void getData() {
        loading("");
        // Page and size go out as strings; the callback reads the shared page field again when the
        // reply arrives, not a value captured here.
        RequestData.getRefundList("" + page, "" + limitPage, new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                try {
                    // On page 1 the old rows are cleared and child 1 shown before parsing, so an
                    // error code or empty reply leaves an empty list; later pages only end the
                    // load-more state.
                    if (page == 1) {//下拉刷新
                        refundList.clear();
                        commonAdapter.notifyDataSetChanged();
                        animatorRefund.setDisplayedChild(1);
                        pullRefundList.RefreshComplete();
                    } else {
                        pullRefundList.notifyDidMore();
                    }

                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 0 adds rows; any other code adds nothing, and a JSONException from
                    // malformed input is caught and printed.
                    if (jsonObject.getInt("code") == 0) {
                        if (jsonObject.getJSONArray("datas").length() > 0) {
                            animatorRefund.setDisplayedChild(0);
                            JSONArray array = jsonObject.getJSONArray("datas");
                            for (int i = 0; i < array.length(); i++) {
                                Gson gson = new Gson();
                                refundList.add(gson.fromJson(array.getString(i), RefundEntity.class));
                            }
                            commonAdapter.notifyDataSetChanged();

                            JSONObject pageJson = jsonObject.getJSONObject("page");
                            totalPage = pageJson.getInt("totalPage");//获取总页数
                            //读取后判断是否还要继续加载
                            if (page < totalPage) {//如果总页数大于加载页数，则加载更多
                                pullRefundList.setShowFooter();
                            } else {
                                pullRefundList.setHideFooter();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Page 1 has nothing to undo; for a later page the increment made by onMore is
                // reverted, so with page 2 failing, page drops back to 1 and the next onMore asks
                // for 2 again.
                if (page == 1) {
                    pullRefundList.RefreshComplete();
                } else {
                    pullRefundList.notifyDidMore();
                    page -= 1;
                }
                ShowToast.showText("数据加载失败");
            }

            @Override
            public void finish() {
                // Runs after either outcome and closes the dialog that loading opened.
                dismiss();
            }
        });
    }


    @OnClick(R.id.include_title_ib_left)
    public void onViewClicked() {
        finish();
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
        // Only reachable through the footer, whose visibility getData sets from totalPage.
        page += 1;
        getData();
    }

    /**
     * The dialog is created once and reused, so msg takes effect only on the first call; later
     * calls show the same dialog with its original text.
     */
    public void loading(String msg) {
        if (alertDialog == null) {//如果对话框为空
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg)?msg:"数据加载中").create();
        }
        alertDialog.show();

    }

    @Override
    public void dismiss() {
        // Relies on alertDialog having been created by loading, which getData calls before issuing
        // the request whose finish callback calls this.
        alertDialog.dismiss();
    }
}

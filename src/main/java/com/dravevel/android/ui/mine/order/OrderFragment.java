/*
 * Shows the user's orders as a paged pull-to-refresh list and turns each row's buttons into web
 * page navigations or a cancel request. getData sends the stored status and category, with page
 * and limitPage, to RequestData.getOrderList. It parses the code, page.totalPage and datas fields
 * of the reply into orderEntityList, then notifies the adapter built in setCommonAdapter.
 * onRefresh resets page to 1 and onMore increments it; page 1 replaces the list and later pages
 * append to it. A loading dialog opened by loading() is closed by dismiss() in each request's
 * finish callback.
 */
package com.dravevel.android.ui.mine.order;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.OrderEntity;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单
 */
public class OrderFragment extends Fragment implements PullDownView.OnPullDownListener {
    /**
     * Pull-to-refresh container; initView takes its inner ListView for the adapter and registers
     * this fragment for its refresh and load-more gestures.
     */
    @BindView(R.id.enshrine_list)
    PullDownView enshrineList;

    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;

    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;

    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;

    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;

    /**
     * Child 0 shows the list and child 1 the no-data view; the request callbacks switch between
     * them.
     */
    @BindView(R.id.animator_enshrine)
    ViewAnimator animatorEnshrine;

    /**
     * One-based page number sent with each list request; changed by onRefresh, onMore, the onError
     * rollback and a successful cancel.
     */
    private int page = 1;
    private int currPage = 0;//标题标志位
    /**
     * Page size, sent as a string with every request, so each load asks for 10 rows.
     */
    private int limitPage = 10;
    /**
     * Filter from the last getData call, reused by refresh, load-more and the reload after a
     * cancel; both start empty.
     */
    private String status = "";
    private String category = "";
    private ListView listView;
    public static final String PAGE = "page";
    private CommonAdapter<OrderEntity> commonAdapter = null;
    /**
     * Backing list shared with commonAdapter; getData clears and fills it in place, so the adapter
     * keeps seeing the same object.
     */
    private List<OrderEntity> orderEntityList = new ArrayList<>();
    /**
     * Taken from page.totalPage of the last non-empty reply; the footer stays visible while it is
     * larger than page.
     */
    private int totalPage = 1;

    /**
     * These category strings are compared with OrderEntity.getCategory to choose row layout and
     * target pages in the adapter and its click handlers.
     */
    private String LINE_TYPE = "line";//线路
    private String ROOM_TYPE = "room";//酒店
    private String TICKET_TYPE = "ticket";//景区
    private String TEAM_TYPE = "team";//餐
    private String SPECIALTY_TYPE = "specialty";//特产
    private String TAO_TYPE = "pack";//门票

    /**
     * Target that the click handlers write the built link into before passing it to
     * RequestHtmlData.hrefHtmlPage.
     */
    String url = "";
    int type = 0;

    private Unbinder unbinder;


    /**
     * Stores currpage in the arguments under PAGE, where onCreate reads it back into currPage.
     */
    public static OrderFragment newInstance(int currpage) {
        Bundle args = new Bundle();
        args.putInt(PAGE, currpage);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Binding must come before initView, which reads enshrineList; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the index stored by newInstance and publishes it to the application as the current
        // page.
        currPage = getArguments().getInt(PAGE);

        IApplication.setmCurrentPage(currPage);
    }


    public void initView() {
        listView = enshrineList.getListView();
        enshrineList.setOnPullDownListener(this);
        // The footer starts hidden; getData shows it only when totalPage exceeds page.
        enshrineList.setHideFooter();
        setCommonAdapter();
    }

    public void setCommonAdapter() {


        // convert runs for each row the list draws. It fills the texts and thumbnail, sets the
        // child block and the buttons by category and status, and attaches fresh click listeners
        // that capture this row's orderEntity.
        commonAdapter = new CommonAdapter<OrderEntity>(getActivity(), orderEntityList, R.layout.item_route_order) {

            @Override
            public void convert(final ViewHolder holder, final OrderEntity orderEntity) {
                holder.setText(R.id.item_route_order_code, "订单编号：" + orderEntity.getSn());
                Glide.with(OrderFragment.this.getActivity()).load(orderEntity.getThumbnail())
                        .error(com.dravevel.guide.R.mipmap.banner_default)
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .into((ImageView) holder.getView(R.id.item_order_img));
                holder.setText(R.id.item_route_order_name, orderEntity.getFullName());

                // Only the category "hotel" labels the date as a validity period; every other
                // category labels it as the order time.
                if (orderEntity.getCategory().equals("hotel")) {
                    holder.setText(R.id.item_route_order_time, "有效期：" + orderEntity.getCreateDate());
                } else {
                    holder.setText(R.id.item_route_order_time, "下单时间：" + orderEntity.getCreateDate());
                }

                holder.setText(R.id.item_route_order_state, orderEntity.getOrderStatus());
                holder.setText(R.id.item_route_order_num, "x" + orderEntity.getQuantity());
                holder.setText(R.id.item_route_order_price, "￥" + orderEntity.getPrice());
                holder.setText(R.id.item_route_order_price_total, "￥" + orderEntity.getTotalAmount());

                // Room, team, specialty and ticket orders hide the child block and show the
                // product type. Other categories show an adult ticket line and fill the child
                // block only when getChild is above 0; for example, child 2 shows x2 with the
                // child price.
                if (orderEntity.getCategory().equals(ROOM_TYPE) ||
                        orderEntity.getCategory().equals(TEAM_TYPE) ||
                        orderEntity.getCategory().equals(SPECIALTY_TYPE) ||
                        orderEntity.getCategory().equals(TICKET_TYPE)
                        ) { //如果是酒店，特产，团餐，景区，不显示儿童
                    holder.setVisible(R.id.ll_order_child, false);
                    holder.setText(R.id.item_route_order_content, orderEntity.getProductType());
                } else { //如果是线路，门票显示儿童
                    holder.setText(R.id.item_route_order_content, "票型：成人");
                    if (orderEntity.getChild() > 0) {
                        holder.setText(R.id.item_route_order_name_child, orderEntity.getFullName());
                        holder.setVisible(R.id.ll_order_child, true);
                        Glide.with(OrderFragment.this.getActivity()).load(orderEntity.getThumbnail())
                                .error(com.dravevel.guide.R.mipmap.banner_default)
                                .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                                .into((ImageView) holder.getView(R.id.item_order_img_child));
                        holder.setText(R.id.item_route_order_price_child, "￥" + orderEntity.getChildPrice());
                        holder.setText(R.id.item_route_order_num_child, "x" + orderEntity.getChild());
                    } else {
                        holder.setText(R.id.item_route_order_content_child, "票型：儿童");
                        holder.setVisible(R.id.ll_order_child, false);
                    }


                }

                //状态不同显示不的操作
                if ("待付款".equals(orderEntity.getOrderStatus())) {
                    // Pending payment shows view, pay and cancel. To-use and partial refund show
                    // view and refund, refunded and consumed show view and rebuy, and the two
                    // review states show only view. Cancelled shows none, and the comment button
                    // stays hidden in every status listed.
                    holder.setVisible(R.id.item_route_order_view, true);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_route_order_buy, true);
                    holder.setVisible(R.id.item_route_order_cancel, true);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_route_order_comment, false);
                } else if ("待使用".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_route_order_view, true);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_route_order_buy, false);
                    holder.setVisible(R.id.item_route_order_cancel, false);
                    holder.setVisible(R.id.item_route_order_back, true);
                    holder.setVisible(R.id.item_route_order_comment, false);
                } else if ("已退款".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_route_order_view, true);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_route_order_buy, false);
                    holder.setVisible(R.id.item_route_order_cancel, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_route_order_comment, false);
                } else if ("退款审核中".equals(orderEntity.getOrderStatus()) ||
                        "审核中".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_route_order_view, true);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_route_order_buy, false);
                    holder.setVisible(R.id.item_route_order_cancel, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_route_order_comment, false);
                } else if ("部分退款".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_route_order_view, true);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_route_order_buy, false);
                    holder.setVisible(R.id.item_route_order_cancel, false);
                    holder.setVisible(R.id.item_route_order_back, true);
                    holder.setVisible(R.id.item_route_order_comment, false);
                } else if ("已取消".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_route_order_view, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_route_order_buy, false);
                    holder.setVisible(R.id.item_route_order_cancel, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_route_order_comment, false);
                } else if ("已消费".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_route_order_view, true);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_route_order_buy, false);
                    holder.setVisible(R.id.item_route_order_cancel, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_route_order_comment, false);
                }

                /**
                 * 订单项点击事件
                 */
                holder.setOnClickListener(R.id.item_route_order_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // noRefund opens the plain detail page; any other refund status is
                        // appended as type, e.g. id 42 with status S gives
                        // order-detail.html?id=42&type=S.
                        if ("noRefund".equals(orderEntity.getRefundStatus())) {
                            url = "order-detail.html?id=" + orderEntity.getId();
                        } else {
                            url = "order-detail.html?id=" + orderEntity.getId() + "&type=" + orderEntity.getRefundStatus();
                        }


                        RequestHtmlData.hrefHtmlPage(url);
                    }
                });

                /**
                 * 再次购买
                 */
                holder.setOnClickListener(R.id.item_route_order_rebuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // An unmarketable product stops with a toast. Otherwise the category picks
                        // the page to open; team, specialty and pack links carry the token stored
                        // under "token".
                        if (!orderEntity.isMarketable()) { //判断商品是否下架
                            ShowToast.showText("商品已下架！");
                        } else if (orderEntity.getCategory().equals(LINE_TYPE)) {
                            machUrl(Constant.TRAVELINE_FILL_ORDER, orderEntity.getProductId(), orderEntity.getDate());
                        } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                            machUrl(Constant.SCENIC_FILL_ORDER, orderEntity.getProductId(), orderEntity.getDate());
                        } else if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                            // Room orders pass both the start date and the end date, where machUrl
                            // takes only one date.
                            RequestHtmlData.hrefHtmlPage(Constant.HOTEL_FILL_ORDER + "?id=" + orderEntity.getProductId() + "&start=" + orderEntity.getDate() + "&end=" + orderEntity.getEdate());
                        } else if (orderEntity.getCategory().equals(TEAM_TYPE)) {
                            url = "meal-detail.html?id=" + orderEntity.getProductId() + "&token=" + SpFile.getString("token");
                            RequestHtmlData.hrefHtmlPage(url);
                        } else if (orderEntity.getCategory().equals(SPECIALTY_TYPE)) {
                            url = "specailty-detail.html?id=" + orderEntity.getProductId() + "&token=" + SpFile.getString("token");
                            RequestHtmlData.hrefHtmlPage(url);
                        } else if (orderEntity.getCategory().equals(TAO_TYPE)) {
                            url = "tkt-fill-order.html?id=" + orderEntity.getProductId() + "&token=" + SpFile.getString("token");
                            RequestHtmlData.hrefHtmlPage(url);
                        }
                    }
                });

                /**
                 * 立即支付
                 */
                holder.setOnClickListener(R.id.item_route_order_buy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Line orders use pay.html with orderid and ticket orders use
                        // scenic-pay.html with id. Room, team, specialty and pack all use
                        // hotel-pay.html.
                        if (orderEntity.getCategory().equals(LINE_TYPE)) {
                            url = "pay.html?orderid=" + orderEntity.getId() + "&token=" + SpFile.getString("token");
                        } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                            url = "scenic-pay.html?id=" + orderEntity.getId() + "&token=" + SpFile.getString("token");
                        } else if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                            url = "hotel-pay.html?orderid=" + orderEntity.getId() + "&token=" + SpFile.getString("token");
                        } else if (orderEntity.getCategory().equals(TEAM_TYPE) || orderEntity.getCategory().equals(SPECIALTY_TYPE)) {
                            url = "hotel-pay.html?orderid=" + orderEntity.getId() + "&token=" + SpFile.getString("token");
                        } else if (orderEntity.getCategory().equals(TAO_TYPE)) {
                            url = "hotel-pay.html?orderid=" + orderEntity.getId() + "&token=" + SpFile.getString("token");
                        }

                        RequestHtmlData.hrefHtmlPage(url);
                    }
                });


                /**
                 * 取消订单
                 */
                holder.setOnClickListener(R.id.item_route_order_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog callback gets "1" when the user confirms; any other result
                        // leaves the order untouched and sends no request.
                        ShowDialog.showDialog(IApplication.getInstance().mActivity, "温馨提示", "是否确定取消订单?", new CompleteFuncData() {
                            @Override
                            public void success(String result) {
                                if ("1".equals(result)) {
                                    loading();
                                    RequestData.cancelOrder(orderEntity.getSn(), new RequestService.HttpResponseListener() {
                                        @Override
                                        public void onResult(String result) {
                                            Log.e(result);
                                            try {
                                                // A reply that is not valid JSON is only printed;
                                                // closing the loading dialog is left to finish.
                                                JSONObject jsonObject = new JSONObject(result);
                                                int code = jsonObject.getInt("code");
                                                if (code == 0) {
                                                    ShowToast.showText("订单取消成功");
                                                    // The reload uses the stored status and category and
                                                    // starts again from page 1.
                                                    page = 1;
                                                    getData(OrderFragment.this.status, OrderFragment.this.category);
                                                } else {
                                                    ShowToast.showText(jsonObject.getString("message"));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Exception e) {
                                            Log.e(e.toString());
                                            ShowToast.showText("取消订单失败，请稍后重试");
                                        }

                                        @Override
                                        public void finish() {

                                            dismiss();
                                        }
                                    });
                                }
                            }
                        });
                    }
                });


                /**
                 * 退款
                 */
                holder.setOnClickListener(R.id.item_route_order_back, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Line orders open the line refund page; the other five categories share
                        // the tickets refund page.
                        if (orderEntity.getCategory().equals(LINE_TYPE)) {
                            url = "order-refund-line.html?id=" + orderEntity.getId();
                        } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                            url = "order-refund-tickets.html?id=" + orderEntity.getId();
                        } else if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                            url = "order-refund-tickets.html?id=" + orderEntity.getId();
                        } else if (orderEntity.getCategory().equals(TEAM_TYPE)) {
                            url = "order-refund-tickets.html?id=" + orderEntity.getId();
                        } else if (orderEntity.getCategory().equals(SPECIALTY_TYPE)) {
                            url = "order-refund-tickets.html?id=" + orderEntity.getId();
                        } else if (orderEntity.getCategory().equals(TAO_TYPE)) {
                            url = "order-refund-tickets.html?id=" + orderEntity.getId();
                        }

                        RequestHtmlData.hrefHtmlPage(url);
                    }
                });
                /**
                 * 评价
                 */
                holder.setOnClickListener(R.id.item_route_order_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderEntity.getCategory().equals(LINE_TYPE)) {
                            // Only line, ticket and room orders open a page, passing the order id
                            // as text and the full name in two arguments.
                            RequestHtmlData.hrefHtmlPage(Constant.LINE, orderEntity.getId() + "", orderEntity.getFullName(), orderEntity.getFullName(), orderEntity.getThumbnail(), orderEntity.getResourceCode(), false);
                        } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                            RequestHtmlData.hrefHtmlPage(Constant.SCENIC, orderEntity.getId() + "", orderEntity.getFullName(), orderEntity.getFullName(), orderEntity.getThumbnail(), orderEntity.getResourceCode(), false);
                        } else if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                            RequestHtmlData.hrefHtmlPage(Constant.HOTEL, orderEntity.getId() + "", orderEntity.getFullName(), orderEntity.getFullName(), orderEntity.getThumbnail(), orderEntity.getResourceCode(), false);
                        }

                    }
                });

            }


        };
        // The adapter is set once; later data changes reach the list through notifyDataSetChanged.
        listView.setAdapter(commonAdapter);

    }

    /**
     * 拼接填写订单页地址并打开
     */
    private void machUrl(String type, int id, String date) {

        // For example, id 7 and date d give TRAVELINE_FILL_ORDER?id=7&date=d when type is that
        // constant.
        RequestHtmlData.hrefHtmlPage(type + "?id=" + id + "&date=" + date);

    }


    /**
     * Saves status and category first, so later refresh, load-more and cancel reloads repeat the
     * same filter; page and limitPage are sent as strings.
     */
    public void getData(final String status, final String category) {

        loading();
        this.status = status;
        this.category = category;

        RequestData.getOrderList(page + "", limitPage + "", this.status, this.category, new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                // The views may already be unbound when the reply arrives; the result is then
                // dropped.
                if (animatorEnshrine == null) {
                    return;
                }
                animatorEnshrine.setDisplayedChild(0);
                try {
                    // Page 1 clears the list and ends the refresh gesture; any later page keeps
                    // the rows and ends the load-more gesture.
                    if (page == 1) {

                        orderEntityList.clear();
                        enshrineList.RefreshComplete();
                    } else {
                        enshrineList.notifyDidMore();
                    }

                    JSONObject jo = new JSONObject(result);
                    int code = jo.getInt("code");
                    // Code 0 with a non-empty datas array parses each element into an OrderEntity
                    // with Gson; any other reply shows the no-data child.
                    if (code == 0 && jo.getJSONArray("datas").length() > 0) {
                        totalPage = jo.getJSONObject("page").getInt("totalPage");
                        JSONArray array = jo.getJSONArray("datas");
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            orderEntityList.add(gson.fromJson(array.getString(i), OrderEntity.class));
                        }
                        commonAdapter.notifyDataSetChanged();
                        // With totalPage 3, page 2 keeps the footer so onMore can load page 3, and
                        // page 3 hides it.
                        if (totalPage > page) {
                            enshrineList.setShowFooter();
                        } else {
                            enshrineList.setHideFooter();
                        }

                    } else {
                        animatorEnshrine.setDisplayedChild(1);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON also shows the no-data child; on page 1 the list has already
                    // been cleared at that point.
                    animatorEnshrine.setDisplayedChild(1);
                }


            }

            @Override
            public void onError(Call call, Exception e) {
                // On error the failure is logged and the pull state is ended: the list and the
                // animator stay as they were, and finish() still closes the loading dialog.
                Log.e(e.toString());
                // The view may be unbound by the time the error arrives, so nothing is touched
                // then.
                if (enshrineList == null) {
                    return;
                }
                if (page == 1) {
                    enshrineList.RefreshComplete();
                } else {
                    enshrineList.notifyDidMore();
                    // For example, a failed load of page 3 sets page back to 2, so the next
                    // load-more asks for page 3 again.
                    page -= 1;
                }
            }

            @Override
            public void finish() {

                dismiss();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; the request callbacks check these for null before
        // use.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }
    }

    /**
     * Created on the first loading() call and reused for every later request.
     */
    private AlertDialog alertDialog = null;

    public void loading() {

        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        alertDialog.show();
    }

    public void dismiss() {

        // Relies on loading() having created alertDialog; each request calls loading() before it
        // starts.
        alertDialog.dismiss();
    }

    @Override
    public void onRefresh() {

        // Pull-down restarts from page 1 with the stored filter, and getData then replaces the
        // list.
        page = 1;
        getData(this.status, this.category);
    }

    @Override
    public void onMore() {

        // A failed request takes the increment back. onRefresh and a cancelled order set page back
        // to 1.
        page += 1;
        getData(this.status, this.category);
    }
}

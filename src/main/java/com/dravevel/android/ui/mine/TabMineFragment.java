/*
 * Builds the "mine" tab: a header with the logged-in user's name and avatar, counters for likes,
 * comments, saves, shares and orders, a module grid built from a string array and six icons, and
 * click targets that open order, interaction, setting and message screens. Login state is judged
 * each time from whether the stored "token" string is non-empty. onResume resets the counters to
 * "0" and calls setData, which fills the header and, when logged in, starts the chained requests
 * getInteractionNums then getOrderCount. A broadcast with action "action.refresh", registered in
 * onCreateView and unregistered in onDestroy, reruns that same onResume path.
 */
package com.dravevel.android.ui.mine;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.GlideCircleTransform;
import com.dravevel.android.adapter.MygridviewAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.robot.ui.RobotActivity;
import com.dravevel.android.ui.guide.complaint.ComplaintListActivity;
import com.dravevel.android.ui.guide.complaint.MyComplaintActivity;
import com.dravevel.android.ui.guide.strategy.MystrategylistActivity;
import com.dravevel.android.ui.mine.contact.ContactActivity;
import com.dravevel.android.ui.mine.interact.EnshrineActivity;
import com.dravevel.android.ui.mine.interact.InteractActivity;
import com.dravevel.android.ui.mine.interact.ShareActivity;
import com.dravevel.android.ui.mine.online.OnLineMessageActivity;
import com.dravevel.android.ui.mine.order.OrderActivity;
import com.dravevel.android.ui.mine.setting.SettingActivity;
import com.dravevel.android.ui.mine.society.xmpp.service.IMChatService;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

/**
 *  我的 模块
 */

public class TabMineFragment extends Fragment {

    @BindView(R.id.tab_mine_login_img)
    ImageView tabMineLoginImg;
    @BindView(R.id.tab_mine_login)
    TextView tabMineLogin;

    @BindView(R.id.ll_tab_mine_login)
    LinearLayout llTabMineLogin;
    @BindView(R.id.tab_mine_setting)
    ImageView tabMineSetting;
    @BindView(R.id.tab_mine_message)
    TextViewMessage tabMineMessage;

    @BindView(R.id.tab_mine_order_all)
    TextView tabMineOrderAll;             //全部订单数量

    @BindView(R.id.tab_mine_upvote)
    TextView tabMineUpvote;
    @BindView(R.id.tab_mine_comment)
    TextView tabMineComment;
    @BindView(R.id.tab_mine_save)
    TextView tabMineSave;
    @BindView(R.id.tab_mine_share)
    TextView tabMineShare;
    @BindView(R.id.tab_mine_apply)
    GridView tabMineApply;
    @BindView(R.id.tab_mine_no_payment)
    TextView tabMineNoPayment;

    @BindView(R.id.tab_mine_no_use)
    TextView tabMineNoUse;

    @BindView(R.id.tab_mine_no_service)
    TextView tabMineNoService;

    @BindView(R.id.tab_mine_no_comment)
    TextView tabMineNoComment;

    @BindView(R.id.tab_mine_no_payment_state)
    TextView tabMineNoPaymentState;

    @BindView(R.id.tab_mine_no_use_state)
    TextView tabMineNoUseState;

    @BindView(R.id.tab_mine_no_service_state)
    TextView tabMineNoServiceState;

    @BindView(R.id.tab_mine_no_comment_state)
    TextView tabMineNoCommentState;

    @BindView(R.id.ll_complaint)
    LinearLayout ll_complaint;  //投诉建议

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;
    private View view;
    /**
     * Replaced with a fresh list on each setMineApply call, so entries never accumulate across
     * calls.
     */
    private List<ApplyModuleEntity> applyList = new ArrayList<>();
    private MygridviewAdapter applyAdapter = null;
    private String[] applyName;                    //申请模块
    private Integer[] applyIcon;
    /**
     * Static, so its value is shared by every instance of this fragment; only setData writes it,
     * from the token check.
     */
    public static boolean isLogin = false;
    /**
     * Created lazily by loading and reused afterwards; dismiss assumes it is already non-null.
     */
    private AlertDialog alertDialog = null;

    /**
     * One Intent field reused by every branch of onClick; each branch replaces it before starting
     * an activity.
     */
    private Intent intent = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment framework,
        // not by the inflater.
        view = inflater.inflate(R.layout.activity_tab_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Hidden from the start; only setData makes it visible, and only when a token is stored.
        ll_complaint.setVisibility(View.GONE);
        //注册刷新页面的监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refresh");
        // Registered on the host activity, so onDestroy must unregister the same receiver on that
        // activity.
        getActivity().registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        // Must run after bind, because initView and setMineApply use the bound views.
        initView();
        return view;
    }

    /**
     * 初始化
     */
    public void initView() {
        // The message badge starts with false here; only getCountMessage passes true.
        tabMineMessage.hideShowCount(false);
        setMineApply();

    }

    /**
     * 申请界面设置
     */
    public void setMineApply() {
        // Each index i of this string array is also read from applyIcon, so the array may have at
        // most six entries or the loop below goes out of bounds.
        applyName = getResources().getStringArray(R.array.mine_apply_name);
        applyIcon = new Integer[]{R.mipmap.usercenter_onlinemessage_normal, R.mipmap.usercenter_raiders_normal, R.mipmap.usercenter_complaint_normal,
                R.mipmap.usercenter_robot_normal, R.mipmap.usercenter_common_information_normal, R.mipmap.usercenter_help_normal};
        applyList = new ArrayList<>();
        for (int i = 0; i < applyName.length; i++) {
            ApplyModuleEntity apply = new ApplyModuleEntity();
            apply.setName(applyName[i]);
            apply.setImg(applyIcon[i]);
            applyList.add(apply);
        }
        // Grid positions follow the order of the string array and the icon array, and the switch
        // below maps each position to its screen.
        applyAdapter = new MygridviewAdapter(getActivity(), applyList, 1) {
            @Override
            public boolean interceptIntent(String value, int position) {
                switch (position) {
                    case 0: {
                        //在线留言
                        Utils.goToOtherClass(getActivity(), OnLineMessageActivity.class);
                    }
                    break;
                    case 1: {
                        //我的攻略
                        if (Utils.isnotNull(SpFile.getString("token"))) {
                            Utils.goToOtherClass(getActivity(), MystrategylistActivity.class);
                        } else {
                            //去登录
                            Utils.goToOtherClass(getActivity(), LoginActivity.class);
                        }
                    }
                    break;
                    case 2: {
                        //投诉建议
                        Utils.goToOtherClass(getActivity(), ComplaintListActivity.class);
                    }
                    break;
                    case 3: {
                        //智能机器人
                        Utils.goToOtherClass(getActivity(), RobotActivity.class);
                    }
                    break;
                    case 4: {
                        //通讯录
                        if (Utils.isnotNull(SpFile.getString("token"))) {
                            Utils.goToOtherClass(getActivity(), ContactActivity.class);
                        } else {
                            //去登录
                            Utils.goToOtherClass(getActivity(), LoginActivity.class);
                        }
                    }
                    break;

                    case 5: {
                        //申请帮助
                        ShowToast.showText(getString(R.string.toast));
                    }
                    break;

                }
                return true;
            }
        };
        tabMineApply.setAdapter(applyAdapter);

    }

    @OnClick(R.id.ll_complaint)
    public void onclick_complaint(View v) {
        // Uses the flag from the most recent setData, which matches the visibility set on
        // ll_complaint there.
        if (isLogin) {
            Intent intent = new Intent(getActivity(), MyComplaintActivity.class);
            startActivity(intent);
        }

    }

    /**
     * 获取互动数量
     */
    public void getInteractionNums() {
        // Creates the shared dialog on first use; finish below dismisses it.
        loading("");
        RequestData.getInteractionNums(SpFile.getString("token"), new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A non-zero code leaves the counters at the "0" that onResume set, and also
                    // skips the order request.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject dataJSON = jsonObject.getJSONObject("data");
                        //点赞
                        tabMineUpvote.setText(dataJSON.getString("thumbUpNum"));
                        //评论
                        tabMineComment.setText(dataJSON.getString("commentNum"));
                        //收藏
                        tabMineSave.setText(dataJSON.getString("enshrineNum"));
                        //分享
                        tabMineShare.setText(dataJSON.getString("shareNum"));
                        //订单
                        getOrderCount();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored; the finish callback still dismisses the dialog.
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void finish() {
                // Both this request and getOrderCount dismiss the same dialog object.
                dismiss();
            }
        });
    }

    /**
     * 获取订单数量
     */
    public void getOrderCount() {
        loading("");
        RequestData.getMemberOrderCount(SpFile.getString("token"), "", new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject dataJSON = jsonObject.getJSONObject("data");
                        //全部数量
                        tabMineOrderAll.setText(dataJSON.getString("allOrder"));
                        // Each state badge is hidden when its count is 0 and shown otherwise,
                        // so a later non-zero count brings a hidden badge back.
                        tabMineNoCommentState.setVisibility(dataJSON.getInt("unevaluateOrder") == 0 ? View.GONE : View.VISIBLE);
                        // initedOrder drives the "no use" badge, unpaidOrder the "no payment"
                        // badge and refundsOrder the "no service" badge.
                        tabMineNoUseState.setVisibility(dataJSON.getInt("initedOrder") == 0 ? View.GONE : View.VISIBLE);
                        tabMineNoPaymentState.setVisibility(dataJSON.getInt("unpaidOrder") == 0 ? View.GONE : View.VISIBLE);
                        tabMineNoServiceState.setVisibility(dataJSON.getInt("refundsOrder") == 0 ? View.GONE : View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void finish() {
                dismiss();
            }
        });
    }


    /**
     * 消息数量
     */
    public void getCountMessage() {
        loading("");
        // Uses the xUtils cache callback instead of the listener used by the other two requests,
        // so completion is reported through onFinished.
        RequestData.getCountMessage(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false means the cached body is not taken as the result, so the UI is
                // updated only in onSuccess.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        // The count is turned on before it is set; any non-zero code turns it off
                        // and shows no number.
                        tabMineMessage.hideShowCount(true);
                        tabMineMessage.setMessageCount(object.getInt("unread"));
                    } else {
                        tabMineMessage.hideShowCount(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismiss();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets every counter before setData runs, so a logged-out user or a failed request
        // leaves "0" rather than a stale value from an earlier user.
        tabMineOrderAll.setText("0");
        tabMineUpvote.setText("0");
        tabMineComment.setText("0");
        tabMineSave.setText("0");
        tabMineShare.setText("0");
        setData();

    }

    /**
     * 考虑游客模式 如果没登录需要登录操作按钮
     */
    public void setData() {
        LogUtil.e("99999999999999999999");

        // Login state is decided only by whether the stored token is non-empty; no request is made
        // to check it.
        if (Utils.isnotNull(SpFile.getString("token"))) {
            LogUtil.e(SpFile.getString(Constant.WECHAT_HEADIMGURL));
            TextView txt = (TextView) view.findViewById(R.id.tab_mine_login);
            // Prefers the stored name and falls back to the account, e.g. name "" and account
            // "abc" shows "abc".
            txt.setText(Utils.isnotNull(SpFile.getString("name")) ? SpFile.getString("name") : SpFile.getString("account"));
            // If the avatar URL is empty or fails to load, the placeholder and error images leave
            // the default head in place.
            Glide.with(this).load(SpFile.getString(Constant.WECHAT_HEADIMGURL))
                    .transform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.mipmap.mine_head_default)
                    .error(R.mipmap.mine_head_default)
                    .into(tabMineLoginImg);
            /**
             * 在登录状态下 登录消息服务 在线聊天
             */
            if (XMPP.connection == null && Config.SITECODE.equals("qdnzxwApp")) {
                XMPP.login();
                Intent chatServer = new Intent(getActivity(), IMChatService.class);
                getActivity().startService(chatServer);
            }
            // Set on every resume, so the complaint click handler follows the latest token state.
            isLogin = true;

            ll_complaint.setVisibility(View.VISIBLE);   //投诉建议
        } else {

            isLogin = false;
            // Resets the header text that the logged-in branch replaced with the user's name.
            tabMineLogin.setText("登录/注册");
            ll_complaint.setVisibility(View.GONE);
            // Uses the same round transform and default images as the logged-in branch, so the
            // header keeps the default head.
            Glide.with(this).load(SpFile.getString(""))
                    .transform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.mipmap.mine_head_default)
                    .error(R.mipmap.mine_head_default)
                    .into(tabMineLoginImg);
        }
        // The counter requests run only when a token is stored; otherwise the zeros from onResume
        // stay.
        if (Utils.isnotNull(SpFile.getString("token"))) {
            getInteractionNums();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreateView.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }

        //关闭IM服务
        Intent chatServer = new Intent(getActivity(), IMChatService.class);
        // Stops the chat service whether or not setData started it in this session.
        getActivity().stopService(chatServer);

        // Counterpart of the registration in onCreateView.
        getActivity().unregisterReceiver(mRefreshBroadcastReceiver);

    }

    public void loading(String msg) {
        // Only the first call builds the dialog, so a later loading("x") after loading("") keeps
        // the text "数据加载中".
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中").create();
        }
    }

    public void dismiss() {
        // Relies on loading having run first; every shown caller calls loading before its request.
        alertDialog.dismiss();
    }


    @OnClick({R.id.ll_tab_mine_login, R.id.tab_mine_setting, R.id.tab_mine_message, R.id.tab_mine_order_ll, R.id.tab_mine_no_payment, R.id.tab_mine_no_use, R.id.tab_mine_no_comment, R.id.tab_mine_no_service, R.id.tab_mine_interact, R.id.ll_mine_up, R.id.ll_mine_comment, R.id.ll_mine_save, R.id.ll_mine_share, R.id.tab_mine_refund})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; the ids must match those listed in the @OnClick
        // annotation.
        switch (view.getId()) {
            case R.id.ll_tab_mine_login:
                // The header opens MineActivity for a logged-in user and LoginActivity otherwise,
                // using the same token test as setData.
                if (Utils.isnotNull(SpFile.getString("token"))) {
                    //进入我的界面
                    Utils.goToOtherClass(getActivity(), MineActivity.class);
                } else {
                    //登录
                    Utils.goToOtherClass(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tab_mine_setting:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tab_mine_message:
                intent = new Intent(getActivity(), SystemNewsActivity.class);
                startActivity(intent);
                break;
            case R.id.tab_mine_order_ll:
                intent = new Intent(getActivity(), OrderActivity.class);
                // OrderActivity receives "type" 0 for all orders, 1 for no payment, 2 for no use,
                // 3 for no comment and 4 for no service.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tab_mine_no_payment:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tab_mine_no_use:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tab_mine_no_comment:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.tab_mine_no_service:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.tab_mine_interact:
                intent = new Intent(getActivity(), InteractActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_up:
                intent = new Intent(getActivity(), EnshrineActivity.class);
                // EnshrineActivity receives "type" 1 for likes, 2 for comments and 0 for saves.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;

            case R.id.ll_mine_comment:
                intent = new Intent(getActivity(), EnshrineActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_mine_save:
                intent = new Intent(getActivity(), EnshrineActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.ll_mine_share:
                intent = new Intent(getActivity(), ShareActivity.class);
                startActivity(intent);
                break;
            case R.id.tab_mine_refund:
                //退款管理
                intent = new Intent(getActivity(), RefundManagerActivity.class);
                startActivity(intent);
                break;

        }
    }


    /**
     * 刷新页面
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Checks the action even though the filter only registered "action.refresh".
            if (intent.getAction().equals("action.refresh")) {
                LogUtil.e("刷新页面");
                // Reuses onResume so a refresh resets the counters and reruns setData exactly as
                // returning to the tab does.
                onResume();
            }
        }
    };
}

/*
 * Shows a paged list of messages that supports pull-down refresh and loading more at the bottom,
 * and opens a detail screen or the new-message form on tap. initView wires the pull view and
 * adapter and then calls getData, which requests page number page with limitPage items. The
 * response callback either replaces the list for page 1 or appends for later pages, and it sets
 * whether the footer for loading more is shown. The fields page and messageList are shared by
 * onRefresh, onMore, onViewClicked and the callback, and loading and dismiss bracket every request
 * with one reused dialog.
 */
package com.dravevel.android.ui.mine.online;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.MessageEntity;
import com.dravevel.android.http.RequestData;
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

public class OnLineMessageListActivity extends BaseActivity implements PullDownView.OnPullDownListener {
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.pull_message_list)
    PullDownView pullMessageList;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_message_list)
    ViewAnimator animatorMessageList;
    private ListView listView;
    /**
     * The 1-based page number for the next or current request; onRefresh resets it to 1 and onMore
     * increments it before calling getData.
     */
    private int page = 1;
    private int limitPage = 10;
    /**
     * The list given to the adapter; the callback mutates it in place and then calls
     * notifyDataSetChanged so the rows follow the list.
     */
    private List<MessageEntity> messageList = new ArrayList<>();
    private CommonAdapter<MessageEntity> commonAdapter = null;
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_message_list);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        includeTitleTv.setText("留言列表");
        listView = pullMessageList.getListView();
        // The footer stays hidden until a response reports more pages than the current one.
        pullMessageList.setHideFooter();
        pullMessageList.setOnPullDownListener(this);
        // Child 1 of the animator stays displayed until a response with at least one item switches
        // it to child 0.
        animatorMessageList.setDisplayedChild(1);
        setMessageAdapter();
        getData();
    }

    public void setMessageAdapter() {
        // Each row binds title, creation time and content, and its detail button passes the
        // entity's id as the "id" extra to MessageDetailActivity.
        commonAdapter = new CommonAdapter<MessageEntity>(this, messageList, R.layout.item_on_line_message) {
            @Override
            public void convert(ViewHolder holder, final MessageEntity messageEntity) {
                holder.setText(R.id.item_msg_title, messageEntity.getTitle());
                holder.setText(R.id.item_msg_time, messageEntity.getCreateTime());
                holder.setText(R.id.item_msg_content, messageEntity.getContent());
                holder.setOnClickListener(R.id.item_msg_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OnLineMessageListActivity.this, MessageDetailActivity.class);
                        intent.putExtra("id", messageEntity.getId());
                        goToOtherClass(intent);
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    public void getData() {
        loading("");
        // The page and size are sent as decimal strings, so with limitPage 10 and page 2 the
        // request asks for "2" and "10".
        RequestData.getMsgList("", "", page + "", limitPage + "", new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String s) {
                // Returning false declines the cached response, so the list is filled only by
                // onSuccess.
                return false;
            }

            @Override
            public void onSuccess(String s) {
                Log.e(s);
                // Page 1 means a refresh, so the old rows are cleared before parsing, while a
                // later page only ends the load-more indicator and keeps the existing rows to
                // append to.
                if (page == 1) {
                    pullMessageList.RefreshComplete();
                    messageList.clear();
                    commonAdapter.notifyDataSetChanged();
                } else {
                    pullMessageList.notifyDidMore();
                }
                JSONObject json = null;
                try {
                    json = new JSONObject(s);
                    // Items are added only when code is 0 and "datas" is non-empty; any other
                    // reply leaves the list as the branch above left it.
                    if (json.getInt("code") == 0 && json.getJSONArray("datas").length() > 0) {
                        JSONArray array = json.getJSONArray("datas");
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            MessageEntity msg = gson.fromJson(array.getString(i), MessageEntity.class);
                            messageList.add(msg);
                        }
                        commonAdapter.notifyDataSetChanged();
                        animatorMessageList.setDisplayedChild(0);
                        JSONObject jsonPage = json.getJSONObject("page");
                        // Example: with totalPage 3, page 2 shows the footer so onMore can fetch
                        // page 3, and page 3 hides it.
                        if (page < jsonPage.getInt("totalPage")) {
                            pullMessageList.setShowFooter();
                        } else {
                            pullMessageList.setHideFooter();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (page == 1) {
                    pullMessageList.RefreshComplete();
                } else {
                    pullMessageList.notifyDidMore();
                    // Undoes the increment made in onMore, so the next load-more asks for the same
                    // page again instead of skipping it.
                    page--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // onFinished closes the dialog that loading opened, whatever the outcome of the
                // request.
                dismiss();
            }
        });
    }

    @OnClick({R.id.include_title_ib_left, R.id.message_add, R.id.framelayout_tabindex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.message_add:
                goToOtherClass(OnLineMessageActivity.class);
                break;
            case R.id.framelayout_tabindex:
                // A click on this frame reloads from the first page, the same way a pull-down
                // refresh does.
                page = 1;
                getData();
                break;
        }
    }

    public void loading(String msg) {
        // The dialog is built only on the first call, so the text chosen then stays for all later
        // calls; an empty msg falls back to the default loading text.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中").create();
        }
        alertDialog.show();
    }

    @Override
    public void dismiss() {
        // Requires that loading has run at least once, since alertDialog is null until then.
        alertDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        page++;
        getData();
    }
}

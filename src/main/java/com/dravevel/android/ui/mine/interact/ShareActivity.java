/*
 * Shows a paged list of share records that the user can pull to refresh and pull to load more.
 * onCreate binds the views and calls initView, which sets up the PullDownView and its listener,
 * starts the first request and attaches an adapter over shareList. Every request goes through
 * getData. It sends page and limitPage, parses the JSON reply, replaces the list on page 1 and
 * appends on later pages, and shows the load-more footer only while totalPage is above page.
 * onRefresh and onMore only change page before calling getData. The loading dialog opens when a
 * request starts and closes in the listener's finish callback.
 */
package com.dravevel.android.ui.mine.interact;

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
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideCircleTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ShareEntity;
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

/**
 * 我的→分享
 */

public class ShareActivity extends BaseActivity implements PullDownView.OnPullDownListener {
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    /**
     * Pull-to-refresh container; the ListView that shows the rows is taken from it in initView.
     */
    @BindView(R.id.mine_share_list)
    PullDownView mineShareList;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    /**
     * Child 0 shows the list. getData switches to child 1 when each request starts, and child 1
     * stays on error, on a parse failure, or when a reply has no items.
     */
    @BindView(R.id.animator_share_list)
    ViewAnimator animatorShareList;
    @BindView(R.id.activity_share)
    LinearLayout activityShare;
    private ListView listView;
    /**
     * page is the 1-based page to request next, limitPage is the page size sent with it, and
     * totalPage comes from the last reply with items. With totalPage 3, page 2 shows the footer
     * and page 3 hides it.
     */
    private int page = 1, limitPage = 10, totalPage = 1;
    /**
     * Created in setCommonAdapter; getData's result handler notifies it after changing shareList.
     */
    private CommonAdapter<ShareEntity> commonAdapter = null;
    /**
     * This same list object is passed to the adapter, and getData clears or appends to it in
     * place.
     */
    private List<ShareEntity> shareList = new ArrayList<>();
    /**
     * Created on the first loading call and reused afterwards.
     */
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        includeTitleTv.setText("我的分享");
        // The footer starts hidden and is shown only after a reply reports more pages than the
        // current one.
        mineShareList.setHideFooter();
        listView = mineShareList.getListView();
        mineShareList.setOnPullDownListener(this);
        getData();
        setCommonAdapter();
    }

    public void setCommonAdapter() {
        commonAdapter = new CommonAdapter<ShareEntity>(ShareActivity.this, shareList, R.layout.item_share_list) {
            @Override
            public void convert(ViewHolder holder, ShareEntity shareEntity) {
                // Every row loads the same avatar URL from SpFile, not from the entity. It is
                // cropped to a circle and uses the default head image while loading and on error.
                Glide.with(ShareActivity.this)
                        .load(SpFile.getString(Constant.WECHAT_HEADIMGURL))
                        .transform(new GlideCircleTransform(ShareActivity.this))
                        .error(R.mipmap.mine_head_default)
                        .placeholder(R.mipmap.mine_head_default)
                        .into((ImageView) holder.getView(R.id.item_share_img));
                holder.setText(R.id.item_share_time, shareEntity.getTime());
                // Prefixes the type name with "分享了" and wraps the target in 《》, so a target X
                // shows as 《X》.
                holder.setText(R.id.item_share_type, "分享了" + shareEntity.getSourceTypeName());
                holder.setText(R.id.item_share_content, "《" + shareEntity.getTarget() + "》");

            }
        };
        listView.setAdapter(commonAdapter);
    }


    /**
     * The back image closes the screen; the tabindex frame sends the request again with the
     * current page.
     */
    @OnClick({R.id.include_title_ib_left, R.id.framelayout_tabindex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.framelayout_tabindex:
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * 获取分享列表
     */
    public void getData() {
        loading("");
        // Shows the non-list child until a reply with items switches it back to child 0.
        animatorShareList.setDisplayedChild(1);
        RequestData.getShareList("" + page, "" + limitPage, new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                try {
                    // Page 1 empties the list and ends the refresh animation; any other page ends
                    // the load-more state instead.
                    if (page == 1) {
                        shareList.clear();
                        mineShareList.RefreshComplete();
                    } else {
                        mineShareList.notifyDidMore();
                    }
                    JSONObject jsonObject = new JSONObject(result);
                    // The list changes only when code is 0 and datas is non-empty. A missing key
                    // makes getInt or getJSONArray throw, and the catch below handles it.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                        animatorShareList.setDisplayedChild(0);
                        totalPage = jsonObject.getJSONObject("page").getInt("totalPage");
                        JSONArray array = jsonObject.getJSONArray("datas");
                        // Each array element is read back as a JSON string and mapped to a
                        // ShareEntity by Gson.
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            shareList.add(gson.fromJson(array.getString(i), ShareEntity.class));
                        }
                        animatorShareList.setDisplayedChild(0);
                        commonAdapter.notifyDataSetChanged();
                        // Example: totalPage 2 with page 1 keeps the footer for load-more, and
                        // once page reaches 2 the footer is hidden.
                        if (totalPage > page) {
                            mineShareList.setShowFooter();
                        } else {
                            mineShareList.setHideFooter();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply leaves the non-list child showing.
                    animatorShareList.setDisplayedChild(1);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                animatorShareList.setDisplayedChild(1);
            }

            @Override
            public void finish() {
                // Closes the dialog opened by loading at the start of getData.
                ShareActivity.this.dismiss();
            }
        });
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes the result handler clear shareList before adding the new items.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // page is advanced before the request, so from page 1 this fetches page 2 and appends it.
        page++;
        getData();
    }

    /**
     * 加载中
     */
    public void loading(String msg) {
        // msg is used only when the dialog is first built; later calls reuse that dialog and its
        // original text.
        if (alertDialog == null) alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中").create();
        alertDialog.show();
    }

    /**
     * 取消显示
     */
    @Override
    public void dismiss() {
        // Assumes loading has already created alertDialog.
        alertDialog.dismiss();
    }
}

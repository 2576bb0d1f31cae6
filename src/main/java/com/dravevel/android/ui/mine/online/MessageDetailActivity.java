/*
 * Shows one message's title, time, content and first attached image, fetched by the id passed in
 * the launching Intent. initView reads the id and calls getData. getData opens the loading dialog
 * and sends the request with an xUtils CacheCallback. onSuccess fills the views, and onFinished
 * closes the dialog. When the reply has a credentials value, the data object is parsed into
 * messageDetail. Its list of URLs then supplies the displayed image, the image count and the list
 * handed to PicturePageActivity when the image is tapped. Errors and cancellations leave the views
 * as they were.
 */
package com.dravevel.android.ui.mine.online;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.MessageDetail;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 在线留言详情
 */

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.msg_detail_title)
    TextView msgDetailTitle;
    @BindView(R.id.msg_detail_time)
    TextView msgDetailTime;
    @BindView(R.id.msg_detail_content)
    TextView msgDetailContent;
    @BindView(R.id.msg_detail_img)
    ImageView msgDetailImg;
    @BindView(R.id.msg_detail_img_num)
    TextView msgDetailImgNum;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.msg_detail_img_fl)
    FrameLayout msgDetailImgFl;
    /**
     * Read from the "id" extra and sent as the only request parameter; it is null if the extra is
     * absent.
     */
    private String id;//全局id
    /**
     * Stays null until a reply with a credentials value is parsed, and the image click handler
     * checks for that.
     */
    private MessageDetail messageDetail = null;
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        id = getIntent().getStringExtra("id");//获取ID传过来的值
        includeTitleTv.setText("留言详情");
        getData();
    }

    /**
     * 请求数据
     */
    public void getData() {
        loading("");
        RequestData.getMsgDetail(id, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Always returns false and ignores the cached text, so the views are filled only
                // in onSuccess.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getJSONObject throws if data is missing or is not an object, and the catch
                    // below only logs it.
                    if (jsonObject.getInt("code") == 0 && Utils.isnotNull(jsonObject.getJSONObject("data"))) {
                        JSONObject json = jsonObject.getJSONObject("data");
                        msgDetailTitle.setText(json.getString("title"));
                        msgDetailTime.setText(json.getString("createTime"));
                        msgDetailContent.setText(json.getString("content"));
                        // If credentials is absent, getString throws after the title, time and
                        // content are already set, and the image frame's visibility is left
                        // unchanged.
                        if (Utils.isnotNull(json.getString("credentials"))) {
                            Gson gson = new Gson();
                            // The whole data object is parsed again with Gson so credentials can
                            // be read as a list.
                            messageDetail = gson.fromJson(jsonObject.getString("data"), MessageDetail.class);
                            // URLs ending in ".gif" (case-sensitive) go to Universal Image Loader
                            // with memory and disk caching; all others go to Glide. Both paths
                            // fall back to the guide module's banner_default image.
                            if (messageDetail.getCredentials().get(0).endsWith(".gif")) {
                                DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                                        .showImageOnFail(com.dravevel.guide.R.mipmap.banner_default)//加载失败显示的内容
                                        .cacheInMemory(true)//内存缓存
                                        .cacheOnDisk(true)//SD卡缓存
                                        .build();
                                ImageLoader.getInstance().displayImage(messageDetail.getCredentials().get(0), msgDetailImg, imageOptions, null);
                            } else {
                                Glide.with(MessageDetailActivity.this)
                                        .load(messageDetail.getCredentials().get(0))
                                        .error(com.dravevel.guide.R.mipmap.banner_default)
                                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                                        .into(msgDetailImg);
                            }
                            // Shows the number of URLs while only the first is displayed, so 3
                            // URLs show "3".
                            msgDetailImgNum.setText(messageDetail.getCredentials().size() + "");
                            msgDetailImgFl.setVisibility(View.VISIBLE);
                        } else {
                            msgDetailImgFl.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(e.toString());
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
                MessageDetailActivity.this.dismiss();
            }
        });
    }

    @OnClick({R.id.include_title_ib_left, R.id.msg_detail_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.msg_detail_img:
                Log.e("点击");
                // Tapping does nothing until messageDetail holds at least one URL.
                if (messageDetail != null && messageDetail.getCredentials().size() > 0) {
                    Intent intent = new Intent(this, PicturePageActivity.class);
                    // Starts the picture pager at index 0, the same image shown here, with the
                    // full URL list.
                    intent.putExtra("position", 0);
                    intent.putStringArrayListExtra("imgList", (ArrayList) messageDetail.getCredentials());
                    goToOtherClass(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载中
     */
    public void loading(String msg) {
        // Built once; later calls reuse the dialog with the text it was created with.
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

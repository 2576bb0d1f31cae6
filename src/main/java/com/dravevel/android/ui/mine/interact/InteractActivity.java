/*
 * Shows a screen with a title bar and four rows, each with a count label filled from the server.
 * On creation it binds the views, sets the title and requests the counts with the stored token. A
 * loading dialog is shown for the request, and the request's finish callback dismisses it. Tapping
 * one of three rows opens EnshrineActivity with a type extra, the share row opens ShareActivity,
 * and the left title image closes the screen.
 */
package com.dravevel.android.ui.mine.interact;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的互动
 */

public class InteractActivity extends BaseActivity {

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
    @BindView(R.id.interact_thumb)
    TextView interactThumb;
    @BindView(R.id.interact_thumb_ll)
    LinearLayout interactThumbLl;
    @BindView(R.id.interact_recommend)
    TextView interactRecommend;
    @BindView(R.id.interact_recommend_ll)
    LinearLayout interactRecommendLl;
    @BindView(R.id.interact_enshrine)
    TextView interactEnshrine;
    @BindView(R.id.interact_enshrine_ll)
    LinearLayout interactEnshrineLl;
    @BindView(R.id.interact_share)
    TextView interactShare;
    @BindView(R.id.interact_share_ll)
    LinearLayout interactShareLl;
    @BindView(R.id.activity_interact)
    LinearLayout activityInteract;
    /**
     * Reused by every row tap, with each branch assigning a fresh Intent before starting it.
     */
    private Intent intent = null;
    /**
     * Created lazily by loading and then kept, so the same dialog is shown and dismissed for every
     * request.
     */
    private AlertDialog alertDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches the window for
        // required views and would fail on an empty one.
        setContentView(R.layout.activity_interact);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        //赋值标题
        includeTitleTv.setText("我的互动");
        // The counts request starts as soon as the screen is built, and the labels keep their
        // layout text until it answers.
        getInteractionNums();
    }


    /**
     * These are the ids wired to this handler. The switch below has a case for each, and an id
     * without a case would do nothing.
     */
    @OnClick({R.id.include_title_ib_left, R.id.interact_thumb_ll, R.id.interact_recommend_ll, R.id.interact_enshrine_ll, R.id.interact_share_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left://返回按钮
                finish();
                break;
            case R.id.interact_thumb_ll://用户的点赞列表
                intent = new Intent(this, EnshrineActivity.class);
                // The type extra picks which list EnshrineActivity shows: 1 for the thumb row, 2
                // for recommend and 0 for enshrine.
                intent.putExtra("type", 1);
                goToOtherClass(intent);
                break;
            case R.id.interact_recommend_ll://用户的推荐列表
                intent = new Intent(this, EnshrineActivity.class);
                intent.putExtra("type", 2);
                goToOtherClass(intent);
                break;
            case R.id.interact_enshrine_ll://用户的收藏列表
                intent = new Intent(this, EnshrineActivity.class);
                intent.putExtra("type", 0);
                goToOtherClass(intent);
                break;
            case R.id.interact_share_ll://用户的分享列表
                // The share row uses a separate screen instead of a type value for
                // EnshrineActivity.
                goToOtherClass(ShareActivity.class);
                break;
        }
    }

    /**
     * 获取互动数量
     */
    public void getInteractionNums() {
        loading("");
        // The token saved under "token" is sent with the request, and the listener's finish
        // callback closes the dialog opened just above.
        RequestData.getInteractionNums(SpFile.getString("token"), new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a code of 0 updates the labels, and any other code leaves them as they
                    // were.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject dataJSON = jsonObject.getJSONObject("data");
                        // Each count is wrapped in parentheses, so a thumbUpNum of 12 shows as
                        // "(12)". Note that the recommend row is filled from the commentNum field.
                        interactThumb.setText("(" + dataJSON.getString("thumbUpNum") + ")");
                        interactRecommend.setText("(" + dataJSON.getString("commentNum") + ")");
                        interactEnshrine.setText("(" + dataJSON.getString("enshrineNum") + ")");
                        interactShare.setText("(" + dataJSON.getString("shareNum") + ")");
                    }
                } catch (JSONException e) {
                    // A missing key or malformed body stops the updates at that point, so labels
                    // set before the failing key keep their new values.
                    e.printStackTrace();
                }
            }

            // Errors leave every label unchanged.
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void finish() {
                dismiss();
            }
        });
    }


    public void loading(String msg) {
        if (alertDialog == null) {
            // The message is used only when the dialog is first built, so a later call with a
            // different msg still shows the first text. A msg rejected by Utils.isnotNull falls
            // back to a default loading text.
            AlertDialog.Builder builder = ShowDialog.getDialog(!Utils.isnotNull(msg) ? "数据加载中" : msg);
            alertDialog = builder.create();
        }
        alertDialog.show();
    }

    /**
     * Called from the request's finish callback, and it expects loading to have created the dialog
     * first.
     */
    @Override
    public void dismiss() {
        alertDialog.dismiss();
    }
}

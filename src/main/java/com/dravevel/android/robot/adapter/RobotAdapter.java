/*
 * Builds the adapter for a robot chat list and links category tags to a tag cloud. The chat
 * adapter picks one of three row layouts for each Robot: the user's own question, a greeting, or
 * an answer. It then fills that row, and answer rows get click handlers that open a detail screen
 * or a link. addTags turns a list of TagConfig into radio buttons whose ids encode their list
 * index. Checking one calls setCloud, which fetches that tag's questions and hands them to the
 * TagCloudView.
 */
package com.dravevel.android.robot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.android.adapter.CommonAdapter.MultiItemCommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.MultiItemTypeSupport;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.robot.entity.MinTagClass;
import com.dravevel.android.robot.entity.Robot;
import com.dravevel.android.robot.entity.TagConfig;
import com.dravevel.android.robot.ui.RobotXqActivity;
import com.dravevel.android.robot.view.cloud.TextTagsAdapter;
import com.dravevel.android.robot.view.cloud.ui.TagCloudView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class RobotAdapter {
    /**
     * {@link #getChatsAdapter(Activity, List)}                     主页聊天界面
     */
    @SuppressWarnings("unchecked")
    public static MultiItemCommonAdapter getChatsAdapter(final Activity mActivity,
                                                         List<Robot> robots) {
        // The type support decides the layout and view type of each row, and the anonymous
        // subclass binds data once a row has its layout.
        return new MultiItemCommonAdapter(mActivity, robots, new MultiItemTypeSupport<Robot>() {
            @Override
            public int getLayoutId(int position, Robot robot) {
                // isMe is checked first, so a user message with a robot name still gets the "me"
                // layout. Otherwise a non-empty robot name marks a greeting row, and anything else
                // is an answer row.
                return robot.isMe() ? R.layout.item_robot_me :
                        Utils.isnotNull(robot.getRobotName()) ? R.layout.item_robot_hello : R.layout.item_robot_chat;
            }

            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public int getItemViewType(int postion, Robot robot) {
                // These numbers must follow the same branches as getLayoutId and stay below the
                // count of 3. For example, a robot reply with no name gives type 2 and
                // item_robot_chat, and a user message gives type 1 and item_robot_me.
                return robot.isMe() ? 1 : Utils.isnotNull(robot.getRobotName()) ? 0 : 2;
            }
        }) {
            @Override
            public void convert(ViewHolder holder, Object robot) {
                Robot mRobot = (Robot) robot;
                // Branching on the holder's layout id rather than on the Robot keeps binding
                // consistent with the layout chosen above.
                switch (holder.getLayoutId()) {
                    case R.layout.item_robot_hello:
                        holder.setText(R.id.item_robot_chat_tv_hello, mRobot.getRobotName());
                        holder.setCircleImage(R.id.item_robot_hello_iv_portrait, IApplication.mRobotConfig.getLogo());
                        break;
                    case R.layout.item_robot_chat:
                        holder.setHtmlText(R.id.item_robot_chat_tv_answer, mRobot.getContent());
                        holder.setCircleImage(R.id.item_robot_chat_iv_robot, IApplication.mRobotConfig.getLogo());
                        // The "more" row shows only when the robot has an answer. Its listener is
                        // still attached in every case, and a click opens the detail screen with
                        // that answer.
                        holder.setVisible(R.id.item_robot_chat_ll_more, Utils.isnotNull(mRobot.getAnswer()));
                        holder.setOnClickListener(R.id.item_robot_chat_tv_more, setChatClick(mRobot));
                        // A link needs both a title and a URL. The else branch hides the row
                        // explicitly because a recycled row may still show a previous item's link.
                        if (Utils.isnotNull(mRobot.getUrlTitle()) && Utils.isnotNull(mRobot.getUrl())) {
                            holder.setOnClickListener(R.id.item_robot_chat_tv_url, setChatClick(mRobot));
                            holder.setVisible(R.id.item_robot_chat_ll_url, true);
                            holder.setText(R.id.item_robot_chat_tv_url, mRobot.getUrlTitle());
                        } else {
                            holder.setVisible(R.id.item_robot_chat_ll_url, false);
                        }
                        break;
                    case R.layout.item_robot_me:
                        holder.setText(R.id.item_robot_chat_tv_question, mRobot.getContent());
                        // The user's avatar comes from the stored WeChat head image URL rather
                        // than from the Robot entity.
                        holder.setCircleImage(R.id.item_robot_chat_iv_me, SpFile.getString(Constant.WECHAT_HEADIMGURL));
                        break;
                }
            }
        };
    }


    /**
     * {@link #setChatClick(Robot)}           跳转详情界面
     * {@link RequestHtmlData#hrefHtml(String)}           跳转浏览器
     */
    private static View.OnClickListener setChatClick(final Robot robot) {
        // One listener serves both clickable views, and the view id picks the action. Any other id
        // does nothing.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.item_robot_chat_tv_more:
                        Bundle bundle = new Bundle();
                        bundle.putString("content", robot.getAnswer());
                        // The detail screen starts from the activity held by the application
                        // instance rather than from the clicked view's context.
                        Utils.goToOtherClass(IApplication.getInstance().mActivity, RobotXqActivity.class, bundle);
                        break;
                    case R.id.item_robot_chat_tv_url:
                        RequestHtmlData.hrefHtml(robot.getUrl());
                        break;
                }
            }
        };
    }

    /**
     * Creates one RadioButton per tag and installs a listener that loads the checked tag's
     * questions. If tags is null, no buttons are added but the listener is still set.
     */
    public static void addTags(Activity mActivity, final ArrayList<TagConfig> tags, RadioGroup radioGroup, final TagCloudView cloudView) {
        if (tags != null) {
            int size = tags.size();
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            RadioGroup.LayoutParams params_rb = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // All four margins are 5dp, converted to pixels for the current screen density.
            params_rb.setMargins(Utils.dip2px(mActivity, 5), Utils.dip2px(mActivity, 5),
                    Utils.dip2px(mActivity, 5), Utils.dip2px(mActivity, 5));
            for (int i = 0; i < size; i++) {
                TagConfig tag = tags.get(i);
                RadioButton rb = (RadioButton) inflater.inflate(R.layout.item_tag, null);
                rb.setText(tag.getName());
                // The id is 101315 plus the tag's index, so the listener can get the index back.
                // For example, the third tag (i = 2) gets id 101317, and 101317 - 101315 = 2
                // selects tags.get(2).
                rb.setId(101315 + i);
                radioGroup.addView(rb, params_rb);
            }
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // RadioGroup reports -1 when the selection is cleared, and this check skips that
                // case.
                if (checkedId >= 0) {
                    try {
                        setCloud(tags.get(checkedId - 101315), cloudView);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Makes the cloud visible at once, then requests questions for the tag, with its numeric id
     * sent as a string.
     */
    public static void setCloud(final TagConfig tag, final TagCloudView cloudView) {
        cloudView.setVisibility(View.VISIBLE);
        RequestData.findQuestionByType(tag.getId() + "", new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false means the cached result is not trusted, so the network response
                // still arrives in onSuccess.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e(result);
                try {
                    JSONObject json = new JSONObject(result);
                    // Only a response with code 0 and a non-empty "datas" array fills the cloud.
                    // Every other case shows the same "no sub-category info" toast.
                    if (json.getInt("code") == 0) {
                        if (json.getJSONArray("datas").length() > 0) {
                            JSONArray array = json.getJSONArray("datas");
                            ArrayList<MinTagClass> minTagClasses = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                Gson gson = new Gson();
                                // Each array element is taken as JSON text and mapped by Gson to a
                                // MinTagClass.
                                minTagClasses.add(gson.fromJson(array.getString(i), MinTagClass.class));
                            }
                            Log.e(minTagClasses.size() + "");
                            if (minTagClasses != null) {
                                cloudView.setAdapter(new TextTagsAdapter(minTagClasses));
                            } else {
                                cloudView.setAdapter(new TextTagsAdapter(new ArrayList<MinTagClass>()));
                                ShowToast.showText("暂无子分类信息哦");
                            }
                        } else {
                            ShowToast.showText("暂无子分类信息哦");
                        }
                    } else {
                        ShowToast.showText("暂无子分类信息哦");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowToast.showText("暂无子分类信息哦");
                }

            }

            // Network errors end here without a toast, so the cloud stays visible with whatever
            // adapter it had before.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}

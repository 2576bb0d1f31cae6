/*
 * Shows and edits the signed-in member's profile. Each onResume calls getUserInfo, which sends the
 * token from SpFile and fills the head image, names, sex, generation and both location rows from
 * the reply. The location rows open a two-level province and city picker over the lists held in
 * IApplication. Save sends only the two location texts back. Other rows open the password and
 * base-info screens, or ask for confirmation before unbinding WeChat.
 */
package com.dravevel.android.ui.mine;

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

import com.bigkoo.pickerview.OptionsPickerView;
import com.dravevel.android.adapter.CommonAdapter.GlideCircleTransform;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料 The signed-in member's profile: head, names, sex and generation from getUserInfo; the
 * two location rows pick a province and city; save sends them with updateUserInfo; the account row
 * unbinds WeChat.
 */
public class MineActivity extends BaseActivity {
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
    @BindView(R.id.mine_img)
    ImageView mineImg;
    @BindView(R.id.mine_nick_name)
    TextView mineNickName;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_sex_img)
    ImageView mineSexImg;
    @BindView(R.id.mine_sex)
    TextView mineSex;
    @BindView(R.id.mine_location)
    TextView mineLocation;
    @BindView(R.id.ll_mine_location)
    LinearLayout llMineLocation;
    @BindView(R.id.mine_always_location)
    TextView mineAlwaysLocation;
    @BindView(R.id.ll_mine_always_location)
    LinearLayout llMineAlwaysLocation;
    @BindView(R.id.mine_bind_account)
    TextView mineBindAccount;
    @BindView(R.id.mine_edit_pwd)
    TextView mineEditPwd;
    @BindView(R.id.mine_save)
    TextView mineSave;
    @BindView(R.id.activity_mine)
    LinearLayout activityMine;
    @BindView(R.id.mine_generation)
    TextView mineGeneration;
    @BindView(R.id.mine_base_info)
    LinearLayout mineBaseInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        ButterKnife.bind(this);
        includeTitleTv.setText("个人资料");
        //省市数据只取一次
        if (IApplication.options1Items.size() == 0) {
            // options1Items doubles as the loaded flag: an empty list means the province data has
            // not arrived, and chooseLocation repeats the same check.
            RequestData.getLocation("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从基本信息回来时刷新
        getUserInfo();
    }

    //获取用户信息
    public void getUserInfo() {
        loading();
        // The token saved by LoginActivity is sent as is. A non-zero code shows the server's
        // message and leaves the views unchanged.
        RequestData.getUserInfo(SpFile.getString("token"), new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.getInt("code") != 0) {
                        ShowToast.showText(json.getString("message"));
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    // The image loads through glideManager with a round crop; an empty or failing
                    // head URL falls back to head_default.
                    glideManager.load(data.optString("head"))
                            .placeholder(R.drawable.head_default)
                            .error(R.drawable.head_default)
                            .transform(new GlideCircleTransform(MineActivity.this))
                            .into(mineImg);
                    mineNickName.setText(data.optString("nickname"));
                    mineName.setText(data.optString("name"));
                    String gender = data.optString("gender");
                    mineSex.setText(gender);
                    // Only the value 女 selects the woman icon; any other non-empty value shows the
                    // man icon, and an empty gender hides the icon.
                    mineSexImg.setImageResource("女".equals(gender) ? R.drawable.sex_woman : R.drawable.sex_man);
                    mineSexImg.setVisibility(Utils.isnotNull(gender) ? View.VISIBLE : View.GONE);
                    //生日的年份算出年代，如1990年为90后
                    String birthday = data.optString("birthday");
                    // Takes the third character of the birthday and appends 0后: for "1990-05-01",
                    // index 2 is '9', giving 90后. A birthday shorter than four characters leaves
                    // the row empty, including the empty string optString returns for a missing
                    // key.
                    mineGeneration.setText(birthday.length() >= 4 ? birthday.substring(2, 3) + "0后" : "");
                    // startcity fills the location row and locationcity fills the always-location
                    // row; save later sends these two rows' texts back.
                    mineLocation.setText(data.optString("startcity"));
                    mineAlwaysLocation.setText(data.optString("locationcity"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.e(e.toString());
            }

            @Override
            public void finish() {
                dismiss();
            }
        });
    }

    //选择省市
    private void chooseLocation(final TextView textView) {
        // Without province data the picker cannot be built, so the tap requests the data again and
        // the user has to tap once more.
        if (IApplication.options1Items.size() == 0) {
            ShowToast.showText("地区数据加载中，请稍后");
            RequestData.getLocation("");
            return;
        }
        // One picker serves both rows: the target TextView is passed in and captured by the
        // listener.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options2Items is indexed by province, then by city, matching the two lists given
                // to setPicker; options3 is ignored. A city of 无 shows the province alone,
                // otherwise province and city are joined with no separator.
                String city = IApplication.options2Items.get(options1).get(options2);
                textView.setText(IApplication.options1Items.get(options1) + ("无".equals(city) ? "" : city));
            }
        }).build();
        pvOptions.setPicker(IApplication.options1Items, IApplication.options2Items);
        pvOptions.show();
    }

    //保存
    private void save() {
        loading("数据保存中~");
        // The always-location text goes as the second argument and the location text as the
        // seventh; every other argument is null.
        RequestData.updateUserInfo(null, mineAlwaysLocation.getText().toString(), null, null, null, null,
                mineLocation.getText().toString(), null, null, null, new RequestService.HttpResponseListener() {
                    @Override
                    public void onResult(String result) {
                        Log.e(result);
                        try {
                            // The server's message is shown whether or not its code means success;
                            // the views are refreshed only on the next onResume.
                            ShowToast.showText(new JSONObject(result).getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ShowToast.showText("保存失败");
                    }

                    @Override
                    public void finish() {
                        dismiss();
                    }
                });
    }

    //解除微信绑定
    private void unBind() {
        // Unlike the other requests here, this one uses HttpCallBack and opens no loading view
        // itself; the error path runs the base handling before its own toast.
        RequestData.unBindFromUser("wechat", SpFile.getString("token"), new HttpCallBack<Object>(this) {
            @Override
            public void success(HttpResultBean<Object> bean) {
                ShowToast.showText(bean.getMessage());
            }

            @Override
            public void error(String errorMsg) {
                super.error(errorMsg);
                ShowToast.showText(errorMsg);
            }
        });
    }

    @OnClick({R.id.include_title_ib_left, R.id.ll_mine_location, R.id.ll_mine_always_location, R.id.mine_bind_account, R.id.mine_edit_pwd, R.id.mine_save, R.id.mine_base_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.ll_mine_location:
                chooseLocation(mineLocation);
                break;
            case R.id.ll_mine_always_location:
                chooseLocation(mineAlwaysLocation);
                break;
            case R.id.mine_bind_account:
                // The request runs only when the dialog reports "1"; any other result leaves the
                // binding as it is.
                ShowDialog.showDialog(this, "绑定账号", "解除与微信的绑定？", result -> {
                    if ("1".equals(result)) {
                        unBind();
                    }
                });
                break;
            case R.id.mine_edit_pwd:
                // Returning from these screens triggers onResume, so the profile is fetched again.
                goToOtherClass(UpdatePwdActivity.class);
                break;
            case R.id.mine_save:
                save();
                break;
            case R.id.mine_base_info:
                goToOtherClass(MineInfoActivity.class);
                break;
        }
    }
}

/*
 * Runs the settings screen: it shows the image cache size, opens sub-screens, clears the cache and
 * logs out. onCreate sets the layout and binds views before initView, which needs both. All clicks
 * pass through one switch on the view id. Logout takes two steps: the confirm dialog's callback
 * posts message 1 to the handler, and the handler blanks the stored session strings, stops the
 * chat service, drops the XMPP connection and moves to the login screen.
 */
package com.dravevel.android.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.GlideCacheUtil;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.society.xmpp.service.IMChatService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.setting_app_info)
    TextView settingAppInfo;
    @BindView(R.id.setting_app_scan)
    TextView settingAppScan;
    @BindView(R.id.setting_app_save)
    TextView settingAppSave;
    @BindView(R.id.setting_app_save_ll)
    LinearLayout settingAppSaveLl;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    @BindView(R.id.settting_app_about)
    TextView setttingAppAbout;
    @BindView(R.id.setting_app_version)
    TextView settingAppVersion;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    /**
     * This is the last cache size text shown; it is "0M" until initView measures it, and again
     * after a clear.
     */
    private String cachaSize="0M";
    private GlideCacheUtil cacheUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        includeTitleTv.setText("设置");
        cacheUtil = GlideCacheUtil.getInstance();
        // The cache is measured against the application context and the result is shown as
        // returned.
        cachaSize = cacheUtil.getCacheSize(IApplication.getInstance());
        settingAppSave.setText(cachaSize);
    }

    /**
     * Ids bound here that have no case below reach default and do nothing.
     */
    @OnClick({R.id.include_title_ib_left, R.id.settting_app_about,R.id.setting_app_save_ll, R.id.setting_app_save,
            R.id.setting_app_exit, R.id.setting_app_info, R.id.setting_app_scan,R.id.setting_app_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.setting_app_info:
                goToOtherClass(com.dravevel.android.ui.mine.setting.MessageSettingActivity.class);
                break;
            case R.id.setting_app_save_ll:
                // The size is not measured again after clearing; the label is set straight to
                // "0M".
                cacheUtil.clearImageAllCache(IApplication.getInstance());
                cachaSize = "0M";
                settingAppSave.setText("0M");
                ShowToast.showText("清除成功");
                break;
            case R.id.settting_app_about:
                goToOtherClass(com.dravevel.android.ui.mine.setting.AboutActivity.class);
                break;
            case R.id.setting_app_version:
                goToOtherClass(com.dravevel.android.ui.mine.setting.VersionActivity.class);
                break;
            case R.id.setting_app_exit:
                // Only a result of "1" triggers logout; any other result leaves the user signed in
                // and the screen open.
                ShowDialog.showDialog(SettingActivity.this, "温馨提示", "是否确定退出?", new CompleteFuncData() {
                    @Override
                    public void success(String result) {
                        if ("1".equals(result)) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The handler is created in a field initializer while the activity is built on the main
     * thread, so the no-argument Handler binds to the main looper and handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled; other messages are ignored.
            if (msg.what == 1) {
                // Each session key is overwritten with an empty string instead of its stored
                // value.
                SpFile.putString("id", "");
                SpFile.putString("account", "");
                SpFile.putString("name", "");
                SpFile.putString("pwd", "");
                SpFile.putString("token", "");
                SpFile.putString(Constant.WECHAT_HEADIMGURL, "");
                // The chat service is stopped and the static XMPP.connection reference cleared
                // before the login screen opens.
                Intent chatServer = new Intent(SettingActivity.this, IMChatService.class);
                stopService(chatServer);
                XMPP.connection = null;
                goToOtherClass(LoginActivity.class);
                // finish closes this screen so it does not stay beneath the login screen.
                finish();
            }
        }
    };

}

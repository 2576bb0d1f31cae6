/*
 * Splash screen that counts down, preloads shared data and then moves on. If the launch intent
 * carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, onCreate finishes at once; otherwise it binds views and
 * runs initView. initView stores default last coordinates and fires several data requests.
 * onResume starts a one-second tick on handler, and each tick lowers time and updates the skip
 * label. When time reaches 1, the activity blanks the stored account fields and opens
 * WebSplashActivity if Config.SPLASH_HTML passes Utils.isnotNull, or opens TabMainActivity
 * otherwise. Tapping the label skips straight to TabMainActivity.
 */
package com.dravevel.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.helps_gdmap.HelpMaps;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.android.view.StatusBarCompat;
import com.dravevel.common.ylq.R;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.activity_splash)
    RelativeLayout activitySplash;
    @BindView(R.id.splash_iv_img)
    ImageView splashIvImg;
    @BindView(R.id.splash_tv_time)
    TextView splashTvTime;

    /**
     * Seconds left, read and lowered by handler. Starting from 3, the ticks show "2s 跳过" and then
     * "1s 跳过", and the third tick navigates.
     */
    private int time = 3;//倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.translucentStatusBar(this);
        setContentView(R.layout.activity_splash);
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            ButterKnife.bind(this);
            if (Utils.isnotNull(Config.SPLASH_HTML)) {
                // With a splash page configured, the first tick already sees time == 1 and
                // navigates after about one second.
                time = 1;
            }
            initView();
        }
    }

    public void initView() {
        //倒计时更新文字透明度
        splashTvTime.getBackground().setAlpha(100);


        //初始化地图
        HelpMaps.setlntlat(null, null);
        HelpMaps.setlntlat("", null);

        // Fills lastLat and lastLng only when nothing usable is stored, so a saved location is
        // kept.
        if (!Utils.isnotNull(SpFile.getString("lastLat"))) {
            SpFile.putString("lastLat", Config.COMMON_LAT + "");
        }
        if (!Utils.isnotNull(SpFile.getString("lastLng"))) {
            SpFile.putString("lastLng", Config.COMMON_LNG);
        }

        RequestData.getHotScenery("1", "100");
        RequestData.getSiteRegions();
        RequestData.getSceneryType();
        RequestData.getDictInfo("SpecialService");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing any pending tick first keeps a single one-second chain running when onResume
        // runs more than once.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 跳过
     */
    @OnClick(R.id.splash_tv_time)
    public void onClick() {
        // Cancels the pending tick so the handler does not navigate a second time after this skip.
        handler.removeMessages(1);
        goToOtherClass(TabMainActivity.class);
        finish();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (time > 1) {
                        time--;
                        splashTvTime.setText(time + "s 跳过");
                        // Each tick schedules the next one, so the chain stops by itself once
                        // navigation happens.
                        handler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        if (Utils.isnotNull(Config.SPLASH_HTML)) {
                            //退出登陆
                            SpFile.putString("id", "");
                            SpFile.putString("account", "");
                            SpFile.putString("name", "");
                            SpFile.putString("pwd", "");
                            SpFile.putString("token","");
                            TabMineFragment.isLogin = false;

                            goToOtherClass(WebSplashActivity.class);
                            finish();
                        } else {
                            goToOtherClass(TabMainActivity.class);
                            finish();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
    }
}

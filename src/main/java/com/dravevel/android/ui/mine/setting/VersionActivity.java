/*
 * Shows the app's version. It binds the shared title bar and version text with ButterKnife, sets
 * the title and the version line, and finishes when the back arrow is tapped.
 */
package com.dravevel.android.ui.mine.setting;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;
import com.dravevel.common_app_android.BuildConfig;

/**
 * 版本信息 Shows the app's version.
 */
public class VersionActivity extends BaseActivity {
    /**
     * Title-bar views from the shared header. ButterKnife needs every bound id to exist in
     * activity_version, though only the title, the back arrow and versionNum are used.
     */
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
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.version_num)
    TextView versionNum;
    @BindView(R.id.activity_version)
    LinearLayout activityVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        // Must follow setContentView, since binding looks the ids up in the layout just set.
        ButterKnife.bind(this);
        includeTitleTv.setText("版本信息");
        // VERSION_NAME comes from the BuildConfig of com.dravevel.common_app_android, so the
        // version shown is the one built into that module.
        versionNum.setText("当前版本 V" + BuildConfig.VERSION_NAME);
    }

    /**
     * The back arrow closes the page.
     */
    @OnClick(R.id.include_title_ib_left)
    public void onViewClicked() {
        finish();
    }
}

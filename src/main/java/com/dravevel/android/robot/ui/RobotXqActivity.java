/*
 * Detail screen opened from a chat row. It binds its views with ButterKnife, sets the bar's title
 * and renders the HTML passed in the intent.
 */
package com.dravevel.android.robot.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.common.ylq.R;

/**
 * 机器人回答详情 The long answer of a chat row (extra "content", html) in a web view.
 */
public class RobotXqActivity extends BaseActivity {

    @BindView(R.id.robot_web)
    WebView robotWeb;
    @BindView(R.id.include_img_back)
    ImageView includeImgBack;
    @BindView(R.id.include_tv_title)
    TextView includeTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robot_xq);
        // Must follow setContentView, because ButterKnife finds the bound views in the content
        // that is already set.
        ButterKnife.bind(this);
        includeTvTitle.setText("详情");
        // With a null base URL the HTML is shown as data with no origin, so relative links and
        // images in it have nothing to resolve against.
        robotWeb.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }

    @OnClick(R.id.include_img_back)
    public void onViewClicked() {
        finish();
    }
}

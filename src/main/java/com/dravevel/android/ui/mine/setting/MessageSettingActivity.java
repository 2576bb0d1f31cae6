/*
 * Shows two toggles and writes each one's checked state to SpFile on every click, while the back
 * button closes the screen. onCreate reads the stored values only after binding, so the views
 * exist when setChecked runs.
 */
package com.dravevel.android.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

/**
 * Screen with two toggles whose checked state is written to SpFile under the keys "tb_set" and
 * "tip_news", and shown from there when the screen opens.
 */
public class MessageSettingActivity extends BaseActivity{
    @BindView(R.id.tb_set)
    ToggleButton mtb;
    @BindView(R.id.include_title_ib_left)
    ImageView mIncludeTitleIbLeft;
    @BindView(R.id.tip_news)
    ToggleButton tip_news;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        ButterKnife.bind(this);
        includeTitleTv.setText("消息设置");
        // Whatever SpFile.getBoolean returns for a missing key is what a first launch shows.
        mtb.setChecked(SpFile.getBoolean("tb_set"));
        tip_news.setChecked(SpFile.getBoolean("tip_news"));
        // Only when the configured city name matches this string does the first toggle get another
        // drawable.
        if(Config.CITY_NAME.equals("西安")){
            mtb.setButtonDrawable(R.drawable.selected_bg_settingxa);
        }
    }

    @OnClick(R.id.tb_set)
    public void onclick_set_news(View v) {
        // A ToggleButton flips its state before its click listener runs, so isChecked already
        // returns the new state.
        SpFile.putBoolean("tb_set",mtb.isChecked());
    }

    @OnClick(R.id.tip_news)
    public void onclick_tip_news(View v) {
        SpFile.putBoolean("tip_news",tip_news.isChecked());
    }

    @OnClick(R.id.include_title_ib_left)
    public void onClick() {
        finish();
    }
}

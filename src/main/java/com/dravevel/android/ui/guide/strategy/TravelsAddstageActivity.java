/*
 * Edits a section heading for a travel note and returns it to the caller. onCreate fills the field
 * from the stage value of a "BEAN" extra when one was passed, and blocks emoji input. Tapping the
 * header menu puts the typed text into the launching intent as "CONTENT", sets RESPONSE_STAGE as
 * the result code and finishes.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.utils.EmojiFilter;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class TravelsAddstageActivity extends BaseActivity{


    /**
     * The result code the caller receives together with the edited heading.
     */
    public static final int RESPONSE_STAGE = 10003;

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edit_text)
    EditText editText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travels_addstage);

        ButterKnife.bind(this);

        headView.setTitle("添加段落标题");
        headView.setMenuText("完成");
        headView.setMenuShown(true);
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                String value = editText.getText().toString();
                // Reusing the launching intent also sends any "BEAN" extra back with the heading.
                Intent intent = getIntent();
                intent.putExtra("CONTENT",value);
                setResult(RESPONSE_STAGE,intent);
                finish();
            }
        });

        // setFilters replaces the whole filter list, so any length limit set in the layout no
        // longer applies.
        editText.setFilters(new InputFilter[]{new EmojiFilter()});

        TravelsContentBean bean = (TravelsContentBean) getIntent().getSerializableExtra("BEAN");
        // With no bean, the field starts empty; otherwise it shows the bean's stage text, not its
        // body text.
        if (bean != null)
        {
            editText.setText(bean.getStage());
        }
    }

}

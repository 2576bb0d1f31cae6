/*
 * Takes a search text and, when validation passes, opens GuidequeryActivity with that text under
 * "CONTENT", where it becomes the keyword of the first search.
 */
package com.dravevel.android.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.utils.annotation.ViewToast;
import com.dravevel.android.utils.annotation.ViewToastInject;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class OnlineComplaintActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    /**
     * Describes this field to ViewToastInject.check: its id, its order and the message for an
     * empty field.
     */
    @ViewToast(id = R.id.edt_search, order = 0, emptyToast = "请输入导游名称或导游证号")
    @BindView(R.id.edt_search)
    EditText edt_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinecomplaint);
        ButterKnife.bind(this);
        headView.setTitle("导游查询");
    }

    @OnClick(R.id.btn_select)
    public void onclick_select(View v) {
        // Nothing is started unless ViewToastInject.check returns true.
        if (ViewToastInject.check(OnlineComplaintActivity.this)) {
            Intent I=new Intent(OnlineComplaintActivity.this, GuidequeryActivity.class);
            // The key must match the one GuidequeryActivity reads into its search box.
            I.putExtra("CONTENT",edt_search.getText().toString());
            startActivity(I);
        }
    }
}

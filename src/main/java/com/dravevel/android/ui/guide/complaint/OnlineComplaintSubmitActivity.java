/*
 * Shows a read-only summary of a complaint passed in as the serializable BEAN extra, and sends it
 * with addComplain when the user confirms. init copies the bean's fields into text views and its
 * credentials into a four-column grid. onclick_submit reads the same extra again and sends it with
 * the saved token and the adapter's current list. On success it returns RESPONSE_CODE to the
 * caller and closes; cancel closes without setting a result.
 */
package com.dravevel.android.ui.guide.complaint;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.complaint.ComplaintSubmitlAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.complaint.ComplaintSubmitBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.FullyGridLayoutManager;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class OnlineComplaintSubmitActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    /**
     * Holds the credentials shown in the grid; its getList is what onclick_submit uploads.
     */
    private ComplaintSubmitlAdapter adapter;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.txt_open)
    TextView txt_open;
    @BindView(R.id.txt_to_complaint)
    TextView txt_to_complaint;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Result code set after a successful submit, read by the launching activity.
     */
    public static final int RESPONSE_CODE = 10020;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinecomplaint_submit);
        ButterKnife.bind(this);
        headView.setTitle("在线投诉");
        adapter = new ComplaintSubmitlAdapter(this);
        // The column count 4 is given to both the layout manager and the decoration, so the two
        // must be changed together.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4);
        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
        init();
    }

    private void init() {
        ComplaintSubmitBean bean = (ComplaintSubmitBean) getIntent().getSerializableExtra("BEAN");
        // Without a BEAN extra the fields and grid stay empty.
        if (bean != null) {
            txt_name.setText(bean.getName());
            // A sex value of 1 shows 男 (male) and any other value shows 女 (female); isOpen shows 是
            // or 否 (yes or no).
            txt_sex.setText(bean.getSex() == 1 ? "男" : "女");
            txt_open.setText(bean.isOpen() ? "是" : "否");
            txt_to_complaint.setText(bean.getUnit());
            txt_title.setText(bean.getTitle());
            txt_content.setText(bean.getReason());
            adapter.addAll(bean.getCredentials());
        }
    }

    @OnClick(R.id.btn_submit)
    public void onclick_submit(View v) {
        // The bean is read again from the intent rather than kept from init.
        ComplaintSubmitBean bean = (ComplaintSubmitBean) getIntent().getSerializableExtra("BEAN");
        String token = SpFile.getString("token");
        // The open flag is sent as "1" or "0", and sex as its number in string form.
        RequestData.addComplain(this, bean.getPhone(), token, bean.getName(), bean.getSex() + "", bean.getUnit(), bean.getTitle(), bean.getReason(), adapter.getList(), bean.isOpen()?1+"":"0"+"", new HttpCallBack(this) {
            @Override
            public void success(HttpResultBean bean) {
                Toast.makeText(OnlineComplaintSubmitActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                // Set before finish so the caller's onActivityResult receives this code.
                setResult(RESPONSE_CODE);
                finish();
            }
        });
    }

    @OnClick(R.id.btn_cancel)
    public void onclick_cancle(View v) {
        finish();
    }

}

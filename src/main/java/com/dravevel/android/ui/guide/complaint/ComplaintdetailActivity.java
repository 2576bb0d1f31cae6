/*
 * Shows one complaint's full details. The complaint arrives as JSON in the "CONTENT" extra, and
 * onCreate parses it only to get its id. It then fetches the detail record with
 * RequestData.getComplaindetail and fills the text views from the result. The credentials field, a
 * comma-separated string, is split and each entry is added to a four-column grid adapter.
 */
package com.dravevel.android.ui.guide.complaint;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.complaint.ComplaintdetailAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.complaint.Complaint;
import com.dravevel.android.entity.guide.complaint.ComplaintDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.FullyGridLayoutManager;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

public class ComplaintdetailActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.txt_to_complain)
    TextView txt_to_complain;
    @BindView(R.id.txt_complaint_content)
    TextView txt_complaint_content;
    @BindView(R.id.txt_complaint_time)
    TextView txt_complaint_time;
    @BindView(R.id.txt_open)
    TextView txt_open;
    /**
     * This id comes from com.dravevel.guide.R, not the screen's own R. The binding uses the same
     * class.
     */
    @BindView(com.dravevel.guide.R.id.txt_code)
    TextView txt_code;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_result)
    TextView txt_result;
    @BindView(R.id.txt_time)
    TextView txt_time;

    /**
     * Filled only by the detail callback, with one item per credential entry.
     */
    private ComplaintdetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaintdetail);
        ButterKnife.bind(this);
        headView.setTitle("投诉详情");
        // Four columns, and the item decoration below is built with the same column count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        adapter = new ComplaintdetailAdapter(this);
        recyclerView.setAdapter(adapter);
        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.addItemDecoration(itemDecoration);
        Gson gson = new Gson();
        String json = getIntent().getStringExtra("CONTENT");
        // No request is made when the extra is missing or empty, which leaves the fields as the
        // layout defines them.
        if (!TextUtils.isEmpty(json)) {
            Complaint.ComplaintBean bean = gson.fromJson(json, Complaint.ComplaintBean.class);
            // Only the id of the passed complaint is used; everything shown on screen comes from
            // the detail request.
            if (bean != null)
                request(bean.getId());
        }
    }

    private void request(String id) {
        RequestData.getComplaindetail(id, new HttpCallBack<ComplaintDetailBean.ComplaintDetail>(ComplaintDetailBean.ComplaintDetail.class, this) {
            @Override
            public void success(HttpResultBean<ComplaintDetailBean.ComplaintDetail> result) {
                if (result.getData() != null) {
                    ComplaintDetailBean.ComplaintDetail bean = result.getData();
                    txt_name.setText(bean.getName());
                    // Only a value of 1 shows the first label; every other value, including 0,
                    // shows the second.
                    txt_sex.setText(bean.getSex() == 1 ? "男" : "女");
                    txt_to_complain.setText(bean.getUnit());
                    txt_complaint_content.setText(bean.getReason());
                    txt_complaint_time.setText(bean.getCreateTime());
                    // As with sex, only 1 maps to the first label and every other value maps to
                    // the second.
                    txt_open.setText(bean.isOpen() == 1 ? "是" : "否");
                    txt_code.setText(bean.getCodes());
                    if (!TextUtils.isEmpty(bean.getCredentials())) {
                        // For example, "a.jpg,b.jpg" adds two items; an empty entry between two
                        // commas becomes an empty item, while String.split drops trailing empty
                        // entries.
                        String[] values = bean.getCredentials().split(",");
                        for(String s:values){
                            adapter.add(s);
                        }
                    }
                    txt_result.setText(bean.getClResult());
                    txt_time.setText(bean.getClTime());
                }
            }
        });
    }
}

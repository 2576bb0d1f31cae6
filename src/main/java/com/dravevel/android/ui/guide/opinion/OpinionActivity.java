/*
 * Shows a feedback form with a text box that counts down from 500 characters. Four buttons pick
 * the category, a four-column image grid is filled from activity results, and there is a phone
 * field. The type field is shared state written by the buttons and read on submit. Submit checks
 * the category, then that the adapter has images, then the @ViewToast fields in their order
 * values. Only then does it send everything through RequestData.addOpinion with the stored token,
 * and it closes the screen on success.
 */
package com.dravevel.android.ui.guide.opinion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.opinion.OpinionAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.annotation.ViewToast;
import com.dravevel.android.utils.annotation.ViewToastInject;
import com.dravevel.android.view.FullyGridLayoutManager;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 意见征集
 */
public class OpinionActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_content)
    @ViewToast(id = R.id.edt_content, order = 0, emptyToast = "请输入内容")
    EditText edt_content;
    @BindView(R.id.txt_count)
    TextView txt_count;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The pattern accepts an optional plus-and-digits prefix, then an 11-digit number starting
     * with 1. For example, 13812345678 is 1, 3, and nine more digits.
     */
    @BindView(R.id.edt_phone)
    @ViewToast(id = R.id.edt_phone, order = 1, emptyToast = "请输入手机号", regex = "(\\+\\d+)?1[0-9]\\d{9}$", regexToast = "手机号码格式不正确，请重新输入")
    EditText edt_phone;
    private OpinionAdapter adapter;
    /**
     * Starts at 1, the same value the first button sets, so a category counts as chosen even if no
     * button is tapped.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);
        headView.setTitle("意见征集");

        adapter = new OpinionAdapter(this);
        // The grid and its decoration both use 4, so the spacing matches the column count.
        // Changing one without the other misaligns the dividers.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Seeds the adapter with one empty-path entry, so the grid has an item to show before any
        // image is chosen.
        adapter.add("");
        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.addItemDecoration(itemDecoration);

        edt_content.addTextChangedListener(new MyTextWatcher(txt_count, 500, edt_content));
    }

    /**
     * 输入框监听
     */
    public class MyTextWatcher implements TextWatcher {
        public TextView countView;
        public int count;
        private EditText editText;

        public MyTextWatcher(TextView countView, int count, EditText editText) {
            this.countView = countView;
            this.count = count;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Reads the EditText rather than s. The parameter count shadows the field, so this.count
         * is the limit. With 12 characters typed the label reads "还可以输入488个字".
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String value = editText.getText().toString();
            int length = 0;
            if (!TextUtils.isEmpty(value)) {
                length = value.length();
            }
            countView.setText("还可以输入" + (this.count - length) + "个字");

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1010:
                // Only request 1010 with result code 10001 and non-null data is handled. Any other
                // result leaves the grid unchanged.
                if (resultCode == 10001 && data != null) {
                    // ID is the grid slot to start at, defaulting to 0 when absent.
                    int postion = data.getIntExtra("ID", 0);
                    //选择的数据列表
                    String value = data.getStringExtra("array");
                    boolean isAdd = data.getBooleanExtra("TAG_ADD", false);
                    if (!TextUtils.isEmpty(value)) {
                        Gson gson = new Gson();
                        List<SingleImageModel> list = gson.fromJson(value, new TypeToken<List<SingleImageModel>>() {
                        }.getType());
                        if (list == null || list.isEmpty()) {
                            // break leaves the whole switch, so a non-empty but
                            // unparseable-to-items array also skips the single BEAN image below.
                            break;
                        }
                        // In replace mode postion advances per image. With ID 2 and three images,
                        // slots 2, 3 and 4 are overwritten. In add mode every image is passed the
                        // same position.
                        for (SingleImageModel model : list) {
                            if (isAdd) {
                                adapter.add(model.path, postion);
                            } else {
                                adapter.set(model.path, postion++);
                            }
                        }
                    }

                    // 添加单个图片
                    SingleImageModel imageModel = (SingleImageModel) data.getSerializableExtra("BEAN");
                    // The single image is applied after the array. In replace mode postion has
                    // already moved past the array's images, so this one lands in the next slot.
                    if (imageModel != null && !TextUtils.isEmpty(imageModel.path)) {
                        if (isAdd) {
                            adapter.add(imageModel.path, postion);
                        } else {
                            adapter.set(imageModel.path, postion);
                        }
                    }
                }
                break;
        }

    }


    @OnClick(R.id.rbtn_icon1)
    public void onclick_icon1(View v) {
        type = 1;
    }

    @OnClick(R.id.rbtn_icon2)
    public void onclick_icon2(View v) {
        type = 2;
    }

    @OnClick(R.id.rbtn_icon3)
    public void onclick_icon3(View v) {
        type = 3;
    }

    @OnClick(R.id.rbtn_icon4)
    public void onclick_icon4(View v) {
        type = 4;
    }

    @OnClick(R.id.btn_submit)
    public void onclick_submit(View v) {
        // The checks run in order, and only the first failure shows a toast. ViewToastInject.check
        // runs last, so the field messages appear only once images exist.
        if (type <= 0) {
            Toast.makeText(this, "请选择意见类型", Toast.LENGTH_SHORT).show();
        } else if (adapter.hasDataCount() <= 0) {
            Toast.makeText(this, "请添加图片", Toast.LENGTH_SHORT).show();
        } else if (ViewToastInject.check(this)) {
            String content = edt_content.getText().toString();
            String phone = edt_phone.getText().toString();
            String token = SpFile.getString("token");

            // type is sent as its decimal string ("1" to "4"), and the images go as the adapter's
            // list.
            RequestData.addOpinion(this, token, phone, content, type + "", adapter.getList(), new HttpCallBack(this) {
                @Override
                public void success(HttpResultBean bean) {
                    Toast.makeText(OpinionActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }


    }
}

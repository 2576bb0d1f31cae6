/*
 * Collects a complaint form (name, sex, complained-about unit, title, content, a public flag and
 * attached images), checks the annotated fields with ViewToastInject, and packs everything into a
 * ComplaintSubmitBean for OnlineComplaintSubmitActivity. Image picks come back through
 * onActivityResult under request code 1010 and update the adapter's grid. When the submit screen
 * returns 10020, this screen passes RESPONSE_CODE to its own caller and closes. The header back
 * button and the hardware back key both go through a confirmation dialog. The phone number is not
 * entered here and is taken from the "PHONE" intent extra.
 */
package com.dravevel.android.ui.guide.complaint;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.complaint.OnlinecomplaintContentAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.complaint.ComplaintSubmitBean;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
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
 * Tag:填写投诉单信息页面
 */
public class OnlinecomplaintContentActivity extends BaseActivity {


    /**
     * Result code sent to this activity's caller after the submit screen reports success with
     * 10020.
     */
    public static final int RESPONSE_CODE = 10022;

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_name)
    @ViewToast(emptyToast = "请输入姓名", id = R.id.edt_name, order = 0)
    EditText edt_name;
    @BindView(R.id.txt_sex)
    @ViewToast(emptyToast = "请输入性别", id = R.id.txt_sex, order = 1)
    TextView txt_sex;
    @BindView(R.id.edt_to_comlpaint)
    @ViewToast(emptyToast = "请输入单位完整有效名称", id = R.id.edt_to_comlpaint, order = 2)
    EditText edt_to_comlpaint;
    @BindView(R.id.edt_title)
    @ViewToast(emptyToast = "请输入标题", id = R.id.edt_title, order = 3)
    EditText edt_title;
    @BindView(R.id.txt_title_count)
    TextView txt_title_count;
    @BindView(R.id.edt_content)
    @ViewToast(emptyToast = "请输入内容", id = R.id.edt_content, order = 4)
    EditText edt_content;
    @BindView(R.id.txt_content_count)
    TextView txt_content_count;
    @BindView(R.id.chk_open)
    CheckBox chk_open;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OnlinecomplaintContentAdapter adapter;
    /**
     * Request code for the submit screen, kept distinct from 1010, which is used for image
     * results.
     */
    private static final int REQUEST_CODE = 1020;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinecomplaint_content);
        ButterKnife.bind(this);
        headView.setTitle("在线投诉");
        headView.setBackListener(new HeadView.OnBackListener() {
            @Override
            public void onBack(View view) {
                back();
            }
        });

        // Starts ticked, so the bean's open flag is true unless the user unticks it.
        chk_open.setChecked(true);


        adapter = new OnlinecomplaintContentAdapter(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Seeds the grid with one empty-string entry before any image is chosen.
        adapter.add("");

        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.addItemDecoration(itemDecoration);


        // The 40 and 500 limits only appear in the counter labels. The watcher does not cut input
        // at these limits.
        edt_title.addTextChangedListener(new MyTextWatcher(txt_title_count, 40, edt_title));
        edt_content.addTextChangedListener(new MyTextWatcher(txt_content_count, 500, edt_content));
    }

    @OnClick(R.id.txt_sex)
    public void onclick_sex(View view) {
        final String[] items = new String[]{"男", "女"};

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("请选择性别").setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        txt_sex.setText(items[which]);
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    @OnClick(R.id.btn_next)
    public void onclick_next(View view) {
        if (ViewToastInject.check(this)) {
            ComplaintSubmitBean bean = new ComplaintSubmitBean();
            bean.setTitle(edt_title.getText().toString());
            bean.setName(edt_name.getText().toString());
            // Sex becomes 1 only when the label equals the first option. Any other text, including
            // an unchosen empty label, gives 0.
            bean.setSex("男".equals(txt_sex.getText()) ? 1 : 0);
            bean.setUnit(edt_to_comlpaint.getText().toString());
            bean.setReason(edt_content.getText().toString());
            bean.setOpen(chk_open.isChecked());
            // The credentials are whatever list the adapter holds at this moment, including any
            // entries set up in onCreate.
            bean.setCredentials(adapter.getList());
            // The phone is null if the launching screen did not supply the "PHONE" extra.
            bean.setPhone(getIntent().getStringExtra("PHONE"));

            Intent intent = new Intent(this, OnlineComplaintSubmitActivity.class);
            intent.putExtra("BEAN", bean);
            // The reply arrives in onActivityResult under REQUEST_CODE.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Image results carry an "ID" start position, an optional "array" JSON list of
            // SingleImageModel, a "TAG_ADD" flag that chooses insert or replace, and an optional
            // single "BEAN".
            case 1010:
                if (resultCode == 10001 && data != null) {
                    int postion = data.getIntExtra("ID", 0);
                    String value = data.getStringExtra("array");
                    boolean isAdd = data.getBooleanExtra("TAG_ADD", false);
                    List<SingleImageModel> list;
                    if (!TextUtils.isEmpty(value)) {
                        Gson gson = new Gson();
                        // Gson throws on malformed JSON, so a bad "array" extra ends this method
                        // with an exception.
                        list = gson.fromJson(value, new TypeToken<List<SingleImageModel>>() {
                        }.getType());
                        // an empty image list ends the handling here
                        if (list == null || list.isEmpty()) {
                            break;
                        }
                        // Add mode inserts every path at the same position, while replace mode
                        // advances the position. For example, position 2 with three models
                        // replaces slots 2, 3 and 4.
                        for (SingleImageModel model : list) {
                            if (isAdd) {
                                adapter.add(model.path, postion);
                            } else {
                                adapter.set(model.path, postion++);
                            }
                        }

                    }
                    // This runs after the list loop, so in replace mode the single bean uses the
                    // already-advanced position. For example, ID 2 with two replaced images puts
                    // it at slot 4. With no "array" extra, it uses ID directly.
                    SingleImageModel individualBean = (SingleImageModel) data.getSerializableExtra("BEAN");
                    if (individualBean != null && !TextUtils.isEmpty(individualBean.path)) {
                        if (isAdd) {
                            adapter.add(individualBean.path, postion);
                        } else {
                            adapter.set(individualBean.path, postion);
                        }
                    }
                }
                break;
            case REQUEST_CODE:
                // Any other result code leaves the user on the form.
                if (resultCode == 10020) {
                    setResult(RESPONSE_CODE);
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not run and only the
        // dialog's confirm button closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // The positive button finishes the activity. The negative button does nothing beyond the
        // dialog's default dismissal.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this, R.style.dialog);
        normalDialog.setTitle("温馨提示");
        normalDialog.setMessage("您要离开此页面吗?");
        normalDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        normalDialog.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        normalDialog.show();
    }

    /**
     * Updates a "typed / limit" label for one EditText on each change. count holds the limit shown
     * after the slash.
     */
    public class MyTextWatcher implements TextWatcher {

        public TextView countView;
        public int count;
        private EditText editText;

        public MyTextWatcher(TextView t, int c, EditText e) {
            countView = t;
            count = c;
            editText = e;
        }

        @Override

        public void beforeTextChanged(CharSequence s, int start, int count,

                                      int after) {

        }


        @Override

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The length is read from editText, not s. The callback's count parameter shadows the
            // field, hence this.count. For example, 12 characters with limit 40 shows "12 / 40".
            int countNumber = 0;
            String value = editText.getText().toString();
            if (!TextUtils.isEmpty(value))
                countNumber=value.length();
            countView.setText(countNumber + " / " + this.count);
        }


        @Override

        public void afterTextChanged(Editable s) {
        }

    }
}

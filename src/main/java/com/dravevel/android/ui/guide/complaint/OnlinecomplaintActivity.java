/*
 * Lets a user look up complaints either by complaint code or by phone number, and hands the chosen
 * value to the result screen. Two radio buttons switch which input group is visible. A logged-in
 * user skips the texted code, and the phone search later checks the visibility of that code row,
 * set in onCreate, to decide whether to verify. The same SMS type string is used to request the
 * code and to check it, and onStop stops the code button.
 */
package com.dravevel.android.ui.guide.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.android.view.AuthenButton;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

/**
 * 投诉查询: by the complaint's code, or by phone with a texted code when not logged in; opens
 * ComplaintQueryResultActivity with CONTENT and tag "code" or "phone".
 */
public class OnlinecomplaintActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_authenCode)
    LinearLayout ll_authenCode;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_authen_code)
    EditText edt_authen_code;
    @BindView(R.id.btn_authen)
    AuthenButton btn_authen;

    private static final String SMS_TYPE = "_complaintValidate";
    /**
     * Accepts an optional "+" with digits, then "1", any digit and nine more digits. matches()
     * tests the whole string, so "13812345678" and "+8613812345678" pass while "1381234567" does
     * not.
     */
    private static final String PHONE_REGEX = "(\\+\\d+)?1[0-9]\\d{9}$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_query);
        ButterKnife.bind(this);
        headView.setTitle("投诉查询");
        // Read once at creation, so logging in while this screen stays open does not hide the row.
        ll_authenCode.setVisibility(TabMineFragment.isLogin ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.rbtn_code)
    public void onclick_code(View v) {
        ll_code.setVisibility(View.VISIBLE);
        ll_phone.setVisibility(View.GONE);
    }

    @OnClick(R.id.rbtn_phone)
    public void onclick_phone(View v) {
        ll_code.setVisibility(View.GONE);
        ll_phone.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_authen)
    public void onclick_authen(View v) {
        if (checkPhone()) {
            // The phone is checked first, so a code is never requested for an empty or malformed
            // number.
            btn_authen.start(edt_phone.getText().toString(), SMS_TYPE);
        }
    }

    @OnClick(R.id.btn_code_select)
    public void onclick_formCodeSelect(View v) {
        // The code is trimmed, so input of only spaces counts as empty.
        String code = edt_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入投诉编码", Toast.LENGTH_SHORT).show();
            return;
        }
        showResult(code, "code");
    }

    @OnClick(R.id.btn_phone_select)
    public void onclick_fromPhoneSelect(View v) {
        if (!checkPhone()) {
            return;
        }
        final String phone = edt_phone.getText().toString();
        // A hidden code row means the user was logged in at creation, so the phone is used without
        // verification.
        if (ll_authenCode.getVisibility() == View.GONE) {
            showResult(phone, "phone");
            return;
        }
        String msgCode = edt_authen_code.getText().toString();
        if (TextUtils.isEmpty(msgCode)) {
            Toast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The result screen opens only when the server accepts the texted code; on error the
        // message is shown and the user stays here.
        RequestData.checkMsg(phone, SMS_TYPE, msgCode, new HttpCallBack<String>(this) {
            @Override
            public void success(HttpResultBean<String> bean) {
                showResult(phone, "phone");
            }

            @Override
            public void error(String errorMsg) {
                super.error(errorMsg);
                Toast.makeText(OnlinecomplaintActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean checkPhone() {
        String phone = edt_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!phone.matches(PHONE_REGEX)) {
            Toast.makeText(this, "手机号码格式不正确，请重新输入", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * tag tells the result screen whether CONTENT holds a complaint code or a phone number.
     */
    private void showResult(String content, String tag) {
        Intent intent = new Intent(this, ComplaintQueryResultActivity.class);
        intent.putExtra("CONTENT", content);
        intent.putExtra("tag", tag);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        btn_authen.stop();
    }
}

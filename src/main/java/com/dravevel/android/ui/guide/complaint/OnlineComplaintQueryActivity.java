/*
 * Collects a phone number, plus a text verification code when TabMineFragment.isLogin was false at
 * creation, then opens MyComplaintActivity with that number. The code row's visibility is set once
 * in onCreate. onclick_submit reads it back to choose between opening the list directly or first
 * checking the code with checkMsg. That check uses the same "_complaintValidate" key that
 * onclick_sendCode passes to btn_sendCode. Phone validation runs through ViewToastInject.check
 * against the @ViewToast rules on edt_phone, and btn_sendCode is stopped in onStop.
 */
package com.dravevel.android.ui.guide.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.dravevel.android.utils.annotation.ViewToast;
import com.dravevel.android.utils.annotation.ViewToastInject;
import com.dravevel.android.view.AuthenButton;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

public class OnlineComplaintQueryActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    /**
     * The regex accepts an optional "+" followed by digits, then an 11-digit number starting with
     * 1; the pattern is anchored only at the end.
     */
    @BindView(R.id.edt_phone)
    @ViewToast(id = R.id.edt_phone, order = 0, emptyToast = "手机号码不能为空", regex = "(\\+\\d+)?1[0-9]\\d{9}$", regexToast = "手机号码格式不正确，请重新输入")
    EditText edt_phone;
    @BindView(R.id.ll_authenCode)
    LinearLayout ll_authenCode;
    @BindView(R.id.edt_phoneCode)
    EditText edt_phoneCode;
    @BindView(R.id.btn_sendCode)
    AuthenButton btn_sendCode;
    @BindView(R.id.chb_agree)
    CheckBox chb_agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinecomplaintquery);
        ButterKnife.bind(this);
        headView.setTitle("在线投诉");
        // Read only here; onclick_submit later uses this visibility as its logged-in flag.
        ll_authenCode.setVisibility(TabMineFragment.isLogin ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_sendCode)
    public void onclick_sendCode(View v) {
        // A code is requested only after the phone passes its empty and format checks.
        if (ViewToastInject.check(this)) {
            btn_sendCode.start(edt_phone.getText().toString(), "_complaintValidate");
        }
    }

    @OnClick(R.id.btn_submit)
    public void onclick_submit(View v) {
        if (ViewToastInject.check(this)) {
            // The agreement box is checked only after the phone is valid, so at most one toast
            // appears per tap.
            if (!chb_agree.isChecked()) {
                Toast.makeText(this, "请同意协议", Toast.LENGTH_SHORT).show();
            } else {
                // A hidden code row means no verification code is checked before opening the list.
                if (ll_authenCode.getVisibility() == View.GONE) {
                    Intent intent = new Intent(OnlineComplaintQueryActivity.this, MyComplaintActivity.class);
                    intent.putExtra("PHONE", edt_phone.getText().toString());
                    startActivity(intent);
                } else {
                    // An empty code is rejected locally, before any request is sent.
                    if (TextUtils.isEmpty(edt_phoneCode.getText().toString())) {
                        Toast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    RequestData.checkMsg(edt_phone.getText().toString(), "_complaintValidate", edt_phoneCode.getText().toString(), new HttpCallBack<String>(this) {
                        // The outcome is read from the raw response string in onSuccess instead,
                        // so this method does nothing here.
                        @Override
                        public void success(HttpResultBean<String> bean) {
                        }

                        @Override
                        public void onSuccess(String result) {
                            Gson gson = new Gson();
                            // Parsed against the raw HttpResultBean class. Code 0 opens the list
                            // with the typed phone; any other code shows the server's message as a
                            // toast.
                            HttpResultBean<String> bean = gson.fromJson(result, HttpResultBean.class);
                            if (bean.getCode() == 0) {
                                Intent intent = new Intent(OnlineComplaintQueryActivity.this, MyComplaintActivity.class);
                                intent.putExtra("PHONE", edt_phone.getText().toString());
                                startActivity(intent);
                            } else {
                                Toast.makeText(OnlineComplaintQueryActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops btn_sendCode whenever the screen leaves the foreground.
        btn_sendCode.stop();
    }
}

/*
 * One screen runs three flows chosen by mode. Sign-in sends the account and password and closes
 * once the session is saved. Register and password recovery first ask whether the phone exists,
 * then request an SMS code, then verify it before registering or resetting. setMode switches
 * titles and rows and clears the entered secrets whenever the flow changes. Every request goes
 * through Reply, which parses the JSON, toasts a network failure and dismisses the loading
 * indicator when the request ends.
 */
package com.dravevel.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 登录 Sign in with account and password; register and find the password with an SMS code are
 * modes of the same screen. A sign-in stores id, account, name and token in SpFile.
 */
public class LoginActivity extends BaseActivity {
    /**
     * These are the screen modes held in mode. Each click handler reads the current value, so a
     * change made through setMode takes effect at the next click.
     */
    private static final int LOGIN = 0;
    private static final int REGISTER = 1;
    private static final int FIND_PWD = 2;

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.login_account)
    EditText loginAccount;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.login_repwd)
    EditText loginRepwd;
    @BindView(R.id.login_code_ll)
    LinearLayout loginCodeLl;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.login_get_code)
    TextView loginGetCode;
    @BindView(R.id.login_submit)
    TextView loginSubmit;
    @BindView(R.id.login_links)
    LinearLayout loginLinks;
    /**
     * Starts as LOGIN. The async callbacks in sendMsg and checkMsg read it when their replies
     * arrive, not when the request was sent.
     */
    private int mode = LOGIN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Needs the views bound by ButterKnife first, since setMode writes to them to show the
        // sign-in layout.
        setMode(LOGIN);
    }

    /**
     * 切换 登录/注册/找回密码: the code row shows for register and find password, the repeated
     * password for find password only.
     */
    private void setMode(int mode) {
        this.mode = mode;
        includeTitleTv.setText(mode == LOGIN ? "登录" : mode == REGISTER ? "注册" : "找回密码");
        loginSubmit.setText(mode == LOGIN ? "登录" : mode == REGISTER ? "注册" : "确定");
        loginCodeLl.setVisibility(mode == LOGIN ? View.GONE : View.VISIBLE);
        loginRepwd.setVisibility(mode == FIND_PWD ? View.VISIBLE : View.GONE);
        loginLinks.setVisibility(mode == LOGIN ? View.VISIBLE : View.GONE);
        // Only the secrets are cleared and the account stays, so switching flows keeps the typed
        // phone number.
        loginPwd.setText("");
        loginRepwd.setText("");
        loginCode.setText("");
    }

    @OnClick({R.id.include_title_ib_left, R.id.login_get_code, R.id.login_submit, R.id.login_register, R.id.login_find_pwd})
    public void onViewClicked(View view) {
        // Both fields are read and trimmed on every click, even for buttons that ignore them, so a
        // password with surrounding spaces is sent without them.
        String account = loginAccount.getText().toString().trim();
        String pwd = loginPwd.getText().toString().trim();
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                if (mode == LOGIN) {
                    finish();
                } else {
                    setMode(LOGIN);
                }
                break;
            case R.id.login_register:
                setMode(REGISTER);
                break;
            case R.id.login_find_pwd:
                setMode(FIND_PWD);
                break;
            case R.id.login_get_code:
                // String.matches needs the whole trimmed text to match Constant.PHONE_MATCHER, so
                // any extra characters fail.
                if (!account.matches(Constant.PHONE_MATCHER)) {
                    ShowToast.showText("请输入正确的手机号");
                    return;
                }
                sendMsg(account);
                break;
            case R.id.login_submit:
                // Sign-in only needs a non-empty account and password. Unlike register and
                // recovery, the account need not match the phone pattern here.
                if (mode == LOGIN) {
                    if (!Utils.isnotNull(account)) {
                        ShowToast.showText("请输入账号");
                        return;
                    }
                    if (!Utils.isnotNull(pwd)) {
                        ShowToast.showText("请输入密码");
                        return;
                    }
                    login(account, pwd);
                    return;
                }
                String code = loginCode.getText().toString().trim();
                if (!account.matches(Constant.PHONE_MATCHER)) {
                    ShowToast.showText("请输入正确的手机号");
                    return;
                }
                if (!Utils.isnotNull(code)) {
                    ShowToast.showText("请输入验证码");
                    return;
                }
                // Length is counted after trimming, so "12345 " has 5 characters and is refused.
                if (pwd.length() < 6) {
                    ShowToast.showText("请设置不小于6位的密码");
                    return;
                }
                // Only recovery compares the repeated password. Register hides that field, and
                // setMode has emptied it.
                if (mode == FIND_PWD && !pwd.equals(loginRepwd.getText().toString().trim())) {
                    ShowToast.showText("两次输入密码不一致，请重新输入");
                    return;
                }
                checkMsg(account, pwd, code);
                break;
        }
    }

    /**
     * 登录
     */
    private void login(final String account, final String pwd) {
        // The reply's message is toasted whatever the code. Only code 0 stores the session and
        // finishes, so a failed sign-in leaves the screen open with the fields filled.
        loading("登录中~");
        RequestData.login(account, pwd, new Reply() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                ShowToast.showText(json.getString("message"));
                if (json.getInt("code") == 0) {
                    // A missing data object raises JSONException, which Reply catches and prints,
                    // so nothing is stored. optString writes an empty string for any missing key
                    // instead of failing.
                    JSONObject data = json.getJSONObject("data");
                    SpFile.putString("id", data.optString("id"));
                    SpFile.putString("account", data.optString("account"));
                    SpFile.putString("name", data.optString("name"));
                    SpFile.putString("token", data.optString("token"));
                    finish();
                }
            }
        });
    }

    /**
     * 获取验证码: a register needs a new account, finding the password a known one.
     */
    private void sendMsg(final String phone) {
        // The existence check decides whether a code is requested at all. A code of 0 from
        // accountExist is read as the phone being registered: register refuses a known phone,
        // recovery an unknown one.
        loading("");
        RequestData.accountExist(phone, new Reply() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                boolean exist = json.getInt("code") == 0;
                if (mode == REGISTER && exist) {
                    ShowToast.showText("该手机号已注册");
                    return;
                }
                if (mode == FIND_PWD && !exist) {
                    ShowToast.showText("该手机号未注册");
                    return;
                }
                // This type must match the one checkMsg later sends with the code, and both are
                // chosen from mode the same way.
                RequestData.getSendMsg(phone, mode == REGISTER ? Constant.REGISTER_TYPE : Constant.FIND_PASSWORD_TYPE, new Reply() {
                    @Override
                    public void onSuccess(JSONObject json) throws JSONException {
                        ShowToast.showText(json.getInt("code") == 0 ? "验证码已发送" : json.getString("message"));
                    }
                });
            }
        });
    }

    /**
     * 校验验证码, then register (and sign in) or set the new password.
     */
    private void checkMsg(final String account, final String pwd, final String code) {
        loading("");
        // The type is fixed when the check is sent, while the branch below reads mode again when
        // the reply arrives.
        final String type = mode == REGISTER ? Constant.REGISTER_TYPE : Constant.FIND_PASSWORD_TYPE;
        RequestData.checkMsg(account, type, code, new Reply() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                // Any non-zero code is shown as a wrong SMS code, whatever message the service
                // returned.
                if (json.getInt("code") != 0) {
                    ShowToast.showText("验证码错误");
                    return;
                }
                if (mode == REGISTER) {
                    // A successful register goes straight into login with the same account and
                    // password, so the new user ends signed in and the screen closes through
                    // login.
                    RequestData.register(account, pwd, code, new Reply() {
                        @Override
                        public void onSuccess(JSONObject json) throws JSONException {
                            ShowToast.showText(json.getString("message"));
                            if (json.getInt("code") == 0) {
                                login(account, pwd);
                            }
                        }
                    });
                } else {
                    // The repeated password is read from its field when this reply arrives and is
                    // sent beside pwd. On success the screen returns to sign-in with the passwords
                    // and code cleared.
                    RequestData.findPwd(account, pwd, loginRepwd.getText().toString().trim(), code, new Reply() {
                        @Override
                        public void onSuccess(JSONObject json) throws JSONException {
                            ShowToast.showText(json.getString("message"));
                            if (json.getInt("code") == 0) {
                                setMode(LOGIN);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * A reply of the site's service, parsed; a failing request is told and the loading closed.
     */
    private abstract class Reply implements Callback.CacheCallback<String> {
        /**
         * Subclasses receive the parsed reply. The String overload below does the parsing and
         * calls this one.
         */
        public abstract void onSuccess(JSONObject json) throws JSONException;

        @Override
        public boolean onCache(String result) {
            // Returning false tells xUtils not to accept a cached result, so the request goes on
            // to the network.
            return false;
        }

        @Override
        public void onSuccess(String result) {
            // The raw reply is logged before parsing. A body that is not JSON, or a missing key
            // that a subclass reads with a get method, raises JSONException; it is printed and
            // gets no toast.
            Log.e(result);
            try {
                onSuccess(new JSONObject(result));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            Log.e(ex.toString());
            ShowToast.showText("网络连接失败");
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
            // This closes the loading shown by login, sendMsg and checkMsg, whether the request
            // succeeded, failed or was cancelled.
            dismiss();
        }
    }
}

/*
 * Lets a signed-in user change their password. Old, new and repeated new passwords are entered in
 * three fields, with a toggle that shows or masks all three at once. Saving checks the input
 * locally and shows a modal loading dialog. It then sends old and new passwords through
 * RequestData.updatePwd. On a reply with code 0, the stored password and token are cleared and the
 * user is sent to LoginActivity. Views are filled in by ButterKnife.bind through
 * UpdatePwdActivity_ViewBinding, which also routes the three clickable views to onViewClicked.
 */
package com.dravevel.android.ui.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePwdActivity extends BaseActivity {


    /**
     * These fields are assigned directly by UpdatePwdActivity_ViewBinding, so they must stay
     * non-private. They stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.update_pwd_old)
    EditText updatePwdOld;
    @BindView(R.id.update_pwd_new)
    EditText updatePwdNew;
    @BindView(R.id.update_pwd_renew)
    EditText updatePwdRenew;
    @BindView(R.id.update_pwd_show)
    TextView updatePwdShow;
    @BindView(R.id.update_pwd_save)
    TextView updatePwdSave;
    @BindView(R.id.activity_update_pwd)
    LinearLayout activityUpdatePwd;
    /**
     * Hold the trimmed input from the most recent save attempt. They are overwritten on every save
     * click before validation.
     */
    private String oldPwd = "";
    private String newPwd = "";
    private String renewPwd = "";
    /**
     * Created lazily by loading() and reused afterwards, so at most one dialog exists per
     * activity.
     */
    private AlertDialog alertDialog = null;

    /**
     * The order matters: setContentView must inflate the layout before bind can find the views,
     * and initView uses includeTitleTv, which is null until bind has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        includeTitleTv.setText("修改密码");

    }

    /**
     * One handler serves the back arrow, the visibility toggle and the save button, told apart by
     * view id.
     */
    @OnClick({R.id.include_title_ib_left, R.id.update_pwd_show, R.id.update_pwd_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.update_pwd_show:
                // The selected state of updatePwdShow is the only record of visibility. Selected
                // means plain text via HideReturnsTransformationMethod, unselected means masked
                // via PasswordTransformationMethod, applied to all three fields together.
                updatePwdShow.setSelected(!updatePwdShow.isSelected());
                if (updatePwdShow.isSelected()) {
                    updatePwdOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    updatePwdNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    updatePwdRenew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    updatePwdOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    updatePwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    updatePwdRenew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                break;
            case R.id.update_pwd_save:
                // Trimming means surrounding spaces neither count toward the length checks nor get
                // sent. For example, " 12345 " becomes "12345", which has 5 characters and fails
                // the 6-character minimum.
                oldPwd = updatePwdOld.getText().toString().trim();
                newPwd = updatePwdNew.getText().toString().trim();
                renewPwd = updatePwdRenew.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure: all three for
                // emptiness, then all three for length, then equality. Only one toast is shown per
                // click.
                if (!Utils.isnotNull(oldPwd)) {
                    ShowToast.showText("请输入原始密码");
                    return;
                }
                if (!Utils.isnotNull(newPwd)) {
                    ShowToast.showText("请设置新密码");
                    return;
                }
                if (!Utils.isnotNull(renewPwd)) {
                    ShowToast.showText("请再次输入新密码");
                    return;
                }
                if (oldPwd.length() < 6) {
                    ShowToast.showText("请输入不小于6位的原始密码");
                    return;
                }
                if (newPwd.length() < 6) {
                    ShowToast.showText("请设置不小于6位的新密码");
                    return;
                }
                if (renewPwd.length() < 6) {
                    ShowToast.showText("请再次输入不小于6位的新密码");
                    return;
                }
                // The comparison runs on the trimmed values. For example, "abc1234" and "abc1235"
                // both pass the length checks but differ here, so only the repeat field is cleared
                // and the user retypes just that.
                if (!newPwd.equals(renewPwd)) {
                    ShowToast.showText("两次输入密码不一致，请重新输入");
                    updatePwdRenew.setText("");
                    return;
                } else {
                    // The dialog is shown before the request starts. It is closed only by the
                    // listener's finish callback.
                    loading("数据保存中~");
                    try {
                        RequestData.updatePwd(oldPwd, newPwd, new RequestService.HttpResponseListener() {
                            @Override
                            public void onResult(String result) {
                                Log.e(result);
                                JSONObject json = null;
                                try {
                                    json = new JSONObject(result);
                                    // The server's message is shown whatever the code. A missing
                                    // "message" or "code" key throws JSONException, which is
                                    // caught below, and then no navigation happens.
                                    ShowToast.showText(json.getString("message"));
                                    if(json.getInt("code") == 0){
                                        // Clearing the saved password and token, then opening
                                        // LoginActivity, forces a fresh login with the new
                                        // password.
                                        SpFile.putString("pwd","");
                                        SpFile.putString("token","");
                                        goToOtherClass(LoginActivity.class);
                                        // Qualified with the activity because a plain finish()
                                        // here would call the listener's own finish callback and
                                        // leave the activity open.
                                        UpdatePwdActivity.this.finish();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                Log.e(e.toString());
                            }

                            @Override
                            public void finish() {
                                dismiss();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                break;
        }
    }

    /**
     * msg is used only when the dialog is first built. Later calls reshow that same dialog with
     * its original text, and a message that fails Utils.isnotNull is replaced by a default text.
     */
    public void loading(String msg) {//数据加载等待
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中").create();
        }
        alertDialog.show();

    }

    @Override
    public void dismiss() {
        alertDialog.dismiss();
    }
}

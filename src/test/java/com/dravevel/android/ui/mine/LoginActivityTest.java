/*
 * Exercises the sign-in screen's three modes (sign in, register with an SMS code, and find
 * password) against the test service. It checks the toasts shown, the parameters sent and what
 * SpFile keeps afterwards. Each test starts from cleared login values, and a submit that succeeds
 * is judged by the activity finishing.
 */
package com.dravevel.android.ui.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.dravevel.android.AppTest;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.ylq.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoginActivityTest extends AppTest {

    /**
     * Built anew before every test, so no mode chosen in one test carries over to the next.
     */
    private LoginActivity activity;

    @Before
    public void openSignIn() {
        // Clears each stored login key so that no earlier sign-in leaks in; the asserts on an
        // empty token and pwd depend on this.
        for (String key : new String[]{"id", "account", "name", "pwd", "token"}) {
            SpFile.putString(key, "");
        }
        // TabMineFragment, SettingActivity and UpdatePwdActivity open it without extras
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Unlike a bare performClick, this idles the main looper, so a toast shown at once can be
     * asserted straight after the call.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Polls until the latest toast matches, for answers that arrive only after a network reply.
     */
    private void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signInKeepsTheLoginAndCloses() throws Exception {
        type(R.id.login_account, "13800000001");
        type(R.id.login_pwd, "123456");
        click(R.id.login_submit);
        waitFor(activity::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The password must reach the service as a request parameter but must not appear in the
        // query string; String.valueOf also covers a null query.
        assertEquals("123456", service.lastParams("/api/member/login").get("password"));
        assertFalse(String.valueOf(service.lastQuery("/api/member/login")).contains("123456"));
        assertEquals("9001", SpFile.getString("id"));
        assertEquals("13800000001", SpFile.getString("account"));
        assertEquals("旅行者", SpFile.getString("name"));
        // Only the token is kept on the device, never the password.
        assertEquals("", SpFile.getString("pwd"));
        assertFalse(SpFile.getString("token").isEmpty());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() throws Exception {
        // With both fields empty the account check answers at once, so no wait is needed before
        // reading the toast.
        click(R.id.login_submit);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(R.id.login_account, "13800000001");
        type(R.id.login_pwd, "000000");
        click(R.id.login_submit);
        waitForToast("账号或密码错误");

        // A refused sign-in leaves the cleared token empty and the screen open.
        assertEquals("", SpFile.getString("token"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registerWithSmsCodeSignsTheNewMemberIn() throws Exception {
        // The register button shows the code row; the find-password test later expects that row
        // hidden again after a reset succeeds.
        click(R.id.login_register);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_code_ll).getVisibility());
        type(R.id.login_account, "13900000007");
        click(R.id.login_get_code);
        waitForToast("验证码已发送");
        assertEquals("13900000007", service.lastParams("/api/member/sendMsg").get("phone"));

        // The code is fetched with the same sendMsg call the screen made, since the test has no
        // SMS to read.
        type(R.id.login_code, sentCode("13900000007"));
        type(R.id.login_pwd, "abc123");
        click(R.id.login_submit);
        waitFor(activity::isFinishing);

        assertEquals("13900000007", SpFile.getString("account"));
        assertFalse(String.valueOf(service.lastQuery("/api/member/register")).contains("abc123"));
        assertEquals("", SpFile.getString("pwd"));
        assertFalse(SpFile.getString("token").isEmpty());
    }

    @Test
    public void registerRefusesAWrongCodeAndAKnownAccount() throws Exception {
        click(R.id.login_register);
        type(R.id.login_account, "13800000001");
        click(R.id.login_get_code);
        // A number that already belongs to a member is refused at the code request.
        waitForToast("该手机号已注册");

        type(R.id.login_account, "13900000008");
        type(R.id.login_code, "000000");
        type(R.id.login_pwd, "abc123");
        click(R.id.login_submit);
        waitForToast("验证码错误");
        // A wrong code is caught before any register request reaches the service, so no parameters
        // were ever recorded for it.
        assertNull(service.lastParams("/api/member/register"));
        assertEquals("", SpFile.getString("token"));
    }

    @Test
    public void findPasswordSetsANewOneToSignInWith() throws Exception {
        click(R.id.login_find_pwd);
        type(R.id.login_account, "13800000002");
        type(R.id.login_code, "246810");
        type(R.id.login_pwd, "654321");
        // A repeated password that differs is refused on the screen itself, with a toast right
        // after the click.
        type(R.id.login_repwd, "654320");
        click(R.id.login_submit);
        assertEquals("两次输入密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        type(R.id.login_pwd, "654321");
        type(R.id.login_repwd, "654321");
        click(R.id.login_submit);
        waitForToast("修改成功");
        // After a reset succeeds the code row is hidden, putting the screen back in sign-in mode,
        // so the next submit with only the new password signs in.
        assertEquals(View.GONE, activity.findViewById(R.id.login_code_ll).getVisibility());

        type(R.id.login_pwd, "654321");
        click(R.id.login_submit);
        waitFor(activity::isFinishing);
        assertEquals("13800000002", SpFile.getString("account"));
    }

    /**
     * The code the stand-in service sends to a phone (a real one arrives by SMS).
     */
    private static String sentCode(String phone) throws Exception {
        // The code sits under data.msgCode in the JSON reply; REGISTER_TYPE asks for the kind of
        // code the register flow checks.
        return reply(callback -> RequestData.getSendMsg(phone, Constant.REGISTER_TYPE, callback)).getJSONObject("data").getString("msgCode");
    }
}

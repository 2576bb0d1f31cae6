/*
 * Exercises changing the signed-in member's password. A mismatched repeat is refused locally and a
 * wrong old password is refused by the server. A successful change clears the stored password and
 * token and sends the member to the sign-in screen. Each test signs in again and builds a fresh
 * screen. save() fills the three fields, clicks save and idles the main looper, so locally checked
 * toasts can be read at once.
 */
package com.dravevel.android.ui.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dravevel.android.AppTest;
import com.dravevel.android.common.SpFile;
import com.dravevel.common.ylq.R;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * By name: the refusals run before the change of the member's password.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UpdatePwdActivityTest extends AppTest {

    private UpdatePwdActivity activity;

    @Before
    public void openAsMineActivityDoes() throws Exception {
        signIn();
        activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
    }

    private void save(String old, String pwd, String again) {
        ((EditText) activity.findViewById(R.id.update_pwd_old)).setText(old);
        ((EditText) activity.findViewById(R.id.update_pwd_new)).setText(pwd);
        ((EditText) activity.findViewById(R.id.update_pwd_renew)).setText(again);
        activity.findViewById(R.id.update_pwd_save).performClick();
        // Idling runs the posted click work, so a local validation toast is already the latest
        // one.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void refusesMismatchAndWrongOldPassword() throws Exception {
        save("123456", "654321", "654320");
        assertEquals("两次输入密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        // On mismatch the repeat field is cleared and no updatePassword request is sent, so
        // lastParams stays null.
        assertEquals("", ((EditText) activity.findViewById(R.id.update_pwd_renew)).getText().toString());
        assertNull(service.lastParams("/api/member/updatePassword"));

        save("111111", "654321", "654321");
        // The old password is only checked by the server, so the test waits for its toast; the
        // member stays signed in and the screen stays open.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(SpFile.getString("token").isEmpty());
    }

    @Test
    public void savesNewPasswordThenClosesForSignIn() throws Exception {
        save("123456", "654321", "654321");
        waitFor(activity::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", service.lastParams("/api/member/updatePassword").get("newPassword"));
        // A successful change empties both the stored password and the token, and starts
        // LoginActivity so the member signs in with the new password.
        assertEquals("", SpFile.getString("pwd"));
        assertEquals("", SpFile.getString("token"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

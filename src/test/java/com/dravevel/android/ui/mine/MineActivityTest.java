/*
 * Opens the profile screen for a signed-in member. It checks the loaded profile, the region
 * picker, saving, links to the other profile screens, and unbinding the wechat account. open()
 * empties the three static IApplication option lists before building the screen. It then waits
 * until both the nickname and the first option list are filled, so the region data is known to be
 * loaded by this screen. confirm() presses the positive button of the latest dialog, which is how
 * both the picker and the unbind prompt are accepted.
 */
package com.dravevel.android.ui.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class MineActivityTest extends AppTest {

    private static MineActivity open() throws Exception {
        signIn();
        // These lists are static and outlive a test, so they are cleared first; otherwise the
        // non-empty wait below could pass on data left by another test.
        IApplication.options1Items.clear();
        IApplication.options2Items.clear();
        IApplication.options3Items.clear();
        MineActivity activity = Robolectric.buildActivity(MineActivity.class,
                new Intent(IApplication.getInstance(), MineActivity.class)).setup().get();
        waitFor(() -> activity.mineNickName.getText().length() > 0 && !IApplication.options1Items.isEmpty());
        return activity;
    }

    private static void confirm() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void showsProfilePicksCityAndSaves() throws Exception {
        MineActivity activity = open();

        assertEquals("旅行者", activity.mineName.getText().toString());
        assertEquals("男", activity.mineSex.getText().toString());
        assertEquals("90后", activity.mineGeneration.getText().toString());
        assertEquals("[四川省, 重庆市, 云南省]", IApplication.options1Items.toString());
        assertEquals("云南省昆明市", activity.mineAlwaysLocation.getText().toString());

        click(activity.llMineAlwaysLocation);
        // Confirming the picker without moving it keeps the first entries, so the location changes
        // from the loaded city to the first province's first city.
        confirm();
        assertEquals("四川省成都市", activity.mineAlwaysLocation.getText().toString());
        click(activity.mineSave);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = service.lastParams("/api/userInfo/updateUserInfo");
        assertEquals("四川省成都市", sent.get("locationcity"));
        // Only the location was picked, so the start city is checked to show it is still sent with
        // its loaded value and not overwritten by the pick.
        assertEquals("四川省乐山市", sent.get("startcity"));

        click(activity.mineEditPwd);
        // getNextStartedActivity consumes the intent, so each click's target is checked right
        // after that click.
        assertEquals(UpdatePwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.mineBaseInfo);
        assertEquals(MineInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unbindsWechatOnlyWhileBound() throws Exception {
        MineActivity activity = open();
        click(activity.mineBindAccount);
        confirm();
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wechat", service.lastParams("/api/member/relieveBinding").get("type"));

        // The second unbind runs after the first one removed the binding, so the server's
        // no-record toast is what the test expects.
        click(activity.mineBindAccount);
        confirm();
        waitFor(() -> "没有找到记录".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Reaches the basic-info screen as a member would: from the mine tab's sign-in row into the
 * profile, then its basic-info row. Each field is edited through its dialog and a head picture is
 * picked, then the update request's parameters are checked. Text dialogs are filled by searching
 * the dialog's view tree for its first EditText. The head arrives as a faked picker result
 * carrying a file URI. The main activity is kept in a field so the first test can pause and resume
 * it, and a second test stops the service to check a failed upload.
 */
package com.dravevel.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dravevel.android.AppTest;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

public class MineInfoActivityTest extends AppTest {

    private TabMainActivity main;

    /**
     * Basic info, as the mine tab opens it: its sign-in row, then the profile's basic info row.
     */
    private MineInfoActivity open() throws Exception {
        signIn();
        // Kept in the field so the first test can later pause and resume the tab and read the
        // refreshed name.
        main = TabMineFragmentTest.mineTab();
        click(main.findViewById(R.id.ll_tab_mine_login));
        MineActivity mine = open(main);
        click(mine.findViewById(R.id.mine_base_info));
        MineInfoActivity activity = open(mine);
        // Waiting for the nickname means the loaded profile has arrived before any field is
        // edited, so the edits are made on top of it.
        waitFor(() -> activity.mineInfoNickName.getText().length() > 0);
        return activity;
    }

    private static void edit(View field, String text) {
        click(field);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input has no id known to the test, so it is found by searching the decor
        // view.
        editTextOf((ViewGroup) edit.getWindow().getDecorView()).setText(text);
        click(edit.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static EditText editTextOf(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth-first in child order: a direct EditText wins, otherwise nested groups are
            // searched, and null comes back when none is found, which would make edit() throw on
            // setText.
            EditText found = child instanceof EditText ? (EditText) child
                    : child instanceof ViewGroup ? editTextOf((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Picks a head picture through the system picker, answered with the given file.
     */
    private void pickHead(MineInfoActivity activity, File file) {
        click(activity.mineInfoLlHead);
        // The head row must start a picker for result; its action is checked before a reply is fed
        // back.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands RESULT_OK and the file URI to the activity's result handling, as if
        // the system picker had returned.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void savesEditedInfoWithUploadedHead() throws Exception {
        MineInfoActivity activity = open();
        assertEquals("旅行者", activity.mineInfoName.getText().toString());
        assertEquals("1990-06-01", activity.mineInfoBirthday.getText().toString());

        edit(activity.mineInfoNickName, "小游");
        edit(activity.mineInfoName, "游小乐");
        click(activity.mineInfoLlSex);
        // Index 1 picks the second entry of the sex list, the value later expected as the sent
        // gender.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        click(activity.mineInfoLlBirthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so updateDate(2000, 0, 2) is 2 January and is sent as
        // 2000-01-02.
        date.updateDate(2000, 0, 2);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        File head = File.createTempFile("head", ".jpg");
        // Three bytes give the upload some content; the failure test below leaves its file empty,
        // so only the stopped service makes it fail.
        Files.write(head.toPath(), new byte[]{1, 2, 3});
        pickHead(activity, head);

        click(activity.mineInfoSave);
        waitFor(activity::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = service.lastParams("/api/userInfo/updateUserInfo");
        assertEquals("小游", sent.get("nickname"));
        assertEquals("女", sent.get("gender"));
        assertEquals("2000-01-02", sent.get("birthday"));
        assertTrue(sent.get("head").startsWith("http://files.upload.example/files/"));

        // back on the mine tab, the saved name shows
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // A pause and resume is what the tab gets when the member comes back from the profile
        // screens; idling then runs the posted refresh before the name is read.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        shadowOf(getMainLooper()).idle();
        assertEquals("游小乐", ((TextView) main.findViewById(R.id.tab_mine_login)).getText().toString());
    }

    @Test
    public void failedHeadUploadKeepsTheScreen() throws Exception {
        MineInfoActivity activity = open();
        File head = File.createTempFile("head", ".jpg");
        pickHead(activity, head);
        // With the service stopped the head upload fails; the finally restarts it, so later tests
        // can reach it even if the wait times out.
        service.stop();
        try {
            click(activity.mineInfoSave);
            waitFor(() -> "头像上传失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            service.start();
        }

        // A failed upload must not close the screen, so the member keeps the edits.
        assertFalse(activity.isFinishing());
    }
}

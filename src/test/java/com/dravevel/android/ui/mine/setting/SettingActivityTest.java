/*
 * Opens the settings screen as the mine tab does and checks the shown image-cache size and its
 * clearing, and the screens its rows start. It also checks the message tip toggle kept in SpFile
 * and the fixed about and version texts. Finally, signing out must clear the stored login, end the
 * chat connection and service, and return to sign-in.
 */
package com.dravevel.android.ui.mine.setting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.society.xmpp.service.IMChatService;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class SettingActivityTest extends AppTest {

    private SettingActivity open() {
        // TabMineFragment starts it without extras
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Idles the main looper after the click so that toasts, dialogs and started screens are in
     * place for the asserts.
     */
    private void click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call checks only the screen
     * started by the latest click.
     */
    private String nextScreen(SettingActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheImageCacheAndClearsIt() throws Exception {
        // A 3 MB file is written into Glide's photo cache before the screen opens; the label reads
        // that size, 3 * 1024 * 1024 bytes shown as 3M.
        File cache = Glide.getPhotoCacheDir(IApplication.getInstance());
        try (FileOutputStream out = new FileOutputStream(new File(cache, "picture.0"))) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        SettingActivity activity = open();
        TextView size = activity.findViewById(R.id.setting_app_save);
        assertEquals("3M", size.getText().toString());

        click(activity, R.id.setting_app_save_ll);
        // The label drops to 0M at once, while the file is deleted later, hence the wait below.
        assertEquals("0M", size.getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !new File(cache, "picture.0").exists());
    }

    @Test
    public void opensMessageSettingsAboutAndVersion() throws Exception {
        SettingActivity activity = open();
        click(activity, R.id.setting_app_info);
        assertEquals(MessageSettingActivity.class.getName(), nextScreen(activity));
        click(activity, R.id.settting_app_about);
        assertEquals(AboutActivity.class.getName(), nextScreen(activity));
        click(activity, R.id.setting_app_version);
        assertEquals(VersionActivity.class.getName(), nextScreen(activity));

        MessageSettingActivity messages = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        // The toggle writes tip_news straight away; a second instance reading it back shows the
        // choice outlives the screen.
        messages.findViewById(R.id.tip_news).performClick();
        assertTrue(SpFile.getBoolean("tip_news"));
        messages = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        assertTrue(((ToggleButton) messages.findViewById(R.id.tip_news)).isChecked());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.include_title_tv)).getText().toString());
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class).setup().get();
        assertEquals("当前版本 V1.0.6", ((TextView) version.findViewById(R.id.version_num)).getText().toString());
    }

    @Test
    public void signOutClearsTheLoginAndStopsTheChat() throws Exception {
        signIn();
        // Logging in to XMPP and starting IMChatService give sign-out something to stop:
        // afterwards the connection must be null and the service stopped.
        XMPP.login();
        IApplication.getInstance().startService(new Intent(IApplication.getInstance(), IMChatService.class));
        SettingActivity activity = open();

        click(activity, R.id.setting_app_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Sign-out only happens after the dialog's positive button; idling lets its work finish
        // before the checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("", SpFile.getString("token"));
        assertEquals("", SpFile.getString("account"));
        assertNull(XMPP.connection);
        Intent stopped = shadowOf(IApplication.getInstance()).getNextStoppedService();
        assertEquals(IMChatService.class.getName(), stopped.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }
}

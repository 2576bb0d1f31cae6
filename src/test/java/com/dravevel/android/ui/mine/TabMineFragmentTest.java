/*
 * Starts the app and switches its bottom bar to the mine tab. It checks what the tab shows signed
 * out and signed in, and that each row and grid cell starts the expected screen. It also checks
 * that the chat service starts for one site code and is stopped when the main screen is destroyed.
 * mineTab() is public and static because MineInfoActivityTest uses it to reach the profile screens
 * the same way. Started activities and services are read from Robolectric shadows and compared by
 * component class name.
 */
package com.dravevel.android.ui.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dravevel.android.AppTest;
import com.dravevel.android.Config;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.robot.ui.RobotActivity;
import com.dravevel.android.ui.guide.complaint.ComplaintListActivity;
import com.dravevel.android.ui.guide.complaint.MyComplaintActivity;
import com.dravevel.android.ui.guide.strategy.MystrategylistActivity;
import com.dravevel.android.ui.mine.contact.ContactActivity;
import com.dravevel.android.ui.mine.interact.ShareActivity;
import com.dravevel.android.ui.mine.online.OnLineMessageActivity;
import com.dravevel.android.ui.mine.setting.SettingActivity;
import com.dravevel.android.ui.mine.society.xmpp.service.IMChatService;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The mine tab, from the app's start.
 */
public class TabMineFragmentTest extends AppTest {

    /**
     * The app started, showing its mine tab.
     */
    public static TabMainActivity mineTab() {
        TabMainActivity main = start();
        // Child 4 of the BottomBar is its fifth tab, the mine tab; the click helper lets the
        // switch settle before the tab is read.
        click(((BottomBar) main.findViewById(R.id.tab_bottom_bar)).getChildAt(4));
        return main;
    }

    /**
     * Only class names are collected, so the contains checks ignore extras and the order services
     * were started in.
     */
    private static List<String> services(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent intent : intents) {
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }

    private static String text(TabMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void signedOutOffersSignIn() {
        // An empty token puts the tab in its signed-out state: a sign-in label, the complaints row
        // hidden and zero counts.
        SpFile.putString("token", "");
        TabMainActivity main = mineTab();
        assertEquals("登录/注册", text(main, R.id.tab_mine_login));
        assertEquals(View.GONE, main.findViewById(R.id.ll_complaint).getVisibility());
        assertEquals("0", text(main, R.id.tab_mine_save));

        click(main.findViewById(R.id.ll_tab_mine_login));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInShowsNameCountsAndComplaints() throws Exception {
        signIn();
        TabMainActivity main = mineTab();
        // The counts are filled after the tab shows, so the test waits until the order count
        // leaves its initial 0 before reading any of them.
        waitFor(() -> !"0".equals(text(main, R.id.tab_mine_order_all)));
        assertEquals("旅行者", text(main, R.id.tab_mine_login));
        assertEquals("2", text(main, R.id.tab_mine_upvote));
        assertEquals("3", text(main, R.id.tab_mine_comment));
        assertEquals("4", text(main, R.id.tab_mine_save));
        assertEquals("2", text(main, R.id.tab_mine_share));
        assertEquals("5", text(main, R.id.tab_mine_order_all));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_mine_no_payment_state).getVisibility());

        click(main.findViewById(R.id.ll_complaint));
        assertEquals(MyComplaintActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Runs what the click left on the main looper before the test ends.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void rowsAndGridOpenTheMineScreens() throws Exception {
        signIn();
        TabMainActivity main = mineTab();
        // Rows and screens pair up by index, so a change to one array must be matched in the
        // other.
        int[] rows = {R.id.tab_mine_setting, R.id.tab_mine_message, R.id.tab_mine_refund, R.id.ll_mine_share};
        Class<?>[] screens = {SettingActivity.class, SystemNewsActivity.class, RefundManagerActivity.class, ShareActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        GridView grid = main.findViewById(R.id.tab_mine_apply);
        Class<?>[] cells = {OnLineMessageActivity.class, MystrategylistActivity.class, ComplaintListActivity.class,
                RobotActivity.class, ContactActivity.class};
        for (int i = 0; i < cells.length; i++) {
            // Each cell is built fresh from the adapter and clicked on its index_item_gd_ll view;
            // the started screen must match the same index in cells.
            click(grid.getAdapter().getView(i, null, grid).findViewById(R.id.index_item_gd_ll));
            assertEquals(cells[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The sixth cell opens no screen and only shows a toast.
        click(grid.getAdapter().getView(5, null, grid).findViewById(R.id.index_item_gd_ll));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatRunsOnlyForItsSiteAndStopsWithTheMainScreen() throws Exception {
        signIn();
        // The static connection is reset here and in the finally, so neither another test's value
        // nor this one's can leak.
        XMPP.connection = null;
        String site = Config.SITECODE;
        // SITECODE is static and shared by later tests, so the old value is saved and restored in
        // the finally even when an assert fails.
        Config.SITECODE = "qdnzxwApp";
        try {
            TabMainActivity main = mineTab();
            assertTrue(services(shadowOf(main).getAllStartedServices()).contains(IMChatService.class.getName()));
            // The connection holds the signed-in account once the tab has started the chat.
            assertEquals("13800000001", XMPP.connection);
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
            List<Intent> stopped = new ArrayList<>();
            // Drains every stopped-service intent; getNextStoppedService returns null when none
            // are left, which ends the loop.
            for (Intent next = shadowOf(main).getNextStoppedService(); next != null; next = shadowOf(main).getNextStoppedService()) {
                stopped.add(next);
            }
            assertTrue(services(stopped).contains(IMChatService.class.getName()));
        } finally {
            Config.SITECODE = site;
            XMPP.connection = null;
        }
    }
}

package com.dravevel.android.ui.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.guide.complaint.MyComplaintActivity;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.common.ylq.R;

import org.junit.Test;

/**
 * The mine tab, from the app's start.
 */
public class TabMineFragmentTest extends AppTest {

    /**
     * The app started, showing its mine tab.
     */
    public static TabMainActivity mineTab() {
        TabMainActivity main = start();
        click(((BottomBar) main.findViewById(R.id.tab_bottom_bar)).getChildAt(4));
        return main;
    }

    private static String text(TabMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void signedOutOffersSignIn() {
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
        shadowOf(getMainLooper()).idle();
    }
}

/*
 * Drives the orders screen from the mine tab's status buttons and checks which tab starts checked,
 * what the current page lists, which web pages the row buttons open, and how a cancel is asked for
 * and answered. The field main holds one mine tab for a whole test, so orders signs in only on its
 * first call and later calls click another button on that same tab. page finds the OrderFragment
 * whose PAGE argument equals the pager's current item; list and row read from that page's
 * pull-down list; pageOf clicks a button and returns the URL of the web screen it started.
 */
package com.dravevel.android.ui.mine.order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.OrderEntity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.mine.TabMineFragmentTest;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders by status, opened from the mine tab's buttons.
 */
public class OrderActivityTest extends AppTest {

    /**
     * BUTTONS and TABS are paired by index: the mine-tab button at i must open the screen with the
     * radio button at i checked.
     */
    private static final int[] BUTTONS = {R.id.tab_mine_order_ll, R.id.tab_mine_no_payment, R.id.tab_mine_no_use, R.id.tab_mine_no_comment, R.id.tab_mine_no_service};
    private static final int[] TABS = {R.id.rb_order_all, R.id.rb_order_unpaid, R.id.rb_order_inited, R.id.rb_order_unevaluate, R.id.rb_order_refunds};

    /**
     * Null at the start of each test, because JUnit creates a new instance of the class for every
     * test method.
     */
    private TabMainActivity main;

    /**
     * The orders screen as the mine tab's button opens it, once its page has loaded.
     */
    private OrderActivity orders(int button) throws Exception {
        // Only the first call of a test signs in and opens the mine tab; later calls reuse it, so
        // a button clicked there always starts a new OrderActivity.
        if (main == null) {
            signIn();
            main = TabMineFragmentTest.mineTab();
        }
        click(main.findViewById(button));
        OrderActivity activity = open(main);
        // Waits for the loading dialog to close rather than for rows, so this also returns when a
        // page loads nothing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private static View page(OrderActivity activity) {
        int current = ((ViewPager) activity.findViewById(R.id.vp_order)).getCurrentItem();
        // Fragments of neighbouring pages can be alive too, so the match is on the PAGE argument,
        // not on the first OrderFragment found.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderFragment && fragment.getArguments().getInt(OrderFragment.PAGE) == current) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + current);
    }

    private static ListView list(OrderActivity activity) {
        return ((PullDownView) page(activity).findViewById(R.id.enshrine_list)).getListView();
    }

    /**
     * The row of the given order, drawn.
     */
    private static View row(OrderActivity activity, int id) {
        ListView list = list(activity);
        // Matches on the order id rather than on position, since which orders a list holds, and in
        // what order, depends on the status tab.
        for (int i = 0; i < rows(list).getCount(); i++) {
            if (((OrderEntity) rows(list).getItem(i)).getId() == id) {
                return rows(list).getView(i, null, list);
            }
        }
        throw new AssertionError("no order " + id);
    }

    /**
     * Clicks the button and answers the address of the web page it opened.
     */
    private static String pageOf(OrderActivity activity, View button) {
        click(button);
        WebActivity web = open(activity);
        return shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void statusButtonsOpenTheirTabs() throws Exception {
        // null for the all-orders button skips the per-row status check, since that list mixes
        // statuses.
        String[] states = {null, "待付款", "待使用", "已消费", "退款审核中"};
        for (int i = 0; i < BUTTONS.length; i++) {
            OrderActivity activity = orders(BUTTONS[i]);
            assertTrue(((RadioButton) activity.findViewById(TABS[i])).isChecked());
            ListView list = list(activity);
            assertTrue(rows(list).getCount() > 0);
            for (int row = 0; states[i] != null && row < rows(list).getCount(); row++) {
                assertEquals(states[i], ((OrderEntity) rows(list).getItem(row)).getOrderStatus());
            }
        }
        // After the loop the all-orders screen lists all five orders; the tab clicked next must
        // load only its own status.
        OrderActivity all = orders(R.id.tab_mine_order_ll);
        assertEquals(5, rows(list(all)).getCount());
        // a tab picked on the screen loads its own status
        click(all.findViewById(R.id.rb_order_inited));
        waitFor(() -> rows(list(all)).getCount() > 0);
        assertEquals("待使用", ((OrderEntity) rows(list(all)).getItem(0)).getOrderStatus());
    }

    @Test
    public void payRefundAndViewOpenTheirPages() throws Exception {
        OrderActivity unpaid = orders(R.id.tab_mine_no_payment);
        // Unpaid order 1 hides its refund button, and its pay button opens a page whose URL
        // carries the stored token.
        View ticket = row(unpaid, 1);
        assertEquals(View.GONE, ticket.findViewById(R.id.item_route_order_back).getVisibility());
        assertEquals("http://m.ylq.example/scenic-pay.html?id=1&token=" + SpFile.getString("token") + "&platform=Android",
                pageOf(unpaid, ticket.findViewById(R.id.item_route_order_buy)));

        OrderActivity toUse = orders(R.id.tab_mine_no_use);
        // Order 2 shows its child count as x1; its refund and view buttons each open their own
        // page, checked click by click.
        View line = row(toUse, 2);
        assertEquals("x1", ((TextView) line.findViewById(R.id.item_route_order_num_child)).getText().toString());
        assertEquals("http://m.ylq.example/order-refund-line.html?id=2&platform=Android",
                pageOf(toUse, line.findViewById(R.id.item_route_order_back)));
        assertEquals("http://m.ylq.example/order-detail.html?id=2&platform=Android",
                pageOf(toUse, line.findViewById(R.id.item_route_order_view)));

        OrderActivity refunds = orders(R.id.tab_mine_no_service);
        // The view button of a refunding order adds a type parameter to the detail URL that the
        // other lists' view buttons leave out.
        assertEquals("http://m.ylq.example/order-detail.html?id=4&type=refunding&platform=Android",
                pageOf(refunds, row(refunds, 4).findViewById(R.id.item_route_order_view)));
    }

    @Test
    public void cancelAsksThenCancelsAndAStaleRowIsRefused() throws Exception {
        OrderActivity unpaid = orders(R.id.tab_mine_no_payment);
        View line = row(unpaid, 6);
        click(line.findViewById(R.id.item_route_order_cancel));
        // Answering no first must leave order 6 in place, so the yes on the next attempt is the
        // one that cancels it.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        click(line.findViewById(R.id.item_route_order_cancel));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the cancel, the unpaid list shrinks to one row, order 1.
        waitFor(() -> rows(list(unpaid)).getCount() == 1);
        assertEquals(1, ((OrderEntity) rows(list(unpaid)).getItem(0)).getId());

        // the row drawn before the cancel: the service refuses, the screen says why
        click(line.findViewById(R.id.item_route_order_cancel));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "没有找到记录".equals(ShadowToast.getTextOfLatestToast()));
        // Child 0 stays shown: a refused cancel leaves the remaining row in place rather than
        // switching to the empty view.
        assertEquals(0, ((ViewAnimator) page(unpaid).findViewById(R.id.animator_enshrine)).getDisplayedChild());
    }

    @Test
    public void signedOutTheServiceRefusesAndTheEmptyViewShows() throws Exception {
        // Clears the stored token instead of signing in, and sets main directly rather than
        // through orders, so no sign-in happens in this test.
        SpFile.putString("token", "");
        main = TabMineFragmentTest.mineTab();
        click(main.findViewById(R.id.tab_mine_order_ll));
        OrderActivity activity = open(main);
        // The refused load leaves the current page on animator child 1 with no rows.
        waitFor(() -> ((ViewAnimator) page(activity).findViewById(R.id.animator_enshrine)).getDisplayedChild() == 1);
        assertEquals(0, rows(list(activity)).getCount());
    }
}

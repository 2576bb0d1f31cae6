/*
 * Checks the member's refund list. Signed in, it loads ten rows per page, and a tap on the footer
 * fetches the one remaining refund and then hides the footer. Signed out, the screen shows the
 * animator's other child, a sign-in toast and no rows. Rows are read by building each adapter view
 * without a recycled view.
 */
package com.dravevel.android.ui.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.AppTest;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RefundManagerActivityTest extends AppTest {

    @Test
    public void listsTheMembersRefundsPageByPage() throws Exception {
        signIn();
        RefundManagerActivity activity = Robolectric.buildActivity(RefundManagerActivity.class).setup().get();
        ListView list = ((PullDownView) activity.findViewById(R.id.pull_refund_list)).getListView();
        waitFor(() -> rows(list).getCount() > 0);

        // Child 0 is the list view; child 1 is what the signed-out test below expects.
        assertEquals(0, ((ViewAnimator) activity.findViewById(R.id.animator_refund)).getDisplayedChild());
        assertEquals(10, rows(list).getCount());
        View row = rows(list).getView(0, null, list);
        assertEquals("退款编号：RF202612001", text(row, R.id.refund_code));
        assertEquals("￥60.00", text(row, R.id.refund_money));
        assertEquals("原路返回钱包", text(row, R.id.refund_pay_mode));

        // the footer asks for page 2: the member's eleventh refund, not the other member's
        View footer = ((PullDownView) activity.findViewById(R.id.pull_refund_list)).getChildAt(1);
        assertEquals(View.VISIBLE, footer.getVisibility());
        footer.performClick();
        waitFor(() -> rows(list).getCount() > 10);
        // The second page holds one row, so the count goes from 10 to 11, and a short page hides
        // the footer.
        assertEquals(11, rows(list).getCount());
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void signedOutShowsNoRefunds() throws Exception {
        RefundManagerActivity activity = Robolectric.buildActivity(RefundManagerActivity.class).setup().get();
        // No sign-in is made here, so the screen's request is expected to end in the sign-in
        // toast.
        waitFor(() -> "请登录".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, ((ViewAnimator) activity.findViewById(R.id.animator_refund)).getDisplayedChild());
        assertEquals(0, rows(((PullDownView) activity.findViewById(R.id.pull_refund_list)).getListView()).getCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

/*
 * Builds ShareActivity directly, not through the mine tab, once with the test service running and
 * once with it stopped. The first test waits for the rows and reads the second of the two to check
 * the share type, the title in book-title marks and the formatted time. The second checks that
 * when the request cannot reach the service, the screen closes its loading dialog and shows the
 * empty view with no rows.
 */
package com.dravevel.android.ui.mine.interact;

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
import org.robolectric.shadows.ShadowAlertDialog;

public class ShareActivityTest extends AppTest {

    @Test
    public void listsTheMembersShares() throws Exception {
        signIn();
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ListView list = ((PullDownView) activity.findViewById(R.id.mine_share_list)).getListView();
        // Rows arrive asynchronously, so the count is asserted only after at least one row exists.
        waitFor(() -> rows(list).getCount() > 0);

        assertEquals(2, rows(list).getCount());
        View row = rows(list).getView(1, null, list);
        assertEquals("分享了游记", ((TextView) row.findViewById(R.id.item_share_type)).getText().toString());
        assertEquals("《成都三日慢游记》", ((TextView) row.findViewById(R.id.item_share_content)).getText().toString());
        assertEquals("2026-12-03 20:15", ((TextView) row.findViewById(R.id.item_share_time)).getText().toString());
    }

    @Test
    public void unreachableServiceShowsTheEmptyView() throws Exception {
        // Stopped before the activity is built so that its first load fails; the finally block
        // restarts the service so later tests can still reach it.
        service.stop();
        try {
            ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
            // The loading dialog closing marks the end of the failed request; only then are the
            // animator and the list read.
            waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());

            assertEquals(1, ((ViewAnimator) activity.findViewById(R.id.animator_share_list)).getDisplayedChild());
            assertEquals(0, rows(((PullDownView) activity.findViewById(R.id.mine_share_list)).getListView()).getCount());
        } finally {
            service.start();
        }
    }
}

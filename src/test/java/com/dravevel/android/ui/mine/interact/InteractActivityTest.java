/*
 * Checks the interactions screen opened from the mine tab after sign-in. It waits for the counts
 * reply to replace the layout's placeholder, checks all four counts, then clicks each row and
 * checks the screen it starts. The thumb, recommend and enshrine rows all start EnshrineActivity
 * and differ only in the type extra they pass; the share row starts ShareActivity.
 */
package com.dravevel.android.ui.mine.interact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.mine.TabMineFragmentTest;
import com.dravevel.common.ylq.R;

import org.junit.Test;

/**
 * My interactions, opened from the mine tab.
 */
public class InteractActivityTest extends AppTest {

    @Test
    public void countsAndRowsOpenTheirLists() throws Exception {
        signIn();
        TabMainActivity main = TabMineFragmentTest.mineTab();
        click(main.findViewById(R.id.tab_mine_interact));
        InteractActivity activity = open(main);
        TextView shares = activity.findViewById(R.id.interact_share);
        // the layout shows (0) until the counts' reply has come
        waitFor(() -> !"(0)".equals(shares.getText().toString()));
        assertEquals("(2)", ((TextView) activity.findViewById(R.id.interact_thumb)).getText().toString());
        assertEquals("(3)", ((TextView) activity.findViewById(R.id.interact_recommend)).getText().toString());
        assertEquals("(4)", ((TextView) activity.findViewById(R.id.interact_enshrine)).getText().toString());
        assertEquals("(2)", shares.getText().toString());

        // Indexed by type minus one, so type 1 is the thumb row, 2 the recommend row and 3 the
        // enshrine row.
        int[] rows = {R.id.interact_thumb_ll, R.id.interact_recommend_ll, R.id.interact_enshrine_ll};
        for (int type = 1; type <= 3; type++) {
            click(activity.findViewById(rows[type - 1]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen its own click started.
            Intent list = shadowOf(activity).getNextStartedActivity();
            assertEquals(EnshrineActivity.class.getName(), list.getComponent().getClassName());
            // type % 3 maps 1 to 1, 2 to 2 and 3 to 0, so the enshrine row is expected to pass
            // type 0.
            assertEquals(type % 3, list.getIntExtra("type", -1));
        }
        click(activity.findViewById(R.id.interact_share_ll));
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

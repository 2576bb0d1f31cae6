/*
 * Checks that the nearby found screen swaps between its list layout and its map with the title
 * bar's right button, and closes with the left one. It also checks that the nearby scenery screen
 * shows two rows. Taps are separated by real sleeps because the click handling measures time by
 * the wall clock, not Robolectric's clock.
 */
package com.dravevel.android.ui.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dravevel.android.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FoundNearActivityTest extends AppTest {

    /**
     * The taps come apart (xUtils' click handling drops one within 300 ms of another, by the wall clock).
     */
    private static void later() throws InterruptedException {
        // 350 ms is just over the 300 ms window; a shorter pause would let a tap be dropped and
        // the visibility asserts fail.
        Thread.sleep(350);
    }

    @Test
    public void switchesBetweenTheListAndTheMap() throws Exception {
        ActivityController<FoundNearActivity> controller = Robolectric.buildActivity(FoundNearActivity.class).setup();
        FoundNearActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.nearListLayout.getVisibility());
        // On start the list shows and the map is hidden.
        assertEquals(View.GONE, activity.amapNearList.getVisibility());

        later();
        activity.includeTitleIbRight.performClick();
        assertEquals(View.VISIBLE, activity.amapNearList.getVisibility());
        assertEquals(View.GONE, activity.nearListLayout.getVisibility());
        later();
        activity.includeTitleIbRight.performClick();
        assertEquals(View.VISIBLE, activity.nearListLayout.getVisibility());

        later();
        activity.includeTitleIbLeft.performClick();
        assertTrue(activity.isFinishing());
        // The left button only marks the activity as finishing, so the controller drives the rest
        // of the lifecycle to tear the screen down.
        controller.pause().stop().destroy();
    }

    @Test
    public void nearbySceneryListsItsRows() {
        NearSceneryActivity activity = Robolectric.buildActivity(NearSceneryActivity.class).setup().get();
        assertEquals(2, rows(activity.pullScenery.getListView()).getCount());
    }
}

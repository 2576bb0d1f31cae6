/*
 * Drives the nearby list screen from a saved last location. It checks that the place name is shown
 * and that each category tab queries the around endpoint with its own sourceType. It also checks
 * that picking a distance from the dialog narrows the list and sends that distance. Each category
 * is a PullDownView page of viewpagerNear, read by its index.
 */
package com.dravevel.android.ui.found;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import com.dravevel.android.AppTest;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.view.PullToRefresh.PullDownView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class NearListActivityTest extends AppTest {

    private static ListView list(NearListActivity activity, int page) {
        // page is the category's index in the pager, and the cast assumes every child of the pager
        // is a PullDownView.
        return ((PullDownView) activity.viewpagerNear.getChildAt(page)).getListView();
    }

    @Test
    public void listsWhatIsNearByCategoryWithinTheChosenDistance() throws Exception {
        // The position and place name are stored as strings in SpFile before the activity is
        // built, so the screen finds them on start.
        SpFile.putString("lastLat", "30.6462");
        SpFile.putString("lastLng", "104.0483");
        SpFile.putString("lastLocName", "武侯祠大街");
        NearListActivity activity = Robolectric.buildActivity(NearListActivity.class).setup().get();
        assertEquals("武侯祠大街", activity.nearAddressName.getText().toString());
        // 景区 within 10 km, nearest first (青城山 is too far)
        waitFor(() -> rows(list(activity, 0)).getCount() == 2);
        assertEquals("宽窄巷子", ((NearResource) rows(list(activity, 0)).getItem(1)).getName());
        assertEquals("1", service.lastParams("/api/scenery/around").get("sourceType"));

        // The second radio button sends sourceType 2, and its rows land in page 1.
        activity.rgNearFilter.getChildAt(1).performClick();
        waitFor(() -> "2".equals(service.lastParams("/api/scenery/around").get("sourceType")));
        waitFor(() -> rows(list(activity, 1)).getCount() == 1);

        activity.nearChooseDistance.performClick();
        // Item 0 of the distance dialog is 1 km, which leaves no row in that category.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("1km", activity.nearChooseDistance.getText().toString());
        waitFor(() -> rows(list(activity, 1)).getCount() == 0);
        assertEquals("1", service.lastParams("/api/scenery/around").get("distance"));
        // Drains the main looper so no callback from the last load is left pending.
        shadowOf(getMainLooper()).idle();
    }
}

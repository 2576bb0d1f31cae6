/*
 * Opens the nearby spot screen with no saved latitude, checks its five category tabs, and reads
 * each tab's list of names from the fragment behind it. rows finds a page's fragment by the tag
 * built from the pager id and page index. It returns an empty list while that page has not been
 * created, so the waits simply keep trying.
 */
package com.dravevel.android.ui.guide;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.dravevel.android.AppTest;
import com.dravevel.android.adapter.guide.NearSpotAdapter;
import com.dravevel.android.common.SpFile;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NearSpotListActivityTest extends AppTest {

    private static List<String> rows(NearSpotListActivity activity, int page) {
        // The "android:switcher:" plus id plus index form is the tag FragmentPagerAdapter gives
        // its pages; under another naming every lookup returns null and the waits time out.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page);
        return fragment == null ? Collections.emptyList()
                : ((NearSpotAdapter) ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter()).getList();
    }

    @Test
    public void eachTabListsItsCategoryNearTheSitesCentre() throws Exception {
        // An empty latitude has the screen search around the site's centre instead of a saved
        // position.
        SpFile.putString("lastLat", "");
        NearSpotListActivity activity = Robolectric.buildActivity(NearSpotListActivity.class).setup().get();
        assertEquals(5, activity.tabLayout.getTabCount());
        assertEquals("餐馆", activity.tabLayout.getTabAt(1).getText().toString());
        waitFor(() -> rows(activity, 0).size() == 2);
        assertEquals(Arrays.asList("宽窄巷子", "武侯祠"), rows(activity, 0));

        // Selecting tab 2 creates that page if needed; until then rows returns an empty list.
        activity.tabLayout.getTabAt(2).select();
        waitFor(() -> rows(activity, 2).size() == 1);
        assertEquals("锦江宾馆", rows(activity, 2).get(0));
    }
}

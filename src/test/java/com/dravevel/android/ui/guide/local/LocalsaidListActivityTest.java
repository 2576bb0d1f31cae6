/*
 * Opens the reviews list from the second home page's local icon and walks its four tabs. For each
 * tab it checks that the first review names its source kind and that tapping the source name loads
 * that source's mobile page. The arrays are indexed by tab: counts, source label prefixes and page
 * paths line up position by position, so another tab needs an entry in all three.
 */
package com.dravevel.android.ui.guide.local;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravevel.android.ui.guide.GuideAppTest;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.fragment.PageTwoFragmentTest;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.common.ylq.R;

import org.junit.Test;

public class LocalsaidListActivityTest extends GuideAppTest {

    @Test
    public void eachTabListsItsReviewsAndTheSourceOpensItsPage() throws Exception {
        TabMainActivity main = start();
        click(PageTwoFragmentTest.shown(main).getView().findViewById(R.id.index_two_iv_local));
        LocalsaidListActivity said = open(main);
        TabLayout tabs = said.findViewById(R.id.tab_title);
        ViewPager pager = said.findViewById(R.id.viewPager);
        int[] counts = {2, 1, 1, 1};
        String[] from = {"来自 景区-", "来自 酒店-", "来自 美食-", "来自 游记攻略-"};
        String[] pages = {"scenic-detail.html?id=101", "hotel-desc.html?id=201", "food-details.html?id=301", "travel-notes-desc.html?id=401"};
        for (int tab = 0; tab < 4; tab++) {
            tabs.getTabAt(tab).select();
            // Each tab owns a separate list, reached through the view of the fragment that the
            // pager adapter's getItem gives for the same index.
            RecyclerView list = ((PullToRefreshXRecyclerView) ((LocalsaidListActivity.viewAdapter) pager.getAdapter())
                    .getItem(tab).getView().findViewById(R.id.recyclerView)).getRefreshableView();
            // tab changes on every pass, so the lambda cannot capture it; the count is copied into
            // an effectively final local first.
            int count = counts[tab];
            waitFor(() -> list.getAdapter().getItemCount() == count);
            laidOut(list);
            assertEquals(from[tab], ((TextView) list.getChildAt(0).findViewById(R.id.txt_from)).getText().toString());
            list.getChildAt(0).findViewById(R.id.txt_from_name).performClick();
            // For tab 1, for example, the expected page is hotel-desc.html?id=201 with the
            // platform parameter appended.
            assertEquals("http://m.ylq.example/" + pages[tab] + "&platform=Android", loadedPage(said));
        }
    }
}

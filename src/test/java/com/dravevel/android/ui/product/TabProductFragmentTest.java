/*
 * Hosts TabProductFragment in a bare BaseActivity and checks the module pager, the advert banner,
 * the route card and the spot list once all of them have loaded. grid finds a module page by the
 * name of its first cell rather than by index, since a ViewPager's children need not be in page
 * order; url reads the last URL a started web screen loaded. Module cell clicks are checked
 * through the host's next started intent, and the route and spot clicks through the WebActivity
 * each one opens.
 */
package com.dravevel.android.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.ui.index.FoodActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TabProductFragmentTest extends AppTest {

    private static GridView grid(ViewPager modules, String firstName) {
        // Only pages the ViewPager has created are searched, so the page wanted must be the
        // current one or next to it.
        for (int i = 0; i < modules.getChildCount(); i++) {
            GridView grid = (GridView) modules.getChildAt(i);
            if (firstName.equals(((ApplyModuleEntity) grid.getAdapter().getItem(0)).getName())) {
                return grid;
            }
        }
        throw new AssertionError(firstName);
    }

    private static String url(WebActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void modulesBannerRouteAndSpots() throws Exception {
        // nothing in the app shows it yet: hosted alone in a screen
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TabProductFragment fragment = new TabProductFragment();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View page = fragment.getView();
        ListView spots = page.findViewById(R.id.tab_product_list);
        // The spots, the route card and the banner are filled by separate loads, and all three
        // must be ready before anything below is read.
        waitFor(() -> spots.getAdapter().getCount() > 0 && page.findViewById(R.id.tab_product_rl_rout).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.tab_product_banner).getVisibility() == View.VISIBLE);

        // six modules, four a page: two pages, two dots
        ViewPager modules = page.findViewById(R.id.tab_index_module);
        assertEquals(2, modules.getAdapter().getCount());
        // The indicator holds one dot per module page, so its child count must match the pager's
        // count.
        assertEquals(2, ((LinearLayout) page.findViewById(R.id.indicator_product)).getChildCount());
        GridView first = grid(modules, "景点");
        first.getAdapter().getView(0, null, first).findViewById(R.id.index_item_gd_ll).performClick();
        assertEquals(ScenicListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Page 1 begins with 美食, whose click must start FoodActivity with the module's name as its
        // title extra.
        modules.setCurrentItem(1);
        GridView second = grid(modules, "美食");
        second.getAdapter().getView(0, null, second).findViewById(R.id.index_item_gd_ll).performClick();
        Intent food = shadowOf(host).getNextStartedActivity();
        assertEquals(FoodActivity.class.getName(), food.getComponent().getClassName());
        assertEquals("美食", food.getStringExtra("title"));

        // one advert of two has a picture
        ViewPager banner = ((MyIndexBanner) page.findViewById(R.id.tab_product_banner)).findViewById(R.id.banner_pager);
        assertEquals(1, banner.getAdapter().getCount());

        click(page.findViewById(R.id.tab_product_rl_rout));
        // Only the URL prefix is checked, because the ids come from whichever route and spot the
        // service returns first.
        assertTrue(url(open(host)).startsWith("http://m.ylq.example/travelLine-detail.html?id="));
        spots.getAdapter().getView(0, null, spots).findViewById(R.id.item_scenic_ll).performClick();
        assertTrue(url(open(host)).startsWith("http://m.ylq.example/scenic-detail.html?id="));
    }
}

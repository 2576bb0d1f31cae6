/*
 * Drives the travel route list opened from the home page's route icon. It checks the first page of
 * rows, narrows the list by region, by theme and by name, and finally opens a route's web page.
 * Each filter is verified by the parameters the test service recorded for the route list endpoint
 * and by the row count that follows. Filters stay in force, so the name search goes out together
 * with the region and theme chosen before. pick clicks a position in the latest popup's grid, so
 * it must follow the click that opened that popup.
 */
package com.dravevel.android.ui.index;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.fragment.PageTwoFragmentTest;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LineActivityTest extends AppTest {

    @Test
    public void filtersRoutesByRegionThemeAndNameAndOpensThem() throws Exception {
        TabMainActivity main = start();
        click(PageTwoFragmentTest.shown(main).getView().findViewById(R.id.index_two_iv_line));
        LineActivity activity = open(main);
        ListView list = ((PullDownView) activity.findViewById(R.id.pull_line)).getListView();
        waitFor(() -> rows(list).getCount() > 0);
        assertEquals("线路", ((TextView) activity.findViewById(R.id.include_title_tv)).getText().toString());
        assertEquals(3, rows(list).getCount());
        View row = rows(list).getView(0, null, list);
        assertEquals("成都都江堰青城山二日游", ((TextView) row.findViewById(R.id.item_line_name)).getText().toString());
        // The row shows its related product count with the 个相关产品 suffix.
        assertEquals("3个相关产品", ((TextView) row.findViewById(R.id.item_line_product)).getText().toString());

        // the region: 武侯区 (regions as the start loads them)
        IApplication.regionList.clear();
        // The static region list is emptied and refilled by the same request the start makes, so
        // the wait for more than one entry is met by fresh data rather than by whatever earlier
        // tests left behind.
        RequestData.getSiteRegions();
        waitFor(() -> IApplication.regionList.size() > 1);
        click(activity.findViewById(R.id.filter_line_address));
        pick(3);
        waitFor(() -> rows(list).getCount() == 1);
        // Grid position 3 is sent as region 510107 and shown on the filter button.
        assertEquals("510107", service.lastParams("/api/line/applist").get("region"));
        assertEquals("武侯区", ((TextView) activity.findViewById(R.id.filter_line_address)).getText().toString());

        // the themes come from the service, then the window opens: 文化游
        click(activity.findViewById(R.id.filter_line_theme));
        // The themes are fetched before the window appears, so the test waits until it shows
        // instead of picking at once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        pick(2);
        waitFor(() -> "文化游".equals(service.lastParams("/api/line/applist").get("lineType")));
        waitFor(() -> rows(list).getCount() == 1);

        // a name search goes out with the filters
        EditText search = activity.findViewById(R.id.line_list_search);
        search.setText("锦里");
        // The search field reacts to Enter on key down, and the latest request then carries the
        // name.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> "锦里".equals(service.lastParams("/api/line/applist").get("name")));
        waitFor(() -> rows(list).getCount() == 1);

        // Item position 1 opens route 303 in the web screen.
        list.performItemClick(null, 1, 1);
        WebActivity page = open(activity);
        assertEquals("http://m.ylq.example/travelLine-detail.html?id=303&platform=Android", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A null view is enough for performItemClick, which calls the grid's item click listener just
     * as a tap would.
     */
    private static void pick(int position) {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = window.getContentView().findViewById(R.id.window_common_grid);
        grid.performItemClick(null, position, position);
    }
}

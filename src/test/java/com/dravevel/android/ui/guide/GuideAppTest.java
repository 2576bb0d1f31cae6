/*
 * Shared helpers for guide tests that reach their screens the way a user does: start the app, tap
 * the mine tab, tap a cell of its grid, then take the screen or web page that tap opened. Another
 * helper gives a RecyclerView a size so its rows get bound.
 */
package com.dravevel.android.ui.guide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.GridView;

import com.dravevel.android.AppTest;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.common.ylq.R;

/**
 * Guide screens as a user reaches them: from the app's start, its bottom bar and the mine tab.
 */
public abstract class GuideAppTest extends AppTest {

    /** The app from its start, showing the mine tab. */
    protected static TabMainActivity mineTab() {
        TabMainActivity main = start();
        // Child 4 of the bottom bar is the mine tab.
        click(((BottomBar) main.findViewById(R.id.tab_bottom_bar)).getChildAt(4));
        return main;
    }

    /** The screen that a cell of the mine tab's grid opens. */
    protected static <T extends Activity> T fromMineGrid(int position) {
        TabMainActivity main = mineTab();
        GridView grid = main.findViewById(R.id.tab_mine_apply);
        // The cell view is built afresh from the adapter at the given grid position and clicked at
        // its index_item_gd_ll layout.
        click(grid.getAdapter().getView(position, null, grid).findViewById(R.id.index_item_gd_ll));
        return open(main);
    }

    /** The address that the web screen opened last by the given screen loads. */
    protected static String loadedPage(Activity from) {
        Activity web = open(from);
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** A list laid out so its rows can be read and tapped. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // measure(0, 0) passes unspecified specs, and the layout call then fixes a 1080 by 6000
        // frame, tall enough to bind many rows at once.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list;
    }
}

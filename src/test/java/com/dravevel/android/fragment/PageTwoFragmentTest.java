/*
 * Checks PageTwoFragment by adding it to the tab container of the main screen in an app started
 * through AppTest. The tests cover its guide banner, its shortcut buttons, the lines tab of its
 * hot list and the scenic monitor list it opens. Each test starts the app, calls shown, then
 * drives views with click and uses waitFor for data that arrives asynchronously.
 */
package com.dravevel.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.Config;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.guide.complaint.ComplaintListActivity;
import com.dravevel.android.ui.guide.local.LocalsaidListActivity;
import com.dravevel.android.ui.guide.scenery.SceneryListActivity;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The home variant, hosted as its code expects: beside the home tab in the main screen.
 */
public class PageTwoFragmentTest extends AppTest {

    /**
     * The home variant, shown in the started app's main screen beside the home tab.
     */
    public static PageTwoFragment shown(TabMainActivity main) {
        PageTwoFragment pageTwo = new PageTwoFragment();
        // commitNow attaches the fragment synchronously, so getView is ready as soon as this
        // returns. add puts it beside the fragments already in the container instead of replacing
        // them.
        main.getSupportFragmentManager().beginTransaction().add(R.id.tab_fragment_content, pageTwo).commitNow();
        return pageTwo;
    }

    @Test
    public void showsTheGuidesAndOpensItsShortcuts() throws Exception {
        TabMainActivity main = start();
        PageTwoFragment pageTwo = shown(main);
        View root = pageTwo.getView();
        MZBannerView guides = root.findViewById(R.id.tab_index_two_banner_map);
        // The banner stays hidden until its guide data has loaded, so turning visible marks the
        // end of loading.
        waitFor(() -> guides.getVisibility() == View.VISIBLE);
        assertEquals("更美的成都等你挖掘", ((TextView) root.findViewById(R.id.tv_index_fine_name)).getText().toString());

        click(root.findViewById(R.id.index_two_complaint));
        // Each click starts exactly one screen, so reading the next started intent right after the
        // click ties the click to its target.
        assertEquals(ComplaintListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(root.findViewById(R.id.index_two_iv_local));
        assertEquals(LocalsaidListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linesTabShowsEveryLine() throws Exception {
        TabMainActivity main = start();
        PageTwoFragment pageTwo = shown(main);
        // Child 2 of the hot-title row is the third tab. Its list is the third entry of the
        // fragment's private listViewList, which is read by reflection.
        click(((ViewGroup) pageTwo.getView().findViewById(R.id.tab_index_ll_hot_title)).getChildAt(2));
        ListView lines = ReflectionHelpers.<List<ListView>>getField(pageTwo, "listViewList").get(2);
        // The adapter is set only once the lines arrive from the service.
        waitFor(() -> lines.getAdapter() != null);
        String[] names = {"成都都江堰青城山二日游", "成都亲子熊猫一日游", "武侯祠锦里文化一日游"};
        // The count must equal the number of names exactly, so every line is shown, in the order
        // given.
        assertEquals(names.length, lines.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) lines.getAdapter().getView(i, null, lines)
                    .findViewById(R.id.item_scenic_two_name)).getText().toString());
        }
    }

    @Test
    public void scenicMonitorsOpenTheCameraAndThePage() throws Exception {
        TabMainActivity main = start();
        PageTwoFragment pageTwo = shown(main);
        click(pageTwo.getView().findViewById(R.id.index_two_scenery));
        // open(main) returns the screen that main just started, typed by the variable it is
        // assigned to.
        SceneryListActivity monitors = open(main);
        RecyclerView list = ((PullToRefreshXRecyclerView) monitors.findViewById(R.id.recyclerView)).getRefreshableView();
        // Waits until the adapter holds all three monitors.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // A RecyclerView creates view holders only during layout. The list is therefore measured
        // and laid out at 1080 by 1920 first; without this, findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("青城山", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());

        // The camera icon opens the player, whose CONTENT extra carries that monitor's stream
        // address.
        click(row.findViewById(R.id.img_intent));
        VideoPlayActivity camera = open(monitors);
        assertEquals("http://live.ylq.example/monitor/101.m3u8", camera.getIntent().getStringExtra("CONTENT"));
        // A click on the row itself opens a WebActivity for the exploreScenic-desc page with id
        // 101 and the platform parameter.
        click(row);
        WebActivity page = open(monitors);
        assertEquals(Config.HTMLURL + "exploreScenic-desc.html?id=101&platform=Android",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}

/*
 * Drives the scenic spot list reached from the home page's booking entry. It covers the first load
 * for the city and the video, panorama, audio and detail actions on a row. It also covers the
 * type, region and distance filters, which share one popup grid, and the reload view shown when
 * the service cannot be reached. booking returns the main screen right after the 景点 tap, so open
 * yields the list screen that tap started. Filters are checked through the parameters the test
 * service recorded for the scenery list endpoint. Each filter keeps the earlier ones, so the order
 * of the steps matters.
 */
package com.dravevel.android.ui.index;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.video.AudioActivity;
import com.dravevel.android.video.VitamioVideoPlayer;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScenicListActivityTest extends AppTest {

    /**
     * The main screen, after the home's 预订 has shown the booking tab and its 景点 was tapped.
     */
    private static TabMainActivity booking() {
        TabMainActivity main = start();
        click(main.findViewById(R.id.tv_index_order));
        click(main.findViewById(R.id.iv_order_scenery));
        return main;
    }

    @Test
    public void listsTheCitysSpotsFiltersByTypeAndOpensTheirPages() throws Exception {
        ScenicListActivity activity = open(booking());
        // the scenery types the start loads
        waitFor(() -> IApplication.sceneryTypeList.size() > 1);
        ListView list = ((PullDownView) activity.findViewById(R.id.pull_list)).getListView();
        waitFor(() -> rows(list).getCount() > 0);
        // With no region chosen, the first request carries the region 510100.
        assertEquals("510100", service.lastParams("/api/scenery/list").get("region"));
        assertEquals(3, rows(list).getCount());
        // one page holds them all: no 加载更多
        assertEquals(View.GONE, ((PullDownView) activity.findViewById(R.id.pull_list)).getChildAt(1).getVisibility());
        View row = rows(list).getView(0, null, list);
        assertEquals("青城山", text(row, R.id.item_scenic_spot_name));
        assertEquals("距都江堰市68.5KM", text(row, R.id.item_scenic_spot_distance));
        // This spot's free badge stays hidden.
        assertEquals(View.GONE, row.findViewById(R.id.item_scenic_spot_free).getVisibility());

        // Each media button starts its own screen, and the intents are only read from the shadow,
        // so no player runs. The video button passes a stream path, the 720 button passes htmlUrl
        // and the voice button passes an audio file.
        row.findViewById(R.id.item_scenic_spot_video).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VitamioVideoPlayer.class.getName(), video.getComponent().getClassName());
        assertEquals("rtmp://live.ylq.example/monitor/101", video.getStringExtra("videoPath"));
        row.findViewById(R.id.item_scenic_spot_720).performClick();
        assertEquals("http://m.ylq.example/panorama/101.html", shadowOf(activity).getNextStartedActivity().getStringExtra("htmlUrl"));
        row.findViewById(R.id.item_scenic_spot_voice).performClick();
        Intent audio = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("http://img.ylq.example/audio/101.mp3", audio.getStringExtra("audio"));
        // A click on the row itself, not on one of its buttons, opens the detail page with the
        // spot's id and resource code.
        row.performClick();
        WebActivity page = open(activity);
        assertEquals("http://m.ylq.example/scenic-detail.html?id=101&resourcecode=sc101&platform=Android",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // the type filter: pick 人文古迹
        click(activity.findViewById(R.id.scenic_choose_type));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Position 0 is 全部, so position 2 is the second real type, sent as sceneryType_2.
        assertEquals("全部", ((GridView) window.getContentView().findViewById(R.id.window_common_grid)).getAdapter().getItem(0));
        choose(2);
        waitFor(() -> rows(list).getCount() == 2);
        // Choosing closes the popup, and the button then shows the chosen label.
        assertFalse(window.isShowing());
        assertEquals("sceneryType_2", service.lastParams("/api/scenery/list").get("resourceType"));
        assertEquals("人文古迹", ((TextView) activity.findViewById(R.id.scenic_choose_type)).getText().toString());

        // the region and distance filters keep the type: 青羊区, then within 3 km
        click(activity.findViewById(R.id.scenic_choose_location));
        // The same grid position 2 means a different choice in each popup: a region here and a
        // distance below. Region 510105 leaves one row.
        choose(2);
        waitFor(() -> rows(list).getCount() == 1);
        assertEquals("510105", service.lastParams("/api/scenery/list").get("region"));
        assertEquals("宽窄巷子", text(rows(list).getView(0, null, list), R.id.item_scenic_spot_name));
        click(activity.findViewById(R.id.scenic_choose_distance));
        choose(2);
        // The distance goes out under the key distinct with value 3. The resourceType check that
        // follows shows the type choice still applies.
        waitFor(() -> "3".equals(service.lastParams("/api/scenery/list").get("distinct")));
        assertEquals("sceneryType_2", service.lastParams("/api/scenery/list").get("resourceType"));
        assertEquals("3公里内", ((TextView) activity.findViewById(R.id.scenic_choose_distance)).getText().toString());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Same approach as a grid tap: a null view with the position as both position and id.
     */
    private static void choose(int position) {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = window.getContentView().findViewById(R.id.window_common_grid);
        grid.performItemClick(null, position, position);
    }

    @Test
    public void unreachableServiceShowsTheReloadView() throws Exception {
        // booking runs while the service is up, so only the list screen's first request meets the
        // stopped service.
        TabMainActivity main = booking();
        service.stop();
        ScenicListActivity activity;
        try {
            activity = open(main);
            ViewAnimator animator = activity.findViewById(R.id.animator_list);
            // Child 1 of the animator is the reload view shown after the failed request.
            waitFor(() -> animator.getDisplayedChild() == 1);
        } finally {
            // Starting the service in finally ensures a failed wait never leaves it stopped for
            // the steps and tests that follow.
            service.start();
        }
        // a tap on it loads again
        click(activity.findViewById(R.id.framelayout_tabindex));
        ListView list = ((PullDownView) activity.findViewById(R.id.pull_list)).getListView();
        // The reload tap repeats the request against the restarted service. Three rows, with the
        // animator back on child 0, show that the list recovered.
        waitFor(() -> rows(list).getCount() == 3);
        assertTrue(((ViewAnimator) activity.findViewById(R.id.animator_list)).getDisplayedChild() == 0);
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

package com.dravevel.android.ui.index;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.video.AudioActivity;
import com.dravevel.android.video.VitamioVideoPlayer;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ScenicListActivityTest extends AppTest {

    @Test
    public void listsTheCitysSpotsFiltersByTypeAndOpensTheirPages() throws Exception {
        ScenicListActivity activity = Robolectric.buildActivity(ScenicListActivity.class).setup().get();
        // the scenery types, as the start loads them
        IApplication.sceneryTypeList.clear();
        RequestData.getSceneryType();
        waitFor(() -> IApplication.sceneryTypeList.size() > 1);
        ListView list = ((PullDownView) activity.findViewById(R.id.pull_list)).getListView();
        waitFor(() -> rows(list).getCount() > 0);
        assertEquals("510100", service.lastParams("/api/scenery/list").get("region"));
        assertEquals(3, rows(list).getCount());
        View row = rows(list).getView(0, null, list);
        assertEquals("青城山", text(row, R.id.item_scenic_spot_name));
        assertEquals("距都江堰市68.5KM", text(row, R.id.item_scenic_spot_distance));
        assertEquals(View.GONE, row.findViewById(R.id.item_scenic_spot_free).getVisibility());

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
        row.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://m.ylq.example/scenic-detail.html?id=101&resourcecode=sc101&platform=Android", page.getStringExtra("htmlUrl"));

        // the type filter: pick 人文古迹
        click(activity.findViewById(R.id.scenic_choose_type));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = window.getContentView().findViewById(R.id.window_common_grid);
        assertEquals("全部", grid.getAdapter().getItem(0));
        grid.performItemClick(null, 2, 2);
        waitFor(() -> rows(list).getCount() == 2);
        assertFalse(window.isShowing());
        assertEquals("sceneryType_2", service.lastParams("/api/scenery/list").get("resourceType"));
        assertEquals("人文古迹", ((TextView) activity.findViewById(R.id.scenic_choose_type)).getText().toString());
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void unreachableServiceShowsTheReloadView() throws Exception {
        service.stop();
        ScenicListActivity activity;
        try {
            activity = Robolectric.buildActivity(ScenicListActivity.class).setup().get();
            ViewAnimator animator = activity.findViewById(R.id.animator_list);
            waitFor(() -> animator.getDisplayedChild() == 1);
        } finally {
            service.start();
        }
        // a tap on it loads again
        click(activity.findViewById(R.id.framelayout_tabindex));
        ListView list = ((PullDownView) activity.findViewById(R.id.pull_list)).getListView();
        waitFor(() -> rows(list).getCount() == 3);
        assertTrue(((ViewAnimator) activity.findViewById(R.id.animator_list)).getDisplayedChild() == 0);
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

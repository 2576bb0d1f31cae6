/*
 * Checks the list screen that shows region events, topics or hot events, depending on the type it
 * is started with. The region case is reached through the grid on the main screen's destination
 * page. The other two are built directly with Robolectric, either without a type or with type 2.
 * show stores the screen's list in the shared field and waits for the view animator to display
 * child 0. Every test must pass its activity through show before reading rows.
 */
package com.dravevel.android.ui.index;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IndexHotActivityTest extends AppTest {

    /**
     * Set by show and read by both tests, so it always refers to the list of the activity most
     * recently passed to show.
     */
    private ListView list;

    private IndexHotActivity show(IndexHotActivity activity) throws Exception {
        list = ((PullDownView) activity.findViewById(R.id.index_hot_pull_list)).getListView();
        // Rows are read only once the animator displays child 0, since the data arrives
        // asynchronously.
        waitFor(() -> ((ViewAnimator) activity.findViewById(R.id.animator_index_hot)).getDisplayedChild() == 0);
        return activity;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void regionEventsOpenTheirPage() throws Exception {
        // the destination page the main screen holds (no tab of its bar shows it), its 节庆活动
        TabMainActivity main = start();
        // Waits until the regions the start loads hold more than one entry before index 3 selects
        // the destination page.
        waitFor(() -> IApplication.regionList.size() > 1);
        main.setIndexSelected(3);
        // Idling the looper lets the destination page build its grid before cell 4 is reached
        // through the adapter.
        shadowOf(getMainLooper()).idle();
        GridView apply = main.findViewById(R.id.tab_des_gv);
        apply.getAdapter().getView(4, null, apply).findViewById(R.id.index_item_gd_ll).performClick();
        IndexHotActivity activity = show(open(main));

        // The title is read from the decor view, and this type of screen names itself 活动.
        assertEquals("活动", text(activity.getWindow().getDecorView(), R.id.binding_phone_title));
        // the scenic events (jqhd) of 锦江区 only
        assertEquals(1, rows(list).getCount());
        View row = rows(list).getView(0, null, list);
        assertEquals("春熙路购物节", text(row, R.id.item_activity_title));
        // Start time and place are shown with their label prefixes in front of the event's fields.
        assertEquals("开始时间：2027-01-10", text(row, R.id.item_activity_start_time));
        assertEquals("活动地点：锦江区春熙路", text(row, R.id.item_activity_address));

        row.findViewById(R.id.ll_index_activity).performClick();
        WebActivity page = open(activity);
        assertEquals("http://m.ylq.example/travel-notes-desc.html?id=322&platform=Android",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void topicsAndHotEventsWithoutTimesOrPlace() throws Exception {
        // nothing in the app opens the topics or the hot events: started with their type alone
        IndexHotActivity topics = show(Robolectric.buildActivity(IndexHotActivity.class).setup().get());
        // Without a type extra, the screen shows topics under the title 专题, and two topics come
        // back.
        assertEquals("专题", text(topics.getWindow().getDecorView(), R.id.binding_phone_title));
        assertEquals(2, rows(list).getCount());
        View row = rows(list).getView(0, null, list);
        assertEquals("寻味成都", text(row, R.id.item_hot_topic_name));
        // The click is made on the topic's image, and it opens the note page with the topic's id.
        row.findViewById(R.id.item_hot_topic_img).performClick();
        WebActivity page = open(topics);
        assertEquals("http://m.ylq.example/notes-detail.html?id=301&platform=Android",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Type 2 gives hot events. The second event has neither an end time nor a place, so both
        // labels fall back to 暂无.
        show(Robolectric.buildActivity(IndexHotActivity.class, new Intent().putExtra("type", 2)).setup().get());
        View event = rows(list).getView(1, null, list);
        assertEquals("冬季灯会", text(event, R.id.item_activity_title));
        assertEquals("结束时间：暂无", text(event, R.id.item_activity_end_time));
        assertEquals("活动地点：暂无", text(event, R.id.item_activity_address));
    }
}

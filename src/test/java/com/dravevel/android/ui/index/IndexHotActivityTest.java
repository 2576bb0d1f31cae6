package com.dravevel.android.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.AppTest;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class IndexHotActivityTest extends AppTest {

    private ListView list;

    private IndexHotActivity open(Intent intent) throws Exception {
        IndexHotActivity activity = Robolectric.buildActivity(IndexHotActivity.class, intent).setup().get();
        list = ((PullDownView) activity.findViewById(R.id.index_hot_pull_list)).getListView();
        waitFor(() -> ((ViewAnimator) activity.findViewById(R.id.animator_index_hot)).getDisplayedChild() == 0);
        return activity;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void regionEventsOpenTheirPage() throws Exception {
        // as the destination tab's 节庆活动 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexHotActivity.class)
                .putExtra("type", 3).putExtra("name", "青羊区").putExtra("region", "510105");
        IndexHotActivity activity = open(intent);

        assertEquals("活动", text(activity.getWindow().getDecorView(), R.id.binding_phone_title));
        // the scenic events (jqhd) of 青羊区 only
        assertEquals(1, rows(list).getCount());
        View row = rows(list).getView(0, null, list);
        assertEquals("宽窄巷子非遗周", text(row, R.id.item_activity_title));
        assertEquals("开始时间：2027-01-08", text(row, R.id.item_activity_start_time));
        assertEquals("活动地点：青羊区宽窄巷子", text(row, R.id.item_activity_address));

        row.findViewById(R.id.ll_index_activity).performClick();
        assertEquals("http://m.ylq.example/travel-notes-desc.html?id=321&platform=Android",
                shadowOf(activity).getNextStartedActivity().getStringExtra("htmlUrl"));
    }

    @Test
    public void topicsAndHotEventsWithoutTimesOrPlace() throws Exception {
        IndexHotActivity topics = open(new Intent(RuntimeEnvironment.getApplication(), IndexHotActivity.class));
        assertEquals("专题", text(topics.getWindow().getDecorView(), R.id.binding_phone_title));
        assertEquals(2, rows(list).getCount());
        View row = rows(list).getView(0, null, list);
        assertEquals("寻味成都", text(row, R.id.item_hot_topic_name));
        row.findViewById(R.id.item_hot_topic_img).performClick();
        assertEquals("http://m.ylq.example/notes-detail.html?id=301&platform=Android",
                shadowOf(topics).getNextStartedActivity().getStringExtra("htmlUrl"));

        open(new Intent(RuntimeEnvironment.getApplication(), IndexHotActivity.class).putExtra("type", 2));
        View event = rows(list).getView(1, null, list);
        assertEquals("冬季灯会", text(event, R.id.item_activity_title));
        assertEquals("结束时间：暂无", text(event, R.id.item_activity_end_time));
        assertEquals("活动地点：暂无", text(event, R.id.item_activity_address));
    }
}

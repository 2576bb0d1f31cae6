/*
 * Opens the guide list screen and waits for its three guides, then checks the page size sent to
 * the guide list endpoint. It lays the list out so row views exist, and taps the second row to
 * check the map screen it starts, with the guide's id and latitude as string extras.
 */
package com.dravevel.android.ui.guide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.common.ylq.R;
import com.dravevel.guide.MapInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GuideListActivityTest extends AppTest {

    @Test
    public void listsTheGuidesAndOpensOnesMap() throws Exception {
        GuideListActivity activity = Robolectric.buildActivity(GuideListActivity.class).setup().get();
        RecyclerView list = activity.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("10", service.lastParams("/api/mapGuide/guideList").get("limitPage"));

        list.measure(0, 0);
        // Without a layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("武侯祠导览", ((TextView) row.itemView.findViewById(R.id.txt_name)).getText().toString());
        row.itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("ID"));
        assertEquals("30.659462", next.getStringExtra("lat"));
        shadowOf(getMainLooper()).idle();
    }
}
